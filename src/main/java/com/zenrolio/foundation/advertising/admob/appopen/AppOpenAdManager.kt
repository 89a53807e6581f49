/*
 * Shows AdMob app-open ads when the process comes back to the foreground, falling back to an
 * optional static ad when no fresh AdMob ad is loaded. startAds must run first: it stores the
 * configuration, registers the process lifecycle observer and the activity callbacks, and starts
 * the first load. The activity callbacks keep track of the started activity, and the process
 * onStart passes it to showAdIfAvailable if it is an AppOpenAdHost. Showing, loading and the
 * full-screen callbacks share the loaded ad, its load time, the isLoadingAd and isShowingAd flags,
 * and the last-show timestamp. After a dismiss or a failed show, the ad is cleared and loadAd
 * starts again.
 */
package com.zenrolio.foundation.advertising.admob.appopen

import ads.AdsController
import analytics.Analytics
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
import clock.Clock
import com.zenrolio.foundation.android.FoundationApplication
import com.zenrolio.foundation.android.debug.DebugMenu
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import events.AppEvents
import lifecycle.ActivityLifecycleCallbacksAdapter
import logging.LogFactory
import logging.LogLevel
import prefs.ApplicationSettings
import reporting.TimeFormatter
import ui.AppOpenAdHost

/**
 * The object holds an Activity in currentActivity; it is cleared when that activity stops and in
 * stopAds.
 */
@SuppressLint("StaticFieldLeak")
object AppOpenAdManager {
    /**
     * The last activity started while no ad was showing; process onStart uses it as the target for
     * the ad.
     */
    private var currentActivity: Activity? = null

    /**
     * Key of the debug switch; shouldFailBecauseOfFreqCap reads it back from ApplicationSettings.
     */
    private val DEBUG_MENU_DISABLE_FREQ_CAP = "DEBUG_MENU_DISABLE_FREQ_CAP_APPOPEN"

    /**
     * Fallback used only when no fresh AdMob ad exists; set by startAds.
     */
    private var appOpenStaticAd: AppOpenStaticAd? = null

    interface ShowCallback {
        fun onAdsShow()
    }

    /**
     * Called right after either the AdMob ad or the static ad is shown.
     */
    var showCallback: ShowCallback? = null

    /**
     * Set by startAds; requireConfiguration throws while it is null, so the frequency-cap check
     * and non-test loads need startAds first.
     */
    private var configuration: AppOpenAdConfiguration? = null

    /**
     * Default max duration to keep ad as loaded. It will be just skipped and we'll retry, not shown to user.
     */
    private const val LOADED_AD_LIFESPAN_MS = (60 * 60 * 4) * 1000 // 4 hours

    /**
     * Persistent count, incremented only when an AdMob ad is shown, not for the static ad.
     */
    val settings = AppOpenAdManagerSettings()

    private val log = LogFactory.getLogger(
        "AppOpenAdManager",
        LogLevel.Info
    )

    /** Keep loaded ad reference 'cause don't want to load twice */
    private var loadedAppOpenAd: AppOpenAd? = null

    /** To not show ads during one app start */
    @JvmStatic
    var skipNextOpen: Boolean = false

    /** Flag to prevent recursive loads */
    private var isLoadingAd = false

    /** Flag to prevent ad show during another */
    private var isShowingAd = false

    /** Keep load time. Used for checking if ad is expired and needs reload */
    private var loadTime: Long = 0

    /** Time of the last shown ad, used for the frequency cap */
    private var adUnitShowTimestamps: Long = 0

    /**
     * Makes startAds run once until stopAds resets it.
     */
    private var started = false

    /**
     * Runs on first access of the object, so the store listener and the debug entries are
     * registered once per process.
     */
    init {
        // Skip the next app open ad after going to the app store
        AppEvents.listeners.getOrPut(AppEvents.Event.GoToAppStore) { ArrayList() }.add { skipNextOpen = true }
        addDebugMenu()
    }

