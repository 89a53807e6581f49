/*
 * Converts an RFMFastLane interstitial pre-fetch result into a bid for the h_2 coordinator. For a
 * non-empty value map, the first pair becomes the keyword set of a MoPub interstitial helper. That
 * helper is registered under "rubicon" with a deferred factory and the bid lifespan; unlike the
 * banner adapter, no ad size is passed. Every path in this class, including a registered bid, ends
 * in onAdFailure with an "HBT: " message.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import android.content.Context;
import android.util.Pair;

import c.b.c.g.r.f_2;
import c.b.c.g.r.h_2;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.mopub.MoPubInterstitialBidConfigurationHelper;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnitListenerAdapterBase;
import com.zenrolio.foundation.advertising.rubicon.RubiconCacheableInterstitialAdRequest;
import com.zenrolio.foundation.android.advertising.c.e.g_2;
import com.syrodex.sdk.RFMAdRequest;
import com.syrodex.sdk.RFMFastLane;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

class RubiconFastlaneInterstitialAdListenerAdapter extends InterstitialAdUnitListenerAdapterBase implements RFMFastLane.RFMFastLaneAdListener {
   private static final f_2 log = h_2.a("RubiconFastlaneInterstitialAdListenerAdapter");
   private final IAdExecutionContext adExecutionContext;
   private final com.zenrolio.foundation.android.advertising.d.h.h_2 bidCoordinator;
   private final double bidLifespanSeconds;
   /**
    * Kept so the deferred factory can later build a cacheable interstitial request for this same
    * request.
    */
   private final RFMAdRequest rfmAdRequest;

   public RubiconFastlaneInterstitialAdListenerAdapter(IAdExecutionContext adExecutionContext, com.zenrolio.foundation.android.advertising.d.h.h_2 bidCoordinator, RFMAdRequest request, double bidLifespanSeconds) {
      this.rfmAdRequest = request;
      this.bidLifespanSeconds = bidLifespanSeconds;
      this.adExecutionContext = adExecutionContext;
      this.bidCoordinator = bidCoordinator;
   }

   public void onAdFailed(String reason) {
      // The SDK's reason is kept, with the "HBT: " prefix shared by the other failure messages
      // here.
      this.onAdFailure("HBT: " + reason);
   }

   public void onAdReceived(Map<String, String> values) {
      if(values != null && values.size() > 0) {
         // Null and empty maps are excluded above, so next() always has an entry; only the first
         // one the iterator yields is used.
         Map.Entry<String, String> entry = (Map.Entry)values.entrySet().iterator().next();
         final Collection<Pair<String, String>> bidKeywordPairs = Collections.singleton(Pair.create(entry.getKey(), entry.getValue()));
         // No width or height is passed here, unlike the banner call, and the helper's getKeywords
         // always returns the single captured pair.
         this.bidCoordinator.a("rubicon", new MoPubInterstitialBidConfigurationHelper(log) {
            protected Collection<Pair<String, String>> getKeywords() {
               return bidKeywordPairs;
            }
         }, new com.zenrolio.foundation.android.advertising.d.h.f_2<g_2>() {
            // Runs only when activate is called, building a cacheable interstitial request from
            // the stored request, execution context and coordinator.
            public g_2 activate(Context context, String slotKey) {
               return RubiconCacheableInterstitialAdRequest.create(context, RubiconFastlaneInterstitialAdListenerAdapter.this.adExecutionContext, RubiconFastlaneInterstitialAdListenerAdapter.this.bidCoordinator, RubiconFastlaneInterstitialAdListenerAdapter.this.rfmAdRequest, true);
            }
         }, this.bidLifespanSeconds);
         // A received bid still reports failure, because this pre-fetch delivers bid keywords and
         // not an ad to display.
         this.onAdFailure("HBT: No ad expected (bid received).");
      } else {
         this.onAdFailure("HBT: Did not get expected bid data in successful ad response call!");
      }
   }
}
