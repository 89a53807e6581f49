/*
 * Runs the app's provider start-up and then either hands control back through the callback or
 * stops on the first queued error. On API 28 and above it first ends the app's other processes. It
 * then times the provider loop, logs the duration to analytics and the debug log, and swaps out
 * StartupTracker's shared error queue.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.os.Build
import com.zenrolio.foundation.android.ApplicationBase
import java.util.LinkedList

/**
 * Initializes the given providers one after another, logs how long that took and
 * notifies [callback] on the UI thread.
 */
internal suspend fun initializeProviders(
    providers: List<Pair<Preferences2, Boolean>>,
    activity: Activity,
    callback: InitializationCallback,
) {
    if (Build.VERSION.SDK_INT >= 28) {
        // Stop the app's other processes before the providers start up
        runCatching {
            // The `!!` throws if the service is missing, and runCatching swallows that along with
            // any kill failure, so start-up continues regardless.
            val activityManager = ContextHelper.getSystemService(ApplicationBase.getInstance(), ActivityManager::class.java)!!
            activityManager.runningAppProcesses
                .map { it.pid }
                .filter { it != android.os.Process.myPid() }
                .forEach { android.os.Process.killProcess(it) }
        }
    }
    // Timing starts after the process cleanup, so only the reporting loop is measured.
    val startTime = System.currentTimeMillis()
    for ((provider, enabled) in providers) {
        StartupTracker.reportSuspended(provider, enabled)
    }
    val elapsed = System.currentTimeMillis() - startTime
    // With elapsed = 1200, "time" logs 1200 and "timeRange" logs whatever bucket durationBucket
    // assigns to 1200.
    val event = AnalyticsEvent2(
        "AdsInitialize",
        Outlines.createParam(LogParam.Companion, "timeRange", StartupTracker.durationBucket(elapsed), null),
        LogParam("time", elapsed, null),
    )
    Analytics.logger.logEvent(event)
    StartupTracker.logger.d("Initialized providers in " + elapsed + "ms")
    val pending = StartupTracker.pendingErrors.toList()
    // The queue is replaced before it is checked, so errors are cleared even when the failure path
    // is taken.
    StartupTracker.pendingErrors = LinkedList()
    val iterator = pending.iterator()
    // Only the presence of an error matters, not its content; any queued error calls Failures.fail
    // and returns without running the callback.
    if (iterator.hasNext()) {
        iterator.next()
        Failures.fail()
        return
    }
    activity.runOnUiThread(InitCallbackRunnable(callback, 1))
}