    private fun addDebugMenu() {
        // Goes through the full showAdIfAvailable checks, so a pending skipNextOpen or the
        // frequency cap can still block it.
        DebugMenu.addAction(DebugMenu.CATEGORY_ADS, "Show AppOpen") { activity, _ ->
            if (testAppOpenEnabled()) {
                showAdIfAvailable(activity)
            } else {
                val context = FoundationApplication.getInstance()
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        Toast.makeText(context, "Please enable test AppOpen Ads first", Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }

        DebugMenu.addSwitch(
            DebugMenu.CATEGORY_ADS,
            "Disable frequency cap for AppOpen",
            key = DEBUG_MENU_DISABLE_FREQ_CAP,
        )
    }

    /**
     * Example: an ad loaded at time T is stale from T plus four hours onward, so showAdIfAvailable
     * reloads instead of showing it.
     */
    private fun isAdAvailable() = loadedAppOpenAd != null
        && (System.currentTimeMillis() - loadTime < LOADED_AD_LIFESPAN_MS)

    /**
     * Keeps at most one request in flight; a fresh ad already held or disabled ads also end the
     * call early, and a stale ad is dropped before the new request.
     */
    internal fun loadAd() {
        if (isLoadingAd || isAdAvailable() || !shouldShowAds()) return
        isLoadingAd = true
        loadedAppOpenAd = null
        val request = AdRequest.Builder().build()
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            // The stored load time is what isAdAvailable measures freshness against.
            override fun onAdLoaded(ad: AppOpenAd) {
                loadedAppOpenAd = ad
                isLoadingAd = false
                loadTime = System.currentTimeMillis()
                Analytics.logEvent("AppOpenAdsLoad")
            }

            // Only the flag is cleared; the next attempt comes from a later showAdIfAvailable or
            // dismiss.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoadingAd = false
                Analytics.logEvent("AppOpenAdsFail")
            }
        }

        // Uses the debug ad unit in test mode, otherwise the configured one; requireConfiguration
        // throws here, outside runCatching.
        val adUnit = if (testAppOpenEnabled()) "ca-app-pub-3940256099942544/9257395921"
        else requireConfiguration().adUnitId

        // A synchronous throw from load resets the flag so later calls can retry.
        runCatching {
            AppOpenAd.load(FoundationApplication.getInstance(), adUnit, request, loadCallback)
        }.onFailure {
            isLoadingAd = false
            Analytics.errorReporter.value.report("RD-2595", it)
        }
        Analytics.logEvent("AppOpenAdsRequest")
    }

    private fun requireConfiguration(): AppOpenAdConfiguration {
        return configuration
            ?: throw RuntimeException("No configuration provided")
    }

