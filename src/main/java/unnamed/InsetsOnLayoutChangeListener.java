/*
 * Asks a view to re-apply window insets whenever a layout pass changes its height; width changes
 * and moves are ignored. Both mode values run the same check.
 */
package unnamed;

import android.view.View;

public final class InsetsOnLayoutChangeListener implements View.OnLayoutChangeListener {

    public final int mode;

    public InsetsOnLayoutChangeListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (mode == 0) {
            // A height of 400 followed by 360 triggers a new insets pass; equal heights do
            // nothing.
            int heightChange = bottom - top;
            int oldHeight = oldBottom - oldTop;
            if (heightChange != oldHeight) {
                v.requestApplyInsets();
            }
        } else {
            int heightChange = bottom - top;
            int oldHeight = oldBottom - oldTop;
            if (heightChange != oldHeight) {
                v.requestApplyInsets();
            }
        }
    }
}
