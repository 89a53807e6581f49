/*
 * Hosts a banner ad slot that first shows an in-house ad and later replaces it with a provider
 * banner. In the constructor, or in start() when postponed, the in-house ad is added. The banner
 * view is created only after the container is attached and its lifecycle is known. loadAd() keeps
 * the in-house ad visible for at least four seconds before showing the banner. Display analytics
 * are sent at once if the container is visible, or held until it becomes visible. Companion fields
 * hold first-display and last-load state that every instance shares.
 */
package com.zenrolio.foundation.android.advertising.banner

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.holder.TypedWrapper
import app.platform.PlatformSpecific
import app.platformimpl.PlatformImpl
import app.filter.DebugMenu
import ads.AdProviderEvent
import ads.AdProviderTimeEvent
import ads.AdStatus
import ads.AdStatusView
import ads.BannerAdConfig
import ads.BannerContainerConfig
import ads.BannerLoadListener
import ads.BannerView
import ads.SeparatorPosition
import blackfriday.InHouseConfig
import inhouse.InHouseAd
import lifecycleext.executeOnLifecycle
import logging.LogHelper
import unnamed.AnalyticsEvent as AdsEvent
import unnamed.LogParam as EventParameter
import analytics.LoadTimeRange
import com.zenrolio.calculator.freedecimal.R
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration

