/*
 * Acts as a one-shot activity lifecycle listener. On the first activity creation it removes itself
 * and, when the debug setting is on, builds a window action from the activity's window and the
 * stored runnable. The action runs at once if the window already has a decor view. Otherwise it is
 * parked on a callback wrapper installed on the window.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public final class ActivityWindowHook extends ActivityLifecycleAdapter {
    public final BaseCalculatorApplication application;
    public final DrawDeferredRunnable onWindowReady;

    public ActivityWindowHook(BaseCalculatorApplication baseCalculatorApplication, DrawDeferredRunnable drawDeferredRunnable) {
        this.application = baseCalculatorApplication;
        this.onWindowReady = drawDeferredRunnable;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Unregistering before the debug check means only the first created activity is ever seen,
        // even when the check returns early.
        this.application.unregisterActivityLifecycleCallbacks(this);
        if (!DebugSettings.isEnabled2()) {
            return;
        }
        Window window = activity.getWindow();
        IndexedRunnable indexedRunnable = new IndexedRunnable(this, window, this.onWindowReady, 3);
        if (window.peekDecorView() != null) {
            indexedRunnable.run();
            return;
        }
        // No decor view yet: hand the action to a callback wrapper to run later
        WindowCallbackWrapper windowCallbackWrapper = new WindowCallbackWrapper(window.getCallback());
        // The wrapper is built around the window's current callback before it replaces that
        // callback, and the pending action is set only afterwards.
        window.setCallback(windowCallbackWrapper);
        windowCallbackWrapper.pendingAction = indexedRunnable;
    }
}
