/*
 * Adjusts a window by handing its current LayoutParams, from getAttributes, to
 * WindowParamsHelper.apply.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowAttributesAdjuster extends NxWindowBase {

    @Override
    public void adjust(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowParamsHelper.apply(layoutParams);
    }
}
