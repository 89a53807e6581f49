package logging

import unnamed.AnalyticsEvent
import unnamed.Logger

/** Sends analytics events to the app's logger. */
object LogHelper {
    fun logEvent(event: AnalyticsEvent) {
        Logger.INSTANCE.logEvent(event)
    }
}
