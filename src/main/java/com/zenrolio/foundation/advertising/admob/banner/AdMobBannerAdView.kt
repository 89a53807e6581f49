/*
 * Wraps one AdMob AdView, sized as a standard banner, behind the BannerView interface. The
 * constructor sets the unit id, size and load listener once, and start issues the request. The
 * host's lifecycle calls pause, resume and destroy go straight to the AdView. A successful load is
 * passed to whichever listener is set at that moment. A failure is only logged, tagged with the
 * placement last set.
 */
package com.zenrolio.foundation.advertising.admob.banner

import android.content.Context
import android.view.View
import ads.BannerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import logging.LogHelper
import unnamed.AnalyticsEvent
import unnamed.LogParam
import kotlin.time.Duration

/**
 * An AdMob banner: it asks AdMob for an ad when started; a failed load is logged and leaves the
 * container showing what it showed before.
 */
class AdMobBannerAdView(
    context: Context,
    private val adUnitId: String,
    private val autoRefresh: Boolean,
    width: Int,
    private val collapsiblePlacement: AdMobBannerAdConfiguration.CollapsiblePlacement,
    private val refreshInterval: Duration
) : BannerView {

    /**
     * Built from the constructor's context and handed out as this banner's view; destroy releases
     * it.
     */
    private val adView = AdView(context)

    /**
     * Stays null until setListener is called, so a load that finishes before then is passed to
     * nobody.
     */
    private var listener: BannerView.Listener? = null

    /**
     * Read only when a failure is logged, so it never affects loading; it may still be null then.
     */
    private var placement: String? = null

    override val view: View
        get() = adView

    init {
        adView.setAdUnitId(adUnitId)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                listener?.onAdLoaded(PROVIDER)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // The listener is not told of a failure, so the container keeps whatever it showed
                // before. The event carries the AdMob error code and the current placement.
                LogHelper.logEvent(AnalyticsEvent("BannerAdsFail", LogParam("provider", PROVIDER), LogParam("id", adUnitId),
                    LogParam("error", loadAdError.code), LogParam("placement", placement)))
            }
        })
    }

    override fun setListener(listener: BannerView.Listener?) {
        this.listener = listener
    }

    override fun setPlacement(placement: String?) {
        this.placement = placement
    }

    override fun start() {
        LogHelper.logEvent(AnalyticsEvent("BannerAdsRequest", LogParam("provider", PROVIDER), LogParam("id", adUnitId)))
        // Each call builds a fresh request, so calling start again asks for another ad for the
        // same view.
        adView.loadAd(AdRequest.Builder().build())
    }

    override fun pause() = adView.pause()

    override fun resume() = adView.resume()

    override fun destroy() = adView.destroy()

    override fun notifyVisibilityChanged(visible: Boolean) {
        // Visibility maps onto the AdView's own pause and resume, the same calls the lifecycle
        // methods make.
        if (visible) adView.resume() else adView.pause()
    }

    companion object {
        /**
         * Logged as the provider in every request and failure event, and passed to the listener on
         * each load.
         */
        const val PROVIDER = "AdMob"
    }
}
