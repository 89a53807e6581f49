/*
 * Decides when and how an app-open ad is shown, using state shared across the whole process.
 * initialize stores the ad configuration and the lanviTecAd fallback, registers a process
 * lifecycle observer and activity callbacks, and starts the first load. The activity callbacks
 * track the started activity. When the process comes to the foreground, the observer shows an ad
 * on that activity if the activity permits it. showAppOpenAd prefers a cached ad that is still
 * inside its validity window; otherwise it requests a new load and may show lanviTecAd instead.
 * The flags loading, adShowing, skipNextAd and lastShownTime stop loads or shows from overlapping
 * and enforce the frequency cap.
 */
package com.zenrolio.foundation.android.advertising.appopen

import actions.GlobalActions

import activitycallbacks.ActivityLifecycleCallbacksAdapter

import adcontrol.AdControl

import analytics.AdsAnalytics

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import appopenads.AppOpenAdLoadListener
import appopenads.AppOpenAdShowListener
import appopenads.AppOpenAdStorage
import appopenads.AppOpenAdUnit

import appopenhost.AppOpenAdHost

import appopenlistener.AppOpenAdListener

import appopenscreen.AppOpenAdActivity

import clock.TimeProvider

import com.zenrolio.foundation.advertising.admob.appopen.AdMobAppOpenAdConfiguration
import com.zenrolio.foundation.advertising.inhouse.appopen.AppOpenLanviTecAd
import com.zenrolio.foundation.android.BaseApplication
import com.zenrolio.foundation.android.debug.DebugMenu

import devices.DeviceBlacklist

import logging.LogLevel
import logging.Logging

import prefs.PreferenceStorage

import timeformat.TimeFormatter

/**
 * The singleton keeps an Activity in currentActivity, and this annotation silences the lint
 * warning about that; onActivityStopped clears the reference.
 */
@SuppressLint("StaticFieldLeak")
object AppOpenAdManager {
    val logger = Logging.getLogger("AppOpenAdManager", LogLevel.Info)

    /**
     * Set by initialize and cleared by shutdown, so repeated initialize calls do nothing until
     * shutdown runs.
     */
    var initialized = false

    // If the fullscreen content is showing.
    var adShowing = false

    // The last successfully loaded ad is kept until it expires
    var loading = false
    var loadedAd: AppOpenAdUnit? = null
    /**
     * Wall-clock milliseconds of the last successful load. While it is 0, now minus loadTime is
     * far larger than the validity window, so no cached ad counts as valid.
     */
    var loadTime: Long = 0L
    /**
     * When this is null, loadAd requests nothing and isFrequencyCapReached applies no cap.
     */
    var configuration: AdMobAppOpenAdConfiguration? = null

    var lanviTecAd: AppOpenLanviTecAd? = null
    val storageHolder = AppOpenAdStorage()

    var currentActivity: Activity? = null
    /**
     * Milliseconds from TimeProvider.now(), set by both show paths. A value of 0 means nothing has
     * been shown, so there is no cap.
     */
    var lastShownTime = 0L
    /**
     * Only the lifecycle observer reads this, so it blocks automatic foreground shows but not
     * direct calls to showAppOpenAd.
     */
    var suppressed = false
    var skipNextAd = false
    private var listener: AppOpenAdListener? = null

    init {
        // After a GoToAppStore action, the next showAppOpenAd call consumes this flag and returns
        // without showing anything.
        GlobalActions.handlers.getOrPut(GlobalActions.Action.GoToAppStore) { ArrayList() }.add { skipNextAd = true }

        // Calls showAppOpenAd directly, which skips the observer's suppressed and
        // isAppOpenAdAllowed checks.
        DebugMenu.addButton(DebugMenu.adsCategory, "Show AppOpen") { showAppOpenAd(it) }

        // isFrequencyCapReached reads this preference key when the debug menu is enabled.
        DebugMenu.addSwitch(DebugMenu.adsCategory, "Disable frequency cap for AppOpen", "DEBUG_MENU_DISABLE_FREQ_CAP_APPOPEN")
    }

