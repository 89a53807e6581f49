/*
 * Owns one MaxAdView, created for an activity and an ad unit ID, and exposes load and destroy
 * calls that AppLovinAdUnit delegates to.
 */
package com.zenrolio.foundation.advertising.applovin.banner;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAdView;

import kotlin.jvm.internal.Intrinsics;

public final class AppLovinAdWrapper {
    private final MaxAdView adView;

    public AppLovinAdWrapper(Activity context, String adUnitId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.adView = new MaxAdView(adUnitId, context);
        // Sets extra parameters that disable precaching and allow auto refresh to pause
        // immediately. stopAutoRefresh then turns off the view's own refresh, leaving loading to
        // loadAd.
        this.adView.setExtraParameter("disable_precache", "true");
        this.adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
        this.adView.stopAutoRefresh();
    }

    public final MaxAdView getAdView() {
        return this.adView;
    }

    public final void loadAd() {
        this.adView.loadAd();
    }

    public final void destroyAd() {
        // Reached through AppLovinAdUnit.destroyAdView.
        this.adView.destroy();
    }
}
