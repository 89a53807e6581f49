/*
 * Adapts a Rubicon SDK interstitial to the mediation layer's cacheable request interface. create
 * builds the SDK wrapper from an RFMAdRequest, wraps it in a listener adapter and passes both to
 * the constructor. start must run before show: it loads the ad and, for a pre-cached request, also
 * schedules an ad-received signal. Listeners, showing, destruction and the search modifier all
 * delegate to the wrapper or the adapter.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.content.Context;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.content.IInterstitialAdUnitListener;
import com.zenrolio.foundation.android.advertising.c.e.g_2;
import com.zenrolio.foundation.android.advertising.c.e.n;
import com.zenrolio.foundation.android.advertising.d.h.h_2;
import com.syrodex.sdk.RFMAdRequest;

import i.d_2;

public class RubiconCacheableInterstitialAdRequest implements g_2 {
  private final h_2 bidCoordinator;
  private final RubiconInterstitialAdWrapper adWrapper;
  private final RubiconInterstitialAdListenerAdapter adListenerAdapter;
  private final IAdExecutionContext adExecutionContext;
  /**
   * True when the request came from the fastlane path; RubiconMopubInterstitialAdapter sets it
   * when its zone id is "fastlane".
   */
  private final boolean preCached;

  public RubiconCacheableInterstitialAdRequest(IAdExecutionContext executionContext, h_2 bidCoordinator,
      RubiconInterstitialAdWrapper rubiconAdWrapper, RubiconInterstitialAdListenerAdapter adListenerAdapter, boolean preCached) {
    adWrapper = rubiconAdWrapper;
    this.adListenerAdapter = adListenerAdapter;
    this.adExecutionContext = executionContext;
    this.bidCoordinator = bidCoordinator;
    this.preCached = preCached;
  }

  public static g_2 create(Context context, IAdExecutionContext adExecutionContext,
      h_2 bidCoordinator, RFMAdRequest adRequest, boolean preCached) {
    RubiconInterstitialAdWrapper rubiconAdWrapper = RubiconInterstitialAdWrapper.create(context, adRequest);
    RubiconInterstitialAdListenerAdapter adListenerAdapter = new RubiconInterstitialAdListenerAdapter(rubiconAdWrapper);
    return new RubiconCacheableInterstitialAdRequest(adExecutionContext, bidCoordinator, rubiconAdWrapper, adListenerAdapter, preCached);
  }

  @Override
  public void destroy() {
    adWrapper.destroy();
  }

  @Override
  public void start() {
    // The load is issued in both cases, so a pre-cached request still asks the SDK for the ad
    // before the received signal is scheduled.
    adWrapper.load();
    if(preCached) {
      // A pre-cached ad is reported as received right away on the UI thread
      adExecutionContext.scheduleOnUiThread(new d_2() {
        @Override
        public void Invoke() {
          adWrapper.signalAdReceived();
        }
      });
      bidCoordinator.b("rubicon");
    }
  }

  @Override
  public void addListener(IInterstitialAdUnitListener listener) {
    adListenerAdapter.addListener(listener);
  }

  @Override
  public void handleReceivedAd(n onAdReceivedListener) {
    // Calls back at once, without checking whether the SDK has delivered an ad.
    onAdReceivedListener.onReceivedAd();
  }

  @Override
  public void handleShowAd() {
    adWrapper.show();
  }

  @Override
  public String getSearchModifier() {
    return adWrapper.getSearchModifier();
  }
}