    /**
     * Returns true while the last show is younger than frequencyCapSeconds; e.g. cap 60, last show
     * 45 s ago gives 45 < 60, logs 15 seconds left and blocks. Integer division truncates, so 59.9
     * s counts as 59.
     */
    private fun shouldFailBecauseOfFreqCap(): Boolean {
        if (DebugMenu.isEnabled() && ApplicationSettings().getBoolean(DEBUG_MENU_DISABLE_FREQ_CAP, false))
            return false

        // Zero means nothing shown yet in this process, so there is no cap.
        if (adUnitShowTimestamps != 0L) {
            val seconds = (Clock.currentTimeMillis() - adUnitShowTimestamps) / 1_000
            val requiredSeconds = requireConfiguration().frequencyCapSeconds

            if (seconds < requiredSeconds) {
                val secondsLeft = requiredSeconds - seconds
                if (DebugMenu.isEnabled() && DebugMenu.useTestAppOpenAds) {
                    val message = "Frequency cap, wait another $secondsLeft seconds"
                    val context = FoundationApplication.getInstance()
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    })
                }
                log.info(secondsLeft, "Not showing AppOpen Ad, frequency cap reached, wait another %d seconds")
                return true
            }
        }
        return false
    }

    /**
     * Same gate for loading and showing.
     */
    private fun shouldShowAds(): Boolean = AdsController.getInstance().adsState.isEnabled()

    /**
     * Checks run in order: already showing, skip flag, ads disabled, no fresh ad, then the
     * frequency cap.
     */
    private fun showAdIfAvailable(activity: Activity) {
        if (isShowingAd) {
            return
        }

        // Shouldn't show once after app start/resume
        if (skipNextOpen) {
            // The flag is used up here, even if the ads-disabled check below would have blocked
            // anyway.
            skipNextOpen = false
            return
        }

        if (!shouldShowAds()) {
            return
        }

        // A missing or stale ad starts a load and tries the static fallback in the same call.
        if (!isAdAvailable()) {
            loadAd()
            showStaticAdIfAvailable(activity)
            return
        }

        loadedAppOpenAd?.apply {
            // A capped ad is kept loaded for a later start.
            if (shouldFailBecauseOfFreqCap()) {
                return
            }

            // A new callback on each show keeps the click flag and display time per show.
            fullScreenContentCallback = object : FullScreenContentCallback() {
                private var appOpenClicked = false
                private var displayTime: Long = 0

                // The ad must be cleared before loadAd, which returns early while isAdAvailable is
                // true.
                override fun onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    loadedAppOpenAd = null
                    isShowingAd = false
                    loadAd()
                    // Logged only when the user left without clicking; the time since display is
                    // bucketed by TimeFormatter.Ranges.
                    if (!appOpenClicked) {
                        Analytics.logEvent("AppOpenAdsContinueToApp") {
                            val time = TimeFormatter.formatTime(
                                System.currentTimeMillis() - displayTime,
                                TimeFormatter.Ranges::class.java
                            )
                            add(param("timeRange", time))
                        }
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Set the reference to null so isAdAvailable() returns false.
                    loadedAppOpenAd = null
                    isShowingAd = false
                    loadAd()
                }

                override fun onAdShowedFullScreenContent() {
                    // The cap clock starts when the ad is actually on screen, not when show was
                    // asked for.
                    adUnitShowTimestamps = Clock.currentTimeMillis()
                    displayTime = System.currentTimeMillis()
                    settings.notifyAppOpenShown()
                }

                override fun onAdClicked() {
                    appOpenClicked = true
                    Analytics.logEvent("AppOpenAdsClick")
                }
            }
            // Set before show so further starts are ignored and onActivityStarted keeps the host
            // activity as current.
            isShowingAd = true
            show(activity)
            showCallback?.onAdsShow()
            Analytics.logEvent("AppOpenAdsDisplay")
        }
    }

    private fun showStaticAdIfAvailable(activity: Activity) {
        // This is the Android resource configuration, not the configuration field.
        val configuration = activity.resources.configuration
        // The static ad is not shown in landscape on API 26
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            && Build.VERSION.SDK_INT == Build.VERSION_CODES.O) return

        // Without a static ad, nothing is shown.
        val ad = appOpenStaticAd ?: return

        if (ad.shouldShow()) {
            if (shouldFailBecauseOfFreqCap()) {
                return
            }

            // isShowingAd is cleared again only through the lambda handed to the static ad.
            if (ad.show(activity) { isShowingAd = false }) {
                isShowingAd = true
                adUnitShowTimestamps = Clock.currentTimeMillis()
                showCallback?.onAdsShow()
            } else {
                if (testAppOpenEnabled()) {
                    val context = FoundationApplication.getInstance()
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            Toast.makeText(context, "No AppOpen available to show", Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            }
        } else {
            if (testAppOpenEnabled()) {
                val context = FoundationApplication.getInstance()
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        Toast.makeText(context, "No AppOpen available to show", Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }
    }

    @JvmStatic
    fun startAds(configuration: AppOpenAdConfiguration, appOpenStaticAd: AppOpenStaticAd? = null) {
        if (started) return
        started = true
        this.configuration = configuration
        this.appOpenStaticAd = appOpenStaticAd
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        FoundationApplication.getInstance().registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        loadAd()
    }

    @JvmStatic
    fun stopAds() {
        started = false
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        FoundationApplication.getInstance().unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        currentActivity = null
        loadedAppOpenAd = null
    }

    private fun testAppOpenEnabled(): Boolean {
        // Test mode needs both the debug menu and its test-ads toggle.
        return DebugMenu.isEnabled() && DebugMenu.useTestAppOpenAds
    }

    private val activityLifecycleCallbacks = object : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityStarted(activity: Activity) {
            // While an ad shows, a newly started activity is not recorded, so the host stays
            // current.
            if (!isShowingAd) {
                currentActivity = activity
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // Cleared only if it is the same activity, so a late stop of the previous activity
            // does not wipe the new one.
            if (currentActivity == activity) {
                currentActivity = null
            }
        }
    }

    /**
     * Only onStart does any work, and it depends on currentActivity set by the activity callbacks.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onDestroy(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
            currentActivity?.let {
                // Only AppOpenAdHost activities get ads, and they are told first through
                // onBeforeAppOpenAd.
                if (it is AppOpenAdHost) {
                    it.onBeforeAppOpenAd()
                    showAdIfAvailable(it)
                }
            }
        }

        override fun onStop(owner: LifecycleOwner) {
        }
    }
}
