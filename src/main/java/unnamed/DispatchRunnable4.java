/*
 * A Runnable in which kind picks the action. Kind 1 refreshes the ad blacklist Status item and
 * then recreates the activity. Kind 18 logs a fragment strict-mode violation and throws it. Any
 * other kind does nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

public final class DispatchRunnable4 implements Runnable {

    public final int kind; // selects which action run() performs
    public final Object target;
    public final Object argument;

    public DispatchRunnable4(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                AdBlacklistManager adBlacklistManager = (AdBlacklistManager) this.target;
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.argument;
                int i2 = AdBlacklistManager.version;
                adBlacklistManager.logStatus();
                // On API 28 and above the activity is recreated directly. Older versions instead
                // post an ActivityRunnable to the activity's main looper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    activity.recreate();
                    return;
                } else {
                    new Handler(activity.getMainLooper()).post(new ActivityRunnable(activity, 0));
                    return;
                }
            case 18:
                String fragmentName = (String) this.target;
                Violation violation = (Violation) this.argument;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(fragmentName), violation);
                // The Violation is thrown out of run, so it propagates to whatever thread runs
                // this Runnable after being logged.
                throw violation;
        }
    }
}

