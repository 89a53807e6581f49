package unnamed

import com.zenrolio.foundation.android.ApplicationBase

/**
 * The running app's name as the launcher shows it.
 */
class AppInfo {
    val appName: String = ApplicationBase.getInstance().let { app ->
        app.applicationInfo.loadLabel(app.packageManager).toString()
    }
}
