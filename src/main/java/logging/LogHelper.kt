package logging

import ads.AdEventParams
import unnamed.AnalyticsEvent
import unnamed.Logger

/** Sends analytics events to the app's logger. */
object LogHelper {
    fun logEvent(event: AnalyticsEvent) {
        Logger.INSTANCE.logEvent(event)
    }

    /** An event with no parameters. */
    fun logEvent(name: String) {
        logEvent(AnalyticsEvent(name))
    }

    /** An ad event named [name] with the ad's parameters. */
    fun createScope(name: String, params: AdEventParams): AnalyticsEvent = AnalyticsEvent(name, params.params)
}
