/*
 * Receives the outcome of the request made in AppOpenAdManager.loadAd() and writes it back into
 * that manager. Both outcomes clear isLoading, so a later loadAd() can ask again.
 */
package com.zenrolio.calculator.android.advertising.integration.appopen;

import android.support.v4.media.h_2;

import app.services.AppServices;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        // appOpenAd stays null here, because loadAd() cleared it before the request. The next
        // foreground event passing through g() therefore starts a new load.
        appOpenAdManager.isLoading = false;
        AppServices.getInstance().getAnalytics().logEvent(AppOpenEvents.failEvent);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = appOpenAd;
        appOpenAdManager.isLoading = false;
        // This stamp starts the four-hour window that isAdAvailable() checks.
        appOpenAdManager.loadTime = h_2.f();
        AppServices.getInstance().getAnalytics().logEvent(AppOpenEvents.loadEvent);
    }
}
