/*
 * Forwards a touch-modal setting to a PopupWindow.
 */
package unnamed;

import android.widget.PopupWindow;

abstract public class PopupWindowHelper {

    public static void setTouchModal(PopupWindow instance, boolean modal) {
        instance.setTouchModal(modal);
    }

}
