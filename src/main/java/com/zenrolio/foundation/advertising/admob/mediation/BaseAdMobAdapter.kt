/*
 * Shared base for AdMob custom-event adapters that serve banner and interstitial ads. Each request
 * path reads "parameter" and "label" from the server bundle. It then asks AdMobAdMediator for a
 * helper keyed by the request keywords, the subclass's mediatedAdType and the label. If a key is
 * missing, no helper is found, the helper is paused or the parameter is not JSON, the path reports
 * a load failure through notifyError. Otherwise it passes the parsed JSON and the typed helper to
 * the subclass's requestBanner or requestInterstitial.
 */
package com.zenrolio.foundation.advertising.admob.mediation

import M3.BannerAd
import M3.InterstitialAd

import android.content.Context
import android.os.Bundle
import android.view.View

import com.zenrolio.foundation.advertising.admob.AdMobAdMediator
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.MediationBannerAdapter
import com.google.android.gms.ads.mediation.MediationBannerListener
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import com.google.android.gms.ads.mediation.VersionInfo

import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses supply mediatedAdType and errorDomain and implement the two request methods, while
 * the checks before those calls are shared here.
 */
public abstract class BaseAdMobAdapter : Adapter(), MediationBannerAdapter, MediationInterstitialAdapter {
    override fun initialize(
        context: Context,
        initializationCompleteCallback: InitializationCompleteCallback,
        mediationConfigurations: List<MediationConfiguration>
    ) {
        // Reports success at once without using the context or the mediation configurations, so no
        // setup has to finish before requests arrive.
        initializationCompleteCallback.onInitializationSucceeded()
    }

    /**
     * Both version reports are fixed at 1.0.0 for every subclass that does not override them.
     */
    override fun getSDKVersionInfo(): VersionInfo {
        return VersionInfo(1, 0, 0)
    }

    override fun getVersionInfo(): VersionInfo {
        return VersionInfo(1, 0, 0)
    }

    override fun onPause() = Unit

    override fun onResume() = Unit

    override fun onDestroy() = Unit

    override fun getBannerView(): View {
        TODO("Not yet implemented")
    }

    @Suppress("UNCHECKED_CAST")
    public override fun requestBannerAd(
        context: Context,
        mediationBannerListener: MediationBannerListener,
        bundle: Bundle,
        adSize: AdSize,
        mediationAdRequest: MediationAdRequest,
        mediationExtras: Bundle?
    ) {
        // getString gives null when a key is absent or holds a non-string value, and both cases
        // end in the same error.
        val param = bundle.getString(PARAMETER)
        val label = bundle.getString(LABEL)

        // The checks run in a fixed order: missing keys, then no helper, then a paused helper,
        // then bad JSON. Each failure reports and returns, so requestBanner runs only when all
        // four pass.
        if (param == null || label == null) {
            mediationBannerListener.notifyError(this, "Invalid configuration")
            return
        }

        // A null result means the mediator has no helper for this combination of keywords, ad type
        // and label.
        val mediatedAdHelper = createMediatedAdHelper(mediationAdRequest, label)
        if (mediatedAdHelper == null) {
            mediationBannerListener.notifyError(this, "No mediation helper found")
            return
        }

        // A paused helper makes the load fail at once, without waiting.
        if (mediatedAdHelper.isPaused) {
            mediationBannerListener.notifyError(this, "Skip ad request due to ad stack is paused")
            return
        }

        // If the parameter string is not valid JSON, the load fails with an invalid configuration
        // error. The cast is unchecked, so the helper is assumed to serve banner ads.
        val parameters = try {
            JSONObject(param)
        } catch (e: JSONException) {
            mediationBannerListener.notifyError(this, "Invalid configuration")
            return
        }
        requestBanner(
            context,
            mediationBannerListener,
            parameters,
            adSize,
            mediationAdRequest,
            mediatedAdHelper as IMediatedAdHelper<BannerAd>
        )
    }

    /**
     * Implementations receive parameters that are already parsed and a helper cast to BannerAd.
     * They report the outcome through the given listener.
     */
    public abstract fun requestBanner(
        context: Context,
        mediationBannerListener: MediationBannerListener,
        parameters: JSONObject,
        adSize: AdSize,
        mediationAdRequest: MediationAdRequest,
        mediatedAdHelper: IMediatedAdHelper<BannerAd>
    )

