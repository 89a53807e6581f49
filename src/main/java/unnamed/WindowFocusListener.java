/*
 * Passes window focus changes on to the shared FocusTracker.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        dramerex.SdkCore.getInstance().getClass();
        dramerex.FocusTracker tracker = dramerex.FocusTracker.INSTANCE;
        boolean focused = tracker.computeFocus();
        // The stored flag is updated on every real change, even before the tracker is started.
        // Notifications go out only once started, so changes made before then are recorded
        // silently.
        if (tracker.hasFocus != focused) {
            tracker.hasFocus = focused;
            if (tracker.started) {
                tracker.onFocusChanged(focused);
                FocusChangeListener listener = tracker.listener;
                if (listener != null) {
                    listener.onFocusChanged(focused);
                }
            }
        }
    }
}
