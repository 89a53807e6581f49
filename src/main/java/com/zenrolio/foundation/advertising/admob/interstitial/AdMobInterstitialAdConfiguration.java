package com.zenrolio.foundation.advertising.admob.interstitial;

import unnamed.AdPlacement;

/**
 * An AdMob interstitial placement: its ad unit id, and whether it shows after the app is left
 * (a poststitial) rather than inside it.
 */
public class AdMobInterstitialAdConfiguration implements AdPlacement {
    private final String adUnitId;
    public final boolean isPoststitial;

    public AdMobInterstitialAdConfiguration(String adUnitId, boolean isPoststitial) {
        this.adUnitId = adUnitId;
        this.isPoststitial = isPoststitial;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }
}
