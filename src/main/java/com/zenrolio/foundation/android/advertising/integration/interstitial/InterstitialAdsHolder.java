/*
 * Holds one InterstitialAdsHolder instance, created eagerly when the class initializes.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

public final class InterstitialAdsHolder
{
    public static final InterstitialAdsHolder instance;
    
    static {
        instance = new InterstitialAdsHolder();
    }
}
