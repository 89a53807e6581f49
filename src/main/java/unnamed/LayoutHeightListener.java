/*
 * A one-shot layout listener that, after the next layout pass, copies the tracked view's height
 * into the entry returned by callback.find for callback.target.id.
 */
package unnamed;

import android.view.View;

public final class LayoutHeightListener implements View.OnLayoutChangeListener {
    public final LayoutOwner callback;
    public final View view;

    public LayoutHeightListener(LayoutOwner callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first stops later layouts from firing it again. Note that the
        // height is read from the stored view, not from v.
        v.removeOnLayoutChangeListener(this);
        int height = this.view.getHeight();
        this.callback.find(this.callback.target.id).setHeight(height);
    }
}