    @Suppress("UNCHECKED_CAST")
    public override fun requestInterstitialAd(
        context: Context,
        mediationInterstitialListener: MediationInterstitialListener,
        bundle: Bundle,
        mediationAdRequest: MediationAdRequest,
        mediationExtras: Bundle?
    ) {
        // Follows the same checks, in the same order and with the same messages, as
        // requestBannerAd, but has no ad size.
        val param = bundle.getString(PARAMETER)
        val label = bundle.getString(LABEL)

        if (param == null || label == null) {
            mediationInterstitialListener.notifyError(this, "Invalid configuration")
            return
        }

        val mediatedAdHelper = createMediatedAdHelper(mediationAdRequest, label)
        if (mediatedAdHelper == null) {
            mediationInterstitialListener.notifyError(this, "No mediation helper found")
            return
        }

        if (mediatedAdHelper.isPaused) {
            mediationInterstitialListener.notifyError(this, "Skip ad request due to ad stack is paused")
            return
        }

        val parameters = try {
            JSONObject(param)
        } catch (e: JSONException) {
            mediationInterstitialListener.notifyError(this, "Invalid configuration")
            return
        }
        requestInterstitial(
            context,
            mediationInterstitialListener,
            parameters,
            mediationAdRequest,
            mediatedAdHelper as IMediatedAdHelper<InterstitialAd>
        )
    }

    /**
     * Reached only after the four interstitial checks pass, with the helper cast to
     * InterstitialAd.
     */
    public abstract fun requestInterstitial(
        context: Context,
        mediationInterstitialListener: MediationInterstitialListener,
        parameters: JSONObject,
        mediationAdRequest: MediationAdRequest,
        mediatedAdHelper: IMediatedAdHelper<InterstitialAd>
    )

    override fun showInterstitial() = Unit

    /**
     * Every failure raised by this class uses code 100 and the subclass's errorDomain, so the
     * failures differ only in their message text.
     */
    public fun MediationBannerListener.notifyError(adapter: MediationBannerAdapter, message: String) {
        onAdFailedToLoad(
            adapter,
            AdError(
                100,
                message,
                errorDomain
            )
        )
    }

    /**
     * Same code and domain as the banner notifyError, sent to an interstitial listener.
     */
    public fun MediationInterstitialListener.notifyError(adapter: MediationInterstitialAdapter, message: String) {
        onAdFailedToLoad(
            adapter,
            AdError(
                100,
                message,
                errorDomain
            )
        )
    }

    /**
     * The second key in the helper lookup, next to the keywords and the label, so it must match
     * the configuration class the mediator registered.
     */
    public abstract val mediatedAdType: Class<out AdUnitConfiguration>

    /**
     * Picks LEADERBOARD (728x90) if the request can hold it, then BANNER (320x50), else returns
     * the request unchanged. A 400x60 request fails the 728 width test but passes 320 and 50,
     * giving BANNER. A 300x250 request is narrower than 320 and comes back as 300x250.
     */
    public fun selectBannerSize(adSize: AdSize): AdSize =
        when {
            adSize.width >= AdSize.LEADERBOARD.width &&
                    adSize.height >= AdSize.LEADERBOARD.height -> AdSize.LEADERBOARD
            adSize.width >= AdSize.BANNER.width && adSize.height >= AdSize.BANNER.height -> AdSize.BANNER
            else -> adSize
        }

    /**
     * Both request paths use this lookup. It returns a star-typed helper, which is why each caller
     * casts it to its own ad type.
     */
    private fun createMediatedAdHelper(
        mediationAdRequest: MediationAdRequest,
        label: String
    ): IMediatedAdHelper<*>? {
        return AdMobAdMediator.getMediatedAdHelper(
            mediationAdRequest.keywords,
            mediatedAdType,
            label
        )
    }

    /**
     * Domain placed in every AdError that notifyError builds.
     */
    public abstract val errorDomain: String

    /**
     * Keys read from the server bundle in both request paths, and the PARAMETER value must parse
     * as a JSON object.
     */
    public companion object {
        public const val PARAMETER: String = "parameter"
        public const val LABEL: String = "label"
    }

}
