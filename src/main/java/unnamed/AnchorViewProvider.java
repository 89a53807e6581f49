/*
 * Supplies the view that another component anchors itself to.
 */
package unnamed;

import android.view.View;

public interface AnchorViewProvider {
    View getAnchorView();
}
