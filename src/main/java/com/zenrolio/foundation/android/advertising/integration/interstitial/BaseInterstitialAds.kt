/*
 * Keeps one InterstitialAdsState per placement, keyed by ad unit ID, and ties their dispatchers to
 * the app's foreground state. The constructor builds the states around one shared Clock. It gives
 * each state a WrappedInterstitialAdsDispatcher bound to this instance and its placement. It then
 * registers an application observer that calls resumeAds on start and pauseAds on stop. Callers
 * fetch states through getLoader, and getRemainingCapSeconds reads lastShownTimes to measure a
 * placement's cap.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial

import android.os.Handler
import android.os.SystemClock
import androidx.datastore.preferences.protobuf.i_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenrolio.foundation.android.AndroidApplication
import app.filter.DebugMenu
import dispatchers.WrappedInterstitialAdsDispatcher
import log.LogLevel
import log.LoggerFactory
import timing.Clock
import timing.FrequencyTracker

internal abstract class BaseInterstitialAds(
    vararg placements : InterstitialPlacement
) {
    // region Fields
    private val handler = Handler()
    private val lifecycleCallback = ActivityCloseCallbacks(this)
    private val frequencyTracker = FrequencyTracker()
    /**
     * Keyed by ad unit ID; the values are read as SystemClock.elapsedRealtime milliseconds in
     * getRemainingCapSeconds.
     */
    private val lastShownTimes = HashMap<String, Long>()

    private var isInitialized: Boolean = false
    private var pendingShow: Boolean = false
    // Set when ActivityCloseCallbacks finishes an activity; cleared on the ad's dismiss or error.
    @JvmField var activityClosedManually: Boolean = false

    private var consentListener: i_2? = null

    // Seconds left of the placement's frequency cap; 0 if it was never shown.
    fun getRemainingCapSeconds(placement: InterstitialPlacement): Long {
        val lastShownMillis = lastShownTimes[placement.adUnitId] ?: return 0
        val realtimeMillis = SystemClock.elapsedRealtime()
        // elapsedRealtime restarts at boot, so a stored time above the current one yields no cap
        // instead of a huge one.
        if (realtimeMillis < lastShownMillis) {
            logger.info("Detected system time reset or incorrect interstitial/poststitial display ad timestamp.")
            return 0
        }

        // Integer division drops the fraction: 45,500 ms elapsed gives 45.
        val elapsedSeconds = (realtimeMillis - lastShownMillis) / 1000L

        // With a 60 s cap and 45 s elapsed this returns 15; past the cap it goes negative, e.g. 90
        // s elapsed gives -30.
        return placement.frequencyCapSeconds - elapsedSeconds
    }

    companion object {
        private val logger = LoggerFactory.createLogger("BaseInterstitialAds", LogLevel.Info)

        init {
            DebugMenu.switchWithDefaults(
                DebugMenu.ads,
                "Disable frequency cap for Interstitial",
                "DEBUG_MENU_DISABLE_FREQ_CAP_INTER",
                null,
                20
            )
        }
    }

    private val provider = InterstitialAdsHolder

    private val loaders : MutableMap<String, InterstitialAdsState>
    fun getLoader(placement: InterstitialPlacement): InterstitialAdsState {
        // Only adUnitId is matched, so any placement carrying a registered ID finds that state; an
        // unregistered ID throws.
        return loaders[placement.adUnitId] ?: throw RuntimeException("Unknown Ad unit ID!")
    }

    init{
        if (placements.isEmpty()) throw RuntimeException("No interstitial configurations were provided!")

        val clock = Clock()
        // associateTo keeps the last placement when two share an adUnitId, so duplicates collapse
        // to one state.
        loaders = placements.associateTo(HashMap()) { placement ->
            placement.adUnitId to (InterstitialAdsState(placement, clock, logger).apply {
                dispatcherFactory = WrappedInterstitialAdsDispatcher(
                    this@BaseInterstitialAds,
                    placement
                )
            })
        }

        // From here on, each app start and stop reaches every enabled loader's dispatcher.
        AndroidApplication.getInstance().lifecycleObservers.add(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    resumeAds()
                }

                override fun onStop(owner: LifecycleOwner) {
                    pauseAds()
                }
            })
    }

    fun resumeAds() {
        for (item in loaders) {
            val loader = item.value
            // Disabled loaders are skipped, and a null dispatcher makes the call a no-op; pauseAds
            // follows the same rule.
            if (!loader.enabled) continue
            loader.dispatcher?.resume()
        }
    }

    fun pauseAds() {
        for (item in loaders) {
            val loader = item.value
            if (!loader.enabled) continue
            loader.dispatcher?.pause()
        }
    }
}
