package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Cancels drawing while the holder's state is busy; once it is not, removes itself and lets the
 * draw proceed.
 */
public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final StateHost.Holder holder;
    public final View view;

    public ViewPreDrawListener(StateHost.Holder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    /**
     * @return {@code true} to allow drawing, {@code false} to cancel.
     */
    @Override
    public final boolean onPreDraw() {
        var currentState = holder.state;
        // Returning false cancels this frame only. The listener stays registered and runs again
        // before the next draw.
        if (currentState.isBusy()) {
            return false;
        }
        // Remove listener to prevent future callbacks
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }

}
