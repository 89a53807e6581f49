/*
 * Callbacks for the selection of an item in a Menu2 and for updates to that menu.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    boolean onItemSelected(Menu2 menu2, MenuItem menuItem);

    void onMenuUpdated(Menu2 menu2);
}
