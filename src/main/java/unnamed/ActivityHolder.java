/*
 * Immutable holder for one Activity, read by the widget chooser branch of CalculatorClickListener.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {

    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