    /**
     * Returns early if a load is already in flight, a valid ad is cached, ads are unavailable, the
     * device is blacklisted, or there is no configuration. Otherwise it clears the cache and
     * requests a new unit, and loading stays true until a load callback fires.
     */
    fun loadAd() {
        if (loading) return
        // Check if the ad is already loaded and the validity period (4 hours) has not expired.
        val isAdValid = System.currentTimeMillis() - loadTime < 14400000L
        if (loadedAd != null && isAdValid) return

        if (!AdControl.getInstance().availability.isAvailable()) return

        if (DeviceBlacklist.isBlacklisted()) {
            logger.log("Not loading AppOpen Ad because device is blacklisted")
            return
        }

        loading = true
        // Clear the previous ad
        loadedAd = null

        // loading is reset on this path and on a null ad unit; if it stayed true, the first check
        // would block every later load.
        val configuration = configuration ?: run { loading = false; return }

        configuration.createAdUnit()?.apply {
            loadAd(object : AppOpenAdLoadListener {
                override fun onAppOpenAdLoaded(appOpenAdUnit: AppOpenAdUnit) {
                    loadedAd = appOpenAdUnit
                    loading = false
                    // Update the load time
                    loadTime = System.currentTimeMillis()
                    AdsAnalytics.logEvent(AdsAnalytics.adsEventOf("AppOpenAdsLoad") {})
                }

                override fun onAppOpenAdLoadFailed() {
                    loading = false
                    AdsAnalytics.logEvent(AdsAnalytics.adsEventOf("AppOpenAdsFail") {})
                }
            })

            // This request event is logged after loadAd on the unit has been called, so it may
            // come after a load callback that fires synchronously.
            AdsAnalytics.logEvent(AdsAnalytics.adsEventOf("AppOpenAdsRequest") {})
        } ?: run { loading = false }
    }

    val lifecycleObserver = object : DefaultLifecycleObserver {
        // Relies on activityCallbacks having already set currentActivity. If no started activity
        // is tracked, nothing is shown.
        override fun onStart(owner: LifecycleOwner) {
            currentActivity?.let {
                if (it is AppOpenAdActivity && it.isAppOpenAdAllowed() && !suppressed) {
                    showAppOpenAd(it)
                }
            }
        }
    }

    val activityCallbacks = object : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityStarted(activity: Activity) {
            // While an ad is showing, other started activities do not replace the tracked
            // activity.
            if (!adShowing) {
                currentActivity = activity
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // Only the tracked activity clears the reference, so a late stop of an older activity
            // does not wipe out a newer one.
            if (currentActivity == activity) {
                currentActivity = null
            }
        }
    }

    fun setListener(listener: AppOpenAdListener?) {
        this.listener = listener
    }

