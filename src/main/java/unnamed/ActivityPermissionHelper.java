/*
 * Declares the permission-flow contract: four state queries plus three request-lifecycle hooks
 * whose default bodies only null-check their arguments.
 */
package unnamed;

import android.app.Activity;

public interface ActivityPermissionHelper {

    boolean isDenied();

    boolean isPermanentlyDenied();

    boolean isReady();

    boolean isSupported();

    /**
     * Calling getClass on each argument throws NullPointerException for null input, so these
     * defaults act as non-null checks and do nothing else.
     */
    default void onRationale(Activity activity, String permission) {
        activity.getClass();
    }

    default void onRequest(Activity activity, String permission) {
        activity.getClass();
        permission.getClass();
    }

    default void onResult(Activity activity, String permission, SymbolSource bodySource) {
        activity.getClass();
        bodySource.getClass();
    }
}
