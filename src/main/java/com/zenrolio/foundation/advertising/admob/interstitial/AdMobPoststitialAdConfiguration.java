/*
 * A configuration with the poststitial flag set to true, so ad units built from it are created as
 * poststitial.
 */
package com.zenrolio.foundation.advertising.admob.interstitial;

import dk.v_2;

public class AdMobPoststitialAdConfiguration extends AdMobBaseInterstitialAdConfiguration {
    public AdMobPoststitialAdConfiguration(String adUnitId) {
        super(adUnitId, true);
        v_2.k(adUnitId, "adUnitId");
    }
}
