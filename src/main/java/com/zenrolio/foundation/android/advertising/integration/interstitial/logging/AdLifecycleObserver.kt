/*
 * Logs two analytics events from app lifecycle changes around a shown ad, using flags and times
 * held in AdLifecycleLogger. While an ad is marked showing, onStop cancels the pending dismiss
 * runnable and clears the flag. If that stop comes within 3 s of the last show, it also logs
 * app_background_after_ad and arms adLoaded with a dismiss time. The next onStart clears adLoaded
 * and logs app_return_after_ad only within 30 s of that time.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial.logging

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import events.AdsEvent
import events.EventParameter
import logging.LogHelper

internal class AdLifecycleObserver : DefaultLifecycleObserver{

    override fun onStart(owner: LifecycleOwner) {
        if (AdLifecycleLogger.adLoaded) {
            AdLifecycleLogger.adLoaded = false
            // Example: a return 20 s after the stop logs the event; one after 40 s only clears the
            // flag.
            if (SystemClock.elapsedRealtime() - AdLifecycleLogger.dismissTime <= 1000 * 30) {
                LogHelper.logEvent(
                    AdsEvent(
                        "app_return_after_ad",
                        EventParameter("placement", AdLifecycleLogger.placement),
                        EventParameter("provider", AdLifecycleLogger.provider),
                        EventParameter("type", AdLifecycleLogger.adType.typeName)
                    )
                )
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (AdLifecycleLogger.adShowing){
            AdLifecycleLogger.mainHandler.removeCallbacks(AdLifecycleLogger.dismissRunnable)
            AdLifecycleLogger.adShowing = false
            // A stop 5 s after showing clears adShowing without logging or arming adLoaded.
            if(SystemClock.elapsedRealtime() - AdLifecycleLogger.lastShowTime <= 1000 * 3) {
                LogHelper.logEvent(
                    AdsEvent(
                        "app_background_after_ad",
                        EventParameter("placement", AdLifecycleLogger.placement),
                        EventParameter("provider", AdLifecycleLogger.provider),
                        EventParameter("type", AdLifecycleLogger.adType.typeName)
                    )
                )
                AdLifecycleLogger.dismissTime = SystemClock.elapsedRealtime()
                AdLifecycleLogger.adLoaded = true
            }
        }
    }
}
