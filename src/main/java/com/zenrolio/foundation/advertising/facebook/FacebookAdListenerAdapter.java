/*
 * Forwards Facebook AdListener callbacks to the banner listener base class. A load becomes
 * onReceivedAd, and an error becomes onAdFailure with the SDK error message. A click is reported
 * both as a click and as an expansion with a null argument, and impressions are ignored.
 */
package com.zenrolio.foundation.advertising.facebook;

import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import v9.Logger;
import v9.LoggerFactory;

public class FacebookAdListenerAdapter extends BannerAdUnitListenerAdapterBase implements AdListener {

    private static final Logger log = LoggerFactory.getLogger("FacebookAdListenerAdapter");

    @Override
    public void onAdClicked(Ad ad) {
        // The guard skips building the debug message when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("onAdClicked");
        }

        onAdClicked();

        // A click is also reported as the ad being expanded
        onAdExpanded(null);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Both the error code and the message are logged, but only the message from
        // formatFailureMessage is passed on to the base class.
        log.error("onError. Error: " + error.getErrorCode() + " - " + error.getErrorMessage());
        onAdFailure(FacebookAdWrapper.formatFailureMessage(error));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (log.isDebugEnabled()) {
            log.debug("onAdLoaded");
        }
        onReceivedAd();
    }

    /**
     * Impressions are deliberately not forwarded to the base class.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