    /**
     * Returns true only when something has been shown, a configuration exists and fewer than
     * frequencyCapSeconds have passed. For example, with a 60-second cap and lastShownTime 25000
     * ms ago, 25 < 60, so the caller is told to wait 35 seconds.
     */
    fun isFrequencyCapReached(): Boolean {
        val isDebugDisable = DebugMenu.isEnabled() &&
                PreferenceStorage().getBoolean("DEBUG_MENU_DISABLE_FREQ_CAP_APPOPEN", false)

        if (isDebugDisable) {
            return false
        }

        if (lastShownTime != 0L) {
            val secondsSinceLastShown = (TimeProvider.now() - lastShownTime) / 1000L
            // Once anything has been shown, lastShownTime is nonzero. Without a configuration
            // there is no cap to apply.
            val configuration = configuration ?: return false
            if (secondsSinceLastShown < configuration.frequencyCapSeconds) {
                val secondsToWait = configuration.frequencyCapSeconds - secondsSinceLastShown
                if (DebugMenu.isEnabled() && DebugMenu.showAdsToasts) {
                    val message = "Frequency cap, wait another $secondsToWait seconds"
                    val context = BaseApplication.getInstance()
                    // The toast is posted to the main looper, so it is created on the main thread
                    // whatever thread calls this method.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }

                logger.logFormat(secondsToWait, "Not showing AppOpen Ad, frequency cap reached, wait another %d seconds")

                return true
            }
        }
        return false
    }

    /**
     * The checks run in this order: already showing, skip flag, availability, then either the
     * cached-ad path or a new load followed by the lanviTecAd fallback.
     */
    fun showAppOpenAd(activity: Activity) {
        if (adShowing) return

        if (skipNextAd) {
            // The flag is cleared before the other checks run, so it swallows exactly one call
            // even if a later check would also have blocked the show.
            skipNextAd = false
            return
        }

        if (!AdControl.getInstance().availability.isAvailable()) return

        // If the cached ad wasn't loaded or is expired - will request new and show next time
        val isAdValid = System.currentTimeMillis() - loadTime < 14400000L
        val cachedAd = loadedAd
        if (cachedAd != null && isAdValid) {
            if (cachedAd == null) return
            if (isFrequencyCapReached()) return

            // This is set before show() so that re-entrant calls return early; the dismiss and
            // fail callbacks clear it.
            adShowing = true

            cachedAd.show(
                activity,
                object : AppOpenAdShowListener {
                    private var showTimeMillis = 0L
                    var adClicked = false

                    override fun onAdDismissed() {
                        // Called when the ad is dismissed.
                        loadedAd = null
                        adShowing = false
                        loadAd()

                        if (!adClicked) {
                            AdsAnalytics.logEvent(
                                AdsAnalytics.adsEventOf("AppOpenAdsContinueToApp") {
                                    // The timeRange value is the number of milliseconds between
                                    // onAdShown and dismissal, formatted by TimeFormatter.
                                    add(
                                        param(
                                            "timeRange",
                                            TimeFormatter.formatTime(
                                                System.currentTimeMillis() - showTimeMillis,
                                                TimeFormatter.Range::class.java,
                                            )
                                        )
                                    )
                                }
                            )
                        }
                    }

                    override fun onAdFailedToShow() {
                        // Called when fullscreen content failed to show.
                        loadedAd = null
                        adShowing = false
                        loadAd()
                    }

                    override fun onAdShown() {
                        // Both the cached path and the lanviTecAd path write lastShownTime, so a
                        // show from either path starts the same cap window.
                        lastShownTime = TimeProvider.now()
                        showTimeMillis = System.currentTimeMillis()

                        val preferences = storageHolder.preferences
                        // Increments a persistent counter on each show. Note that setInt takes the
                        // value first and the key second.
                        preferences.setInt(
                            preferences.getInt(0, "app_open_shown_count") + 1,
                            "app_open_shown_count",
                        )
                    }

                    override fun onAdClicked() {
                        adClicked = true
                        AdsAnalytics.logEvent(AdsAnalytics.adsEventOf("AppOpenAdsClick") {})
                    }
                }
            )

            // The host is notified as soon as show() has been called, before onAdShown fires.
            listener?.let { (it.host as AppOpenAdHost).onAppOpenAdDisplayed() }

            AdsAnalytics.logEvent(AdsAnalytics.adsEventOf("AppOpenAdsDisplay") {})
            return
        }

        // The load is requested here even though the current call shows no cached ad; lanviTecAd
        // may be shown instead.
        loadAd()

        // Cross-promo ads are not shown on Android 8.0 in landscape orientation.
        val config = activity.resources.configuration
        if (
            config.orientation == Configuration.ORIENTATION_LANDSCAPE &&
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O
        ) {
            return
        }

        lanviTecAd?.let {
            if (!it.shouldShow()) {
                if (isDebugForceShowEnabled()) {
                    val context = BaseApplication.getInstance()
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, "No AppOpen available to show", Toast.LENGTH_SHORT).show()
                    }
                }
                return
            }
            if (isFrequencyCapReached()) return

            // The callback clears adShowing when the fallback closes. adShowing and lastShownTime
            // are set only if show returned true.
            val shown = it.show(activity) { adShowing = false }

            if (shown) {
                adShowing = true
                lastShownTime = TimeProvider.now()
                listener?.let { current -> (current.host as AppOpenAdHost).onAppOpenAdDisplayed() }
            } else {
                if (isDebugForceShowEnabled()) {
                    val context = BaseApplication.getInstance()
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, "No AppOpen available to show", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * The first call wins, and later calls are ignored until shutdown. Either argument may be
     * null.
     */
    fun initialize(configuration: AdMobAppOpenAdConfiguration?, lanviTec: AppOpenLanviTecAd?) {
        if (initialized) {
            return
        }
        this.initialized = true
        this.configuration = configuration
        this.lanviTecAd = lanviTec

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        BaseApplication.getInstance().registerActivityLifecycleCallbacks(activityCallbacks)

        // Starts loading at once so that an ad can be cached before the first foreground start.
        loadAd()
    }

    fun shutdown() {
        // adShowing, loading, skipNextAd and lastShownTime keep their values, so a cap window
        // carries over into a later initialize.
        initialized = false

        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        BaseApplication.getInstance().unregisterActivityLifecycleCallbacks(activityCallbacks)

        // Configuration and lanviTecAd are kept. A later initialize() replaces them.
        loadedAd = null
    }

    /**
     * Uses the same condition as the toast check in isFrequencyCapReached. It only decides whether
     * the fallback path shows toasts.
     */
    fun isDebugForceShowEnabled(): Boolean =
        DebugMenu.isEnabled() && DebugMenu.showAdsToasts
}
