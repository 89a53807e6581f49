package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Asks the package manager about other apps on the device. */
object PackageUtils {
    @JvmStatic
    fun isAppInstalled(context: Context, appId: String): Boolean =
        try {
            context.packageManager.getPackageInfo(appId, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
