/*
 * Holds one Rubicon SDK interstitial and forwards load, show and reset to it. create initialises
 * the shared base state before building an instance. setViewListener must be called before a
 * received signal can reach anyone, since it both registers the adapter with the SDK and keeps it
 * for signalAdReceived. A static slot keeps the current fastlane request for every wrapper in the
 * process.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.content.Context;

import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.syrodex.sdk.RFMAdRequest;
import com.syrodex.sdk.RFMInterstitialAd;

public class RubiconInterstitialAdWrapper extends RubiconAdWrapperBase {
  private final RFMInterstitialAd rfmInterstitialAd;
  private RubiconInterstitialAdListenerAdapter adListenerAdapter;

  public static RubiconInterstitialAdWrapper create(Context context, RFMAdRequest request) {
    RubiconAdWrapperBase.ensureInitialized();
    return new RubiconInterstitialAdWrapper(context, request);
  }

  private RubiconInterstitialAdWrapper(Context context, RFMAdRequest request) {
    super(request);
    rfmInterstitialAd = new RFMInterstitialAd(context);
  }

  /**
   * Null until setCurrentFastlaneAdRequest is called; the getter passes it through
   * updateWinningFastlaneAdRequest before returning it.
   */
  private static RFMAdRequest currentFastlaneAdRequest;

  public static RFMAdRequest getCurrentFastlaneAdRequest() {
    return updateWinningFastlaneAdRequest(currentFastlaneAdRequest);
  }

  public static void setCurrentFastlaneAdRequest(RFMAdRequest currentFastlaneAdRequest) {
    RubiconInterstitialAdWrapper.currentFastlaneAdRequest = currentFastlaneAdRequest;
  }

  public void destroy() {
    rfmInterstitialAd.reset();
  }

  public void load() {
    rfmInterstitialAd.requestRFMAd(getRubiconRequestParams());
  }

  public void setViewListener(RubiconInterstitialAdListenerAdapter adListenerAdapter) {
    this.adListenerAdapter = adListenerAdapter;
    rfmInterstitialAd.setRFMInterstitialAdListener(adListenerAdapter);
  }

  public static RFMAdRequest createRequest(String accountId, String zoneId, IUserTargetingInformation userInfo) {
    RFMAdRequest request = RubiconAdWrapperBase.createRequest(accountId, zoneId, userInfo);
    // Same base request as built for banners, but flagged as an interstitial.
    request.setRFMAdAsInterstitial(true);
    return request;
  }

  public void show() {
    rfmInterstitialAd.show();
  }

  @Override
  public void signalAdReceived() {
    // Without a registered adapter the signal is dropped silently.
    if(adListenerAdapter != null) {
      adListenerAdapter.signalAdReceived();
    }
  }
}
