/*
 * Thin static wrappers around platform calls that read SDK extension levels and the latest
 * recorded process exit reason.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkExtensionUtils {
    public static int getSdkExtensionVersion33() {
        return SdkExtensions.getExtensionVersion(33);
    }

    /**
     * Per the platform API, pid 0 matches any process and a maximum of 1 returns at most the
     * newest record.
     */
    public static List getProcessExitReasons(ActivityManager activityManager, String processName) {
        return activityManager.getHistoricalProcessExitReasons(processName, 0, 1);
    }

    public static int getSdkExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
