package com.zenrolio.foundation.advertising.admob.interstitial;

import unnamed.AdPlacement;

/**
 * An AdMob interstitial placement: its ad unit id, and whether it shows after the app is left
 * (a poststitial) rather than inside it.
 */
public class AdMobInterstitialAdConfiguration extends AdPlacement {
    public final boolean isPoststitial;

    public AdMobInterstitialAdConfiguration(String adUnitId, boolean isPoststitial) {
        super(adUnitId);
        this.isPoststitial = isPoststitial;
    }
}
