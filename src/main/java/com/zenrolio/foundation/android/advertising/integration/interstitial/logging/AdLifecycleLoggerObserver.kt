/*
 * Logs analytics events when the app goes to the background soon after an ad and when it comes
 * back. The state it reads and updates is shared through AdSessionTracker. onStop runs first: if
 * awaitingBackground is set and the ad event was at most 3 s earlier, it logs
 * app_background_after_ad, stamps backgroundTime and sets awaitingReturn. A later onStart consumes
 * awaitingReturn and logs app_return_after_ad if the return comes within 30 s of that stamp.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial.logging

import android.os.SystemClock
import unnamed.AdSessionTracker
import unnamed.AnalyticsEvent2
import unnamed.LifecycleObserver2
import unnamed.LifecycleOwner
import unnamed.LogParam
import unnamed.Logger

class AdLifecycleLoggerObserver : LifecycleObserver2 {
    // Reports the app going to the background shortly after an ad
    override fun onStop(owner: LifecycleOwner) {
        if (AdSessionTracker.awaitingBackground) {
            // Removes the pending resetRunnable from the handler, so it cannot run after this stop
            // has consumed the flag.
            AdSessionTracker.handler.removeCallbacks(AdSessionTracker.resetRunnable)
            // Cleared before the time check, so each ad yields at most one stop check, even one
            // that comes too late.
            AdSessionTracker.awaitingBackground = false
            // Example: ad event at 10000 ms and stop at 12500 ms gives 2500 ≤ 3000, so the event
            // is logged; a stop at 13001 ms logs nothing.
            if (SystemClock.elapsedRealtime() - AdSessionTracker.adEventTime <= 3000L) {
                val placement = AdSessionTracker.placement
                val provider = AdSessionTracker.provider
                val adType = AdSessionTracker.adType
                val event = AnalyticsEvent2(
                    "app_background_after_ad",
                    LogParam.create("placement", placement),
                    LogParam.create("provider", provider),
                    LogParam.create("type", adType.typeName)
                )
                Logger.logEvent(event)
                // Stamped after logging; onStart measures its 30000 ms window from this value.
                AdSessionTracker.backgroundTime = SystemClock.elapsedRealtime()
                AdSessionTracker.awaitingReturn = true
            }
        }
    }

    // Reports the app coming back after it was sent to the background by an ad
    override fun onStart(owner: LifecycleOwner) {
        if (AdSessionTracker.awaitingReturn) {
            // Cleared before the window check, so a late return still ends tracking and a later
            // start logs nothing.
            AdSessionTracker.awaitingReturn = false
            if (SystemClock.elapsedRealtime() - AdSessionTracker.backgroundTime <= 30000L) {
                val placement = AdSessionTracker.placement
                val provider = AdSessionTracker.provider
                val adType = AdSessionTracker.adType
                val event = AnalyticsEvent2(
                    "app_return_after_ad",
                    LogParam.create("placement", placement),
                    LogParam.create("provider", provider),
                    LogParam.create("type", adType.typeName)
                )
                Logger.logEvent(event)
            }
        }
    }
}
