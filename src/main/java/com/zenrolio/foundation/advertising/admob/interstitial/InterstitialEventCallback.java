/*
 * Forwards the events of one shown interstitial to its AdMobInterstitialAdUnit. Showing, dismissal
 * and show failure are posted to the unit's main-thread handler as notifyDisplayed,
 * notifyDismissed and notifyFailed. A click is only logged. A paid event is turned into a revenue
 * record and reported directly on the calling thread.
 */
package com.zenrolio.foundation.advertising.admob.interstitial;

import com.zenrolio.foundation.advertising.admob.PelneNoDataAdMob;
import com.zenrolio.foundation.advertising.provider.content.AdError;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;

import unnamed.AdPlatform;
import unnamed.AdRevenueReporter;
import unnamed.AdType;
import unnamed.Logger;

class InterstitialEventCallback implements InterstitialAdEventCallback {
  final InterstitialAd ad;

  final AdMobInterstitialAdUnit adUnit;

  public InterstitialEventCallback(
      AdMobInterstitialAdUnit adUnitParam, InterstitialAd interstitialAdParam) {
    this.ad = interstitialAdParam;
    this.adUnit = adUnitParam;
  }

  @Override
  public void onAdClicked() {
    AdMobInterstitialAdUnit.getHandler(this.adUnit)
        .post(() -> Logger.resolveDelegate().log("AdMobInterstitial.onAdClicked"));
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    AdMobInterstitialAdUnit.getHandler(this.adUnit).post(() -> this.adUnit.notifyDismissed());
  }

  @Override
  public void onAdFailedToShowFullScreenContent(FullScreenContentError paramFullScreenContentError) {
    // Every show failure maps to INTERNAL_ERROR; the SDK error passed in is not inspected.
    AdMobInterstitialAdUnit.getHandler(this.adUnit)
        .post(() -> this.adUnit.notifyFailed(AdError.INTERNAL_ERROR));
  }

  @Override
  public void onAdPaid(AdValue paramAdValue) {
    // Combines the paid value in micros and its currency with the unit's requested id and this
    // ad's response info; the argument after AdType is passed as null.
    PelneNoDataAdMob pelneNoDataAdMob =
        PelneNoDataAdMob.fromResponse(
            AdPlatform.ADMOB,
            paramAdValue.getValueMicros(),
            paramAdValue.getCurrencyCode(),
            AdMobInterstitialAdUnit.readAdUnitId(this.adUnit),
            AdType.INTERSTITIAL,
            null,
            this.ad.getResponseInfo());
    AdRevenueReporter.report(pelneNoDataAdMob);
  }

  @Override
  public void onAdShowedFullScreenContent() {
    AdMobInterstitialAdUnit.getHandler(this.adUnit).post(() -> this.adUnit.notifyDisplayed());
  }
}
