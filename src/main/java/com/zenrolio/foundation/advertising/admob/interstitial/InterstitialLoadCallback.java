/*
 * Takes the SDK's load result for one request of an AdMobInterstitialAdUnit and reports it back. A
 * failure is posted to the unit's main-thread handler as a NO_FILL notification plus a FAILED
 * status. A success stores the ad, logs it, notifies the unit and reports a RECEIVED status, both
 * in a posted runnable and directly on the calling thread.
 */
package com.zenrolio.foundation.advertising.admob.interstitial;

import com.zenrolio.foundation.advertising.admob.AdMobAdProvider;
import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.content.AdError;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import unnamed.AdStatusReporter;

class InterstitialLoadCallback implements AdLoadCallback<InterstitialAd> {
  final AdMobInterstitialAdUnit adUnit;

  public InterstitialLoadCallback(AdMobInterstitialAdUnit paramAdMobInterstitialAdUnit) {
    this.adUnit = paramAdMobInterstitialAdUnit;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError paramLoadAdError) {
    Runnable ru;
    // The LoadAdError details are not used; every load failure counts as NO_FILL.
    ru =
        () -> {
          this.adUnit.notifyFailed(AdError.NO_FILL);
          AdStatusReporter.report(
              AdStatus.Type.FAILED,
              AdMobInterstitialAdUnit.readAdUnitId(this.adUnit),
              this.adUnit.isPoststitial,
              "AdMob");
        };
    AdMobInterstitialAdUnit.getHandler(this.adUnit).post(ru);
  }

  @Override
  public void onAdLoaded(InterstitialAd paramInterstitialAd) {

    Runnable ru =
        () -> {
          AdMobInterstitialAdUnit.setInterstitialAd(this.adUnit, paramInterstitialAd);
          // hashCode() inside the lambda belongs to this callback, and %08X prints it as eight hex
          // digits, so 255 becomes 000000FF.
          AdMobInterstitialAdUnit.getLog()
              .infoFormat(
                  "%s - loaded ad for %s (%08X)",
                  this.adUnit.getName(),
                  this.adUnit.getMediatedAdName(),
                  Integer.valueOf(hashCode()));
          this.adUnit.notifyLoaded();
          AdStatusReporter.report(
              AdStatus.Type.RECEIVED,
              AdMobInterstitialAdUnit.readAdUnitId(this.adUnit),
              this.adUnit.isPoststitial,
              AdMobAdProvider.getAdapterName(paramInterstitialAd.getResponseInfo()));
        };

    AdMobInterstitialAdUnit.getHandler(this.adUnit).post(ru);
    AdMobInterstitialAdUnit.setInterstitialAd(this.adUnit, paramInterstitialAd);

    AdMobInterstitialAdUnit.getLog()
        .infoFormat(
            "%s - loaded ad for %s (%08X)",
            this.adUnit.getName(),
            this.adUnit.getMediatedAdName(),
            Integer.valueOf(hashCode()));
    this.adUnit.notifyLoaded();
    String adName = AdMobAdProvider.getAdapterName(paramInterstitialAd.getResponseInfo());

    // Only this direct report replaces the "all_ads" adapter name with a fixed one; the posted
    // runnable reports the name unchanged.
    if ("all_ads".equals(adName)) {
      adName = "HuaweiAdapter";
    }
    AdStatusReporter.report(
        AdStatus.Type.RECEIVED,
        AdMobInterstitialAdUnit.readAdUnitId(this.adUnit),
        this.adUnit.isPoststitial,
        adName);
  }
}
