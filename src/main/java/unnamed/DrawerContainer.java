package unnamed;

import android.view.View;

/**
 * A layout holding a drawer. A drawer item's click runs once the drawer is closed.
 */
public interface DrawerContainer {
    void runAfterClose(View.OnClickListener clickListener, View view);
}
