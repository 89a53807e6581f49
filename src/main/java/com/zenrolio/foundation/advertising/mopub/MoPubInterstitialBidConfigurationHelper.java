/*
 * Lets the shared bid configuration logic in MoPubBidConfigurationHelper work on a
 * MoPubInterstitial by exposing the interstitial's keyword and local-extras getters and setters
 * through the base class's Adapter. The interstitial wrapper calls configureMoPubView on each load
 * before it starts the SDK load.
 */
package com.zenrolio.foundation.advertising.mopub;

import com.mopub.mobileads.MoPubInterstitial;

import hc.e;

import java.util.Map;

public abstract class MoPubInterstitialBidConfigurationHelper extends MoPubBidConfigurationHelper {

    public MoPubInterstitialBidConfigurationHelper(e logger) {
        super(logger);
    }

    public void configureMoPubView(final MoPubInterstitial moPubInterstitial) {
        // The adapter reads and writes the live interstitial, so whatever configure changes
        // applies straight to the ad about to load.
        configure(new MoPubBidConfigurationHelper.Adapter() {

            public String getKeywords() {
                return moPubInterstitial.getKeywords();
            }

            public Map<String, Object> getLocalExtras() {
                return moPubInterstitial.getLocalExtras();
            }

            public void setKeywords(String keywords) {
                moPubInterstitial.setKeywords(keywords);
            }

            public void setLocalExtras(Map<String, Object> localExtras) {
                moPubInterstitial.setLocalExtras(localExtras);
            }
            
        });
    }

}
