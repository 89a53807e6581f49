/*
 * Loads and shows a full-screen interstitial through the Google Mobile Ads SDK for the
 * InterstitialAdUnit base class, and subclasses supply only the unit id. internalLoadAd fixes the
 * id in adUnitId and starts a request, and its InterstitialLoadCallback stores the result through
 * setInterstitialAd. isAdLoaded then reports true, and internalShowAd attaches an
 * InterstitialEventCallback and shows the ad on the activity. The static accessors give both
 * callback classes the private id, handler, ad and logger. destroyAd drops the stored ad, which
 * makes isAdLoaded false again.
 */
package com.zenrolio.foundation.advertising.admob.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zenrolio.foundation.advertising.IExecutionContext;
import com.zenrolio.foundation.advertising.admob.AdMobAdProvider;
import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.content.AdError;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;
import com.google.android.libraries.ads.mobile.sdk.common.Ad;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import unnamed.AdRequestPolicy;
import unnamed.AdStatusReporter;
import unnamed.DebugSettings;
import unnamed.LogFactory;
import unnamed.LogWrapper;

public abstract class AdMobInterstitialAdUnit extends InterstitialAdUnit {
  /**
   * Id of the most recent request, which the callbacks read for status and revenue reports; it is
   * null before the first load.
   */
  private String adUnitId;

  private final Activity activity;

  private static final String AD_MOB_NAME = "AdMob";

  private InterstitialAd interstitialAd;

  private static final LogWrapper log = LogFactory.getLogger("AdMobInterstitialAdUnit");

  /**
   * Bound to the main looper, so the callbacks run the base class's notify methods on the UI
   * thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  public AdMobInterstitialAdUnit(
      Activity paramActivity, IExecutionContext paramIExecutionContext, boolean paramBoolean) {
    super(paramBoolean, log, paramIExecutionContext);
    this.activity = paramActivity;
  }

  public static String readAdUnitId(AdMobInterstitialAdUnit unit) {
    return unit.adUnitId;
  }

  public static Handler getHandler(AdMobInterstitialAdUnit unit) {
    return unit.handler;
  }

  public static void setInterstitialAd(AdMobInterstitialAdUnit unit, InterstitialAd interstitialAd) {
    unit.interstitialAd = interstitialAd;
  }

  public static LogWrapper getLog() {
    return log;
  }

  @Override
  public void destroyAd() {
    this.interstitialAd = null;
  }

  public abstract String getAdUnitId();

  @Override
  public String getMediatedAdName() {
    // Before a load or after destroyAd there is no response info, so a fixed name is returned.
    Ad interstitialAd = this.interstitialAd;
    return (interstitialAd != null)
        ? AdMobAdProvider.getAdapterName(interstitialAd.getResponseInfo())
        : "AdMobAdapter";
  }

  @Override
  public String getName() {
    return "AdMobInterstitial, " + getAdUnitId();
  }

  @Override
  public void internalLoadAd() {
    // A blocked request fails at once with NO_FILL and sends neither a request nor a REQUESTING
    // status.
    if (AdRequestPolicy.isBlocked()) {
      notifyFailed(AdError.NO_FILL);
      return;
    }
    String str;
    // Debug builds can switch to the test interstitial unit
    if (DebugSettings.isEnabled()
        && ((Boolean) DebugSettings.testInterstitialAds.getValue(DebugSettings.INSTANCE, DebugSettings.properties[6]))
            .booleanValue()) {
      str = "ca-app-pub-3940256099942544/1033173712";
    } else {
      str = getAdUnitId();
    }
    // Stored before the load call so both callbacks read the id that was actually requested.
    this.adUnitId = str;
    InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback(this);
    InterstitialAd.load(new AdRequest.Builder(this.adUnitId).build(), interstitialLoadCallback);

    AdStatusReporter.report(AdStatus.Type.REQUESTING, this.adUnitId, isPoststitial, "AdMob");
  }

  @Override
  public void internalShowAd() {
    // The ad is used without a check, so this is only valid while isAdLoaded is true. The event
    // callback is set before show so that no display event is missed.
    InterstitialAd interstitialAd = this.interstitialAd;
    InterstitialEventCallback interstitialAdEventCallback =
        new InterstitialEventCallback(this, interstitialAd);
    interstitialAd.setAdEventCallback(interstitialAdEventCallback);
    interstitialAd.show(this.activity);
  }

  @Override
  public boolean isAdLoaded() {
    return (this.interstitialAd != null);
  }
}
