package crash

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenrolio.calculator.freedecimal.R
import unnamed.AnalyticsEvent
import unnamed.Events
import unnamed.LogParam
import unnamed.UsageLogger

/**
 * The dialog a device in a crash loop gets instead of the calculator: it says the device is not
 * supported and closes the app.
 */
class CrashDialogHelper(val crashStorage: CrashStorage, private val usageLogger: UsageLogger) {
    val logger = Logger(usageLogger)

    fun showDialog(activity: Activity, crashesInfo: String, cancelable: Boolean) {
        usageLogger.logEvent(AnalyticsEvent("DeviceNotSupportedDialogShow", LogParam("CrashesInfo", crashesInfo)))
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.device_not_supported_title)
            .setMessage(R.string.device_not_supported_message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                usageLogger.logEvent(Events.deviceNotSupportedDialogCancel)
                activity.finish()
            }
            .show()
    }

    /**
     * Writes the crash details to the usage log.
     */
    class Logger(private val usageLogger: UsageLogger) {
        fun log(message: String) = usageLogger.log("CrashesInfo", message)
    }
}
