/*
 * Interstitial version of the cacheable Fastlane request. create builds an interstitial loader
 * wrapper and a listener adapter tied to an h_2 bid coordinator. addListener attaches listeners to
 * that adapter, and start begins the pre-fetch. The outcome is a bid held by the coordinator
 * rather than a shown ad, since the adapter registers any bid and then reports failure.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import android.content.Context;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.content.IInterstitialAdUnitListener;
import com.zenrolio.foundation.android.advertising.c.e.g_2;
import com.zenrolio.foundation.android.advertising.c.e.n;
import com.zenrolio.foundation.android.advertising.d.h.h_2;
import com.syrodex.sdk.RFMAdRequest;

public class RubiconFastlaneCacheableInterstitialAdRequest implements g_2 {
   private final FastlaneInterstitialAdLoaderWrapper adLoaderWrapper;
   private final RubiconFastlaneInterstitialAdListenerAdapter adListenerAdapter;

   public RubiconFastlaneCacheableInterstitialAdRequest(FastlaneInterstitialAdLoaderWrapper adLoaderWrapper, RubiconFastlaneInterstitialAdListenerAdapter adListener) {
      this.adLoaderWrapper = adLoaderWrapper;
      this.adListenerAdapter = adListener;
   }

   public static g_2 create(Context context, IAdExecutionContext adExecutionContext, h_2 bidCoordinator, RFMAdRequest request, double bidLifespanSeconds) {
      // Uses the static RFMFastLane shared by all interstitial wrappers, rebuilt only when this
      // context differs by reference from the last one used.
      FastlaneInterstitialAdLoaderWrapper adLoaderWrapper = new FastlaneInterstitialAdLoaderWrapper(context, request);
      // The lifespan given here is attached by the adapter to any bid it registers.
      RubiconFastlaneInterstitialAdListenerAdapter adListener = new RubiconFastlaneInterstitialAdListenerAdapter(adExecutionContext, bidCoordinator, request, bidLifespanSeconds);
      return new RubiconFastlaneCacheableInterstitialAdRequest(adLoaderWrapper, adListener);
   }

   public void addListener(IInterstitialAdUnitListener listener) {
      // Forwards to the adapter, which reports each outcome of the pre-fetch through onAdFailure.
      this.adListenerAdapter.addListener(listener);
   }

   public void destroy() {
   }

   public void handleReceivedAd(n receibedAd) {
   }

   public void handleShowAd() {
   }

   public String getSearchModifier() {
      return this.adLoaderWrapper.getSearchModifier();
   }

   public void start() {
      // Each call issues a new pre-fetch with the same request and adapter.
      this.adLoaderWrapper.loadAd(this.adListenerAdapter);
   }
}
