/*
 * Contract for an object that reports whether it should show and then shows itself on an activity.
 */
package unnamed;

import android.app.Activity;

public interface AdDisplayer {
    boolean shouldShow();

    /**
     * Takes the host activity and a Runnable, and returns a boolean result.
     */
    boolean show(Activity activity, Runnable runnable);
}
