/*
 * Holds one Activity in a final, non-null field so it can be passed wherever an ActivityProvider
 * is expected.
 */
package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public final class ActivityHolder2 implements ActivityProvider{

    @NotNull
    public final Activity activity;

    public ActivityHolder2(@NotNull Activity activity) {
        this.activity = activity;
    }
}
