/*
 * Maps MobFox interstitial callbacks onto the shared interstitial listener events. Load becomes
 * received, failure becomes a failure carrying the exception's string form, close becomes
 * dismissed, click and shown pass straight through, and the finished callback is ignored.
 */
package com.zenrolio.foundation.advertising.mobfox;

import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnitListenerAdapterBase;
import com.zenrolio.foundation.g.b.f;
import com.zenrolio.foundation.g.b.h;
import com.mobfox.sdk.interstitialads.InterstitialAd;
import com.mobfox.sdk.interstitialads.InterstitialAdListener;

public class MobFoxInterstitialAdListenerAdapter extends InterstitialAdUnitListenerAdapterBase implements InterstitialAdListener {
    private final static f log = h.a("MobFoxInterstitialAdListenerAdapter");


    @Override
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
        onReceivedAd();
    }

    @Override
    public void onInterstitialFailed(InterstitialAd interstitialAd, Exception e) {
        // Uses the banner wrapper's formatter, so interstitial failures carry the exception's
        // toString text just as banner failures do.
        onAdFailure(MobFoxAdWrapper.formatErrorMessage(e));
    }

    @Override
    public void onInterstitialClosed(InterstitialAd interstitialAd) {
        onAdDismissed();
    }

    @Override
    public void onInterstitialClicked(InterstitialAd interstitialAd) {
        onAdClicked();
    }

    @Override
    public void onInterstitialShown(InterstitialAd interstitialAd) {
        onAdShown();
    }

    @Override
    public void onInterstitialFinished() {
    }

}