@SuppressLint("ViewConstructor")
class BannerAdContainer @JvmOverloads constructor(
    private val activity: Activity,
    context: Context = activity,
    private val bannerConfiguration: BannerAdConfig,
    private val inHouseConfiguration: InHouseConfig = InHouseConfig.Default,
    private val containerConfiguration: BannerContainerConfig = BannerContainerConfig()
) : FrameLayout(context) {

    private var bannerAdView: BannerView? = null
    private var inHouseAdView: InHouseAd? = null
    private var bannerLoadListener: BannerLoadListener? = null
    private var lifecycle: Lifecycle? = null
    private var refreshHandler: Handler? = null
    private var inHouseAdTimer: TimeSource.Monotonic.ValueTimeMark? = null
    private var placement: String? = null
    /**
     * Set when a load completes while the container is not visible, so onVisibilityChanged can
     * report the display later with pendingProvider.
     */
    private var pendingDisplay: Boolean = false
    private var pendingProvider: String? = null

    /**
     * The least time the in-house ad stays on screen before loadAd lets the banner replace it.
     */
    private val loadTimeout = 4.toDuration(DurationUnit.SECONDS)
    private val refreshRunnable = Runnable { inflateInHouseAd() }

    private val listener = TypedWrapper(this, 1)

    private var isDarkTheme = false

    private var statusView: AdStatusView? = null

    /**
     * Pauses and resumes the banner with the host lifecycle. A pause also marks the first display
     * as reported, so the first-load time is only logged if a banner displays before the first
     * pause.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {

        override fun onPause(owner: LifecycleOwner) {
            bannerAdView?.pause()
            firstDisplayReported = true
        }

        override fun onResume(owner: LifecycleOwner) {
            bannerAdView?.resume()
        }
    }

    fun setBannerLoadListener(bannerLoadListener: BannerLoadListener?) {
        this.bannerLoadListener = bannerLoadListener
    }

    init {
        val separatorHeight = containerConfiguration.separatorHeightPx
        // Night mode comes from the masked uiMode bits; setInHouseViewDarkTheme can override it
        // later.
        val theme = context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK
        isDarkTheme = theme == UI_MODE_NIGHT_YES

        setBackgroundColor(containerConfiguration.backgroundColor)
        // The separator sits at the top or bottom edge; each ad view later gets a margin of the
        // same height on that side so they do not overlap it.
        if (separatorHeight > 0) {
            val separatorView = View(context)
            separatorView.setBackgroundColor(containerConfiguration.separatorColor)
            val params = LayoutParams(LayoutParams.MATCH_PARENT, separatorHeight)
            params.gravity = when (containerConfiguration.separatorPosition) {
                SeparatorPosition.TOP -> Gravity.TOP
                SeparatorPosition.BOTTOM -> Gravity.BOTTOM
            }
            addView(separatorView, params)
        }

        val platform = PlatformSpecific.getInstance() as PlatformImpl
        if (platform.isAdStatusEnabled()) {
            statusView = AdStatusView(context)
            addView(statusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        // Unless the config postpones it, the in-house ad appears as soon as the container is
        // built; otherwise start() adds it.
        if (!inHouseConfiguration.postponeInHouseAdShowing()) {
            inflateInHouseAd()
        }
    }

    private fun inflateInHouseAd() {
        // Any earlier in-house view is removed first, so repeated calls, such as the debug
        // refresh, never stack views.
        val inHouseAdHolder = inHouseAdView
        if (inHouseAdHolder != null) {
            removeView(inHouseAdHolder.view)
        }
        val context = getContext()
        val view = inHouseConfiguration.createView(activity, context, this, isDarkTheme)
        if (view != null) {
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            val separatorHeight = containerConfiguration.separatorHeightPx
            val adView = view.view
            when (containerConfiguration.separatorPosition) {
                SeparatorPosition.TOP -> params.topMargin = separatorHeight
                SeparatorPosition.BOTTOM -> params.bottomMargin = separatorHeight
            }
            // Index 0 puts the in-house ad under the separator and the status view in drawing
            // order.
            addView(adView, 0, params)
            val animation =
                AnimationUtils.loadAnimation(getContext(), R.anim.in_house_fade_in)
            adView.startAnimation(animation)
            statusView?.setAdState(AdStatus.SHOWING, "InHouse")
            // Marks when the in-house ad appeared; loadAd measures the four-second minimum from
            // here.
            inHouseAdTimer = TimeSource.Monotonic.markNow()
        }
        inHouseAdView = view
        // With the debug preference on, the in-house ad is re-inflated every 3000 ms. Each inflate
        // posts the next one, and onDetachedFromWindow removes the posted callbacks.
        if (DebugMenu.isEnabled() && DebugMenu.testLanviTecBannerPref) {
            refreshHandler = Handler(Looper.getMainLooper())
            refreshHandler?.postDelayed(refreshRunnable, 3000)
        }
    }

    private fun addBannerView() {
        val context = getContext()
        val width = getMeasuredWidth()
        val view = bannerConfiguration.createBannerAdView(activity, context, width)
        bannerAdView = view
        if (view != null) {
            view.setListener(listener)
            val adView = view.view
            // The banner stays invisible until loadAd reports a load, so the in-house ad remains
            // visible underneath it meanwhile.
            adView.visibility = INVISIBLE
            val adHeight = bannerConfiguration.getAdHeight(getContext(), getMeasuredWidth())
            val params = LayoutParams(LayoutParams.MATCH_PARENT, adHeight)
            params.gravity = Gravity.TOP
            val separatorHeight = containerConfiguration.separatorHeightPx
            when (containerConfiguration.separatorPosition) {
                SeparatorPosition.TOP -> params.topMargin = separatorHeight
                SeparatorPosition.BOTTOM -> params.bottomMargin = separatorHeight
            }
            addView(adView, params)
            view.start()
            // Gives the new banner the container's current visibility, because onVisibilityChanged
            // only forwards later changes.
            view.notifyVisibilityChanged(visibility == VISIBLE)
            // The banner was added last and would cover the debug status view, so that view is
            // raised again.
            statusView?.bringToFront()
        }
    }

    private fun onAdDisplayed(provider: String) {
        LogHelper.logEvent(LogHelper.createScope("BannerAdsDisplay",
            AdProviderEvent(bannerConfiguration.adRefreshIntervalSeconds, provider, bannerConfiguration.id, placement)))
        // firstDisplayReported lives in the companion, so across all containers the first-load
        // time is logged at most once. For example, startTime 1000 and a current time of 3400 give
        // 2400 ms.
        if (!firstDisplayReported) {
            firstDisplayReported = true
            val currentTimeMillis = System.currentTimeMillis() - startTime
            val enabled = analyticsEnabled
            LogHelper.logEvent(
                AdsEvent(
                    "FirstBannerAdsLoadTime",
                    EventParameter("timeRange", LoadTimeRange.of(currentTimeMillis)),
                    EventParameter("time", currentTimeMillis),
                    EventParameter("enabled", enabled)
                )
            )
        }
        statusView?.setAdState(AdStatus.SHOWING, provider)
    }

    /**
     * Call after construction. The banner is built only once the view is attached, and only
     * through executeOnLifecycle on the lifecycle found in onAttachedToWindow.
     */
    fun start() {
        if (inHouseConfiguration.postponeInHouseAdShowing()) {
            inflateInHouseAd()
        }
        // Banner creation waits until the view is attached and has a lifecycle
        doOnAttach {
            lifecycle?.executeOnLifecycle { addBannerView() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lifecycle owner is looked up on each attach, so the pause and resume observer
        // follows whichever owner the view is attached under.
        val findOwner = findViewTreeLifecycleOwner()
        val findViewTreeLifecycleOwner = findOwner?.lifecycle
        lifecycle = findViewTreeLifecycleOwner
        findViewTreeLifecycleOwner?.addObserver(lifecycleObserver)
    }

    /**
     * Detaching releases the banner fully: its listener is cleared, it is destroyed and dropped,
     * and the debug refresh callbacks are removed. Showing a banner again needs a new
     * addBannerView.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycle?.removeObserver(lifecycleObserver)
        lifecycle = null
        inHouseAdView = null
        bannerAdView?.setListener(null)
        bannerAdView?.destroy()
        bannerAdView = null
        refreshHandler?.removeCallbacksAndMessages(null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height is forced to the ad height plus the separator height. For example, a 50 px ad
        // with a 2 px separator measures exactly 52 px, whatever the parent offers.
        val adHeight = bannerConfiguration.getAdHeight(getContext(), width)
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                adHeight + containerConfiguration.separatorHeightPx,
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only the container's own visibility counts here; changes reported for ancestors are
        // ignored.
        if (changedView === this) {
            bannerAdView?.notifyVisibilityChanged(visibility == VISIBLE)
            if (visibility == VISIBLE && pendingDisplay) {
                // Flushes a display that loadAd deferred while hidden, then clears the flag so it
                // is reported only once.
                onAdDisplayed(pendingProvider ?: "")
                pendingDisplay = false
                pendingProvider = null
            }
        }
    }

    /**
     * Runs when a provider reports a loaded banner. If the in-house ad has shown for less than the
     * timeout, for example 1.5 s, the call is re-posted after the remaining 2500 ms. After that
     * the in-house view is removed and the banner is made visible.
     */
    internal fun loadAd(provider: String) {
        val timeout = loadTimeout
        val inHouseView = inHouseAdView
        var bannerView: View? = null
        if (inHouseView != null) {
            val timer = inHouseAdTimer
            if (timer != null) {
                val elapsed = timer.elapsedNow()
                if (elapsed < timeout) {
                    val duration = timeout - elapsed
                    postDelayed({ loadAd(provider) }, duration.inWholeMilliseconds)
                    statusView?.setAdState(AdStatus.SHOWING, "InHouse, delayed $provider")
                    return
                }
                removeView(inHouseView.view)
                inHouseAdView = null
            }
        }
        val bannerHolder = bannerAdView
        if (bannerHolder != null && (bannerHolder.view.also { bannerView = it } != null)) {
            if (bannerView!!.visibility != VISIBLE) {
                bannerView!!.visibility = VISIBLE
            }
        }
        // lastLoadTimestamp is shared by all instances. The first load logs 0, and each later load
        // logs the milliseconds since the previous load in any container.
        val duration = if (lastLoadTimestamp == 0L) 0L else System.currentTimeMillis() - lastLoadTimestamp
        lastLoadTimestamp = System.currentTimeMillis()
        LogHelper.logEvent(
            LogHelper.createScope(
                "BannerAdsLoad",
                AdProviderTimeEvent(provider, bannerConfiguration.id, duration)
            )
        )
        // The display is counted only while the container is visible; otherwise it waits for
        // onVisibilityChanged.
        if (visibility == VISIBLE) {
            onAdDisplayed(provider)
        } else {
            pendingDisplay = true
            pendingProvider = provider
        }
    }

    /**
     * Updates the current in-house ad and also any one created later, since inflateInHouseAd reads
     * isDarkTheme.
     */
    fun setInHouseViewDarkTheme(enabled: Boolean) {
        applyDarkTheme(enabled)
    }

    /**
     * Kept for the display analytics and passed straight to a banner that already exists.
     */
    fun setPlacement(placement: String?) {
        this.placement = placement
        bannerAdView?.setPlacement(placement)
    }

    private fun applyDarkTheme(darkTheme: Boolean) {
        isDarkTheme = darkTheme
        inHouseAdView?.setDarkTheme(darkTheme)
    }

    companion object {

        private var firstDisplayReported: Boolean = false

        /**
         * Read as the reference point for the first-banner load time, so it should be set before
         * the first banner displays.
         */
        @JvmField
        var startTime: Long = 0

        @JvmField
        var sessionStartTime: Long = 0

        private var lastLoadTimestamp = 0L // Last time a banner was loaded.

        /**
         * Logged as the enabled parameter of the first-banner load time event.
         */
        @JvmField
        var analyticsEnabled = false
    }
}
