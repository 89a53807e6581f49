/*
 * Cacheable banner request that runs a Fastlane pre-fetch for one RFMAdRequest when started.
 * create pairs a banner loader wrapper with a listener adapter that carries the given bid
 * lifespan. Listeners added through addListener go to that adapter, and start sends the pre-fetch
 * with it. getSearchModifier comes from the wrapper's request.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import android.content.Context;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.android.advertising.c.e.e_2;
import com.zenrolio.foundation.android.advertising.c.e.k;
import com.zenrolio.foundation.android.advertising.d.h.b_2;
import com.syrodex.sdk.RFMAdRequest;

public class RubiconFastlaneCacheableBannerAdRequest implements e_2 {
   private final FastlaneBannerAdLoaderWrapper adLoaderWrapper;
   private final RubiconFastlaneBannerAdListenerAdapter adListenerAdapter;

   public RubiconFastlaneCacheableBannerAdRequest(FastlaneBannerAdLoaderWrapper adLoaderWrapper, RubiconFastlaneBannerAdListenerAdapter adListener) {
      this.adLoaderWrapper = adLoaderWrapper;
      this.adListenerAdapter = adListener;
   }

   public static e_2 create(Context context, IAdExecutionContext adExecutionContext, b_2 bidCoordinator, RFMAdRequest request, double bidLifespanSeconds) {
      // Building the wrapper replaces the shared banner RFMFastLane if this context differs by
      // reference from the last one used.
      FastlaneBannerAdLoaderWrapper adLoaderWrapper = new FastlaneBannerAdLoaderWrapper(context, request);
      // The lifespan given to create is what the adapter attaches to any bid it registers.
      RubiconFastlaneBannerAdListenerAdapter adListener = new RubiconFastlaneBannerAdListenerAdapter(adExecutionContext, bidCoordinator, request, bidLifespanSeconds);
      return new RubiconFastlaneCacheableBannerAdRequest(adLoaderWrapper, adListener);
   }

   public void addListener(IBannerAdUnitListener listener) {
      // Listeners attach to the adapter, which reports every pre-fetch outcome through
      // onAdFailure.
      this.adListenerAdapter.addListener(listener);
   }

   public void destroy() {
   }

   public void handleReceivedAd(k receibedAd) {
   }

   public String getSearchModifier() {
      return this.adLoaderWrapper.getSearchModifier();
   }

   public void start() {
      // Nothing is requested before start; each call issues a new pre-fetch with the same request
      // and adapter.
      this.adLoaderWrapper.loadAd(this.adListenerAdapter);
   }
}
