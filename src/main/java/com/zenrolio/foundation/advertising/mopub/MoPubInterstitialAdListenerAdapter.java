/*
 * Turns MoPub interstitial callbacks into the base class's generic ad events (click, dismiss,
 * failure, received, shown). Constructing it registers it on the given wrapper, so the wrapper's
 * fan-out listener delivers SDK events here. MoPub error codes become failure messages through
 * MoPubAdWrapper.formatFailureMessage.
 */
package com.zenrolio.foundation.advertising.mopub;

import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnitListenerAdapterBase;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import hc.e;
import hc.g_2;

public class MoPubInterstitialAdListenerAdapter extends InterstitialAdUnitListenerAdapterBase implements MoPubInterstitial.InterstitialAdListener {

    private static final e log = g_2.a("MoPubInterstitialAdListenerAdapter");

    public MoPubInterstitialAdListenerAdapter(MoPubInterstitialAdWrapper moPubInterstitial) {
        // A wrapper holds only one external listener, so creating a second adapter for the same
        // wrapper replaces the first one.
        moPubInterstitial.setListener(this);
    }
    
    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        onAdClicked();
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        onAdDismissed();
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode exception) {
        // The base class receives only the formatted message, not the raw MoPub error code.
        onAdFailure(MoPubAdWrapper.formatFailureMessage(exception));
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        onReceivedAd();
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        onAdShown();
    }
    
}
