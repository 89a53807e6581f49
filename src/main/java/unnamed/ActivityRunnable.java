package unnamed;

import android.app.Activity;

/**
 * Runs an action on an activity, chosen by kind. Kind 0 recreates the activity.
 */
public final class ActivityRunnable implements Runnable {

    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.activity.recreate();
        }
    }
}
