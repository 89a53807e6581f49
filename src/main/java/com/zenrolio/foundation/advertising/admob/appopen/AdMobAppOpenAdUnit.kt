package com.zenrolio.foundation.advertising.admob.appopen

import android.app.Activity
import com.google.android.gms.ads.AdRequest as AdMobRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.zenrolio.foundation.android.ApplicationBase
import unnamed.AdRequest
import unnamed.AppOpenAdManager
import unnamed.FullScreenAd
import unnamed.ShowOptions

/**
 * An AdMob app-open ad unit: it loads one app-open ad through the Google Mobile Ads SDK and tells
 * the request the result; a shown ad is counted and, once dismissed, lets the next one load.
 */
abstract class AdMobAppOpenAdUnit : FullScreenAd {
    abstract val adUnitId: String

    private var appOpenAd: AppOpenAd? = null

    override fun loadAd(request: AdRequest) {
        AppOpenAd.load(ApplicationBase.getInstance(), adUnitId, AdMobRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                request.onAdLoaded(this@AdMobAppOpenAdUnit)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                request.onAdFailedToLoad()
            }
        })
    }

    override fun show(activity: Activity, options: ShowOptions) {
        val ad = appOpenAd ?: return
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // The frequency cap counts from the ad's display; the in-house promotion from the
                // count of shown ads (0 when absent).
                AppOpenAdManager.lastShownTime = System.currentTimeMillis()
                val shown = AppOpenAdManager.getInstance().store
                shown.putInt(shown.getInt(0, "app_open_shown_count") + 1, "app_open_shown_count")
            }

            override fun onAdDismissedFullScreenContent() {
                AppOpenAdManager.showing = false
                AppOpenAdManager.appOpenAd = null
                AppOpenAdManager.loadAd()
            }
        })
        ad.show(activity)
    }
}
