/*
 * Wraps ActivityOptions.makeBasic, returning options with no extra settings.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsUtil {
    public static ActivityOptions makeBasicOptions() {
        return ActivityOptions.makeBasic();
    }
}
