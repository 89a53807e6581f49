package unnamed;

import android.app.Activity;

/**
 * Activity callbacks of the app-open ad (kind 0): the current activity is the started one, unless
 * an ad is showing, until it stops.
 */
public final class ActivityCallbacks extends ActivityLifecycleAdapter {
    public final int kind;

    public ActivityCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!AppOpenAdManager.showing) {
            AppOpenAdManager.currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (AppOpenAdManager.currentActivity == activity) {
            AppOpenAdManager.currentActivity = null;
        }
    }
}
