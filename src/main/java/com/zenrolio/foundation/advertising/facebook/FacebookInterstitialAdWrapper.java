/*
 * A thin wrapper around a Facebook InterstitialAd that keeps the listener used when loading. The
 * create method runs the shared one-time setup from FacebookAdWrapper, while the public
 * constructor skips it. requestNewAd loads using the stored listener, so setListener must come
 * first for events to arrive.
 */
package com.zenrolio.foundation.advertising.facebook;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import t9.MessageFormatter;

public class FacebookInterstitialAdWrapper {

    private final InterstitialAd interstitialAd;
    private InterstitialAdListener interstitialAdListener;

    public FacebookInterstitialAdWrapper(Context context, String placementId) {
        this.interstitialAd = new InterstitialAd(context, placementId);
    }

    public static FacebookInterstitialAdWrapper create(Context context, String placementId) {
        FacebookAdWrapper.ensureInitialized();
        return new FacebookInterstitialAdWrapper(context, placementId);
    }

    public static String formatFailureMessage(AdError error) {
        // Passes a fixed prefix and the SDK error message to MessageFormatter.format; the error
        // code is not included.
        return MessageFormatter.format("Failed to receive interstitial ad, error message:", error.getErrorMessage());
    }

    public void destroy() {
        interstitialAd.destroy();
    }

    public String getSearchModifier() {
        // Always null; there is no search modifier for interstitials.
        return null;
    }

    public void requestNewAd() {
        // If setListener has not been called, a null listener is put into the load config.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    public void setListener(InterstitialAdListener interstitialAdListener) {
        this.interstitialAdListener = interstitialAdListener;
    }

    public void show() {
        interstitialAd.show();
    }
}
