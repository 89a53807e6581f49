/*
 * Turns an RFMFastLane banner pre-fetch result into a bid rather than an ad. For a non-empty
 * result it takes the first key-value pair and registers it with the bid coordinator under
 * "rubicon". The registration carries the request's size, a MoPub keyword helper and a factory
 * that can later create a cacheable request. It then reports failure, because no ad is shown from
 * here. Null or empty results and SDK failures are also reported as failures, each message
 * prefixed with "HBT: ".
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import android.content.Context;
import android.util.Pair;

import c.b.c.g.r.f_2;
import c.b.c.g.r.h_2;
import c.b.c.j.c1;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.mopub.MoPubBannerBidConfigurationHelper;
import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;
import com.zenrolio.foundation.advertising.rubicon.RubiconCacheableBannerAdRequest;
import com.zenrolio.foundation.android.advertising.c.e.e_2;
import com.zenrolio.foundation.android.advertising.d.h.b_2;
import com.syrodex.sdk.RFMAdRequest;
import com.syrodex.sdk.RFMFastLane;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

class RubiconFastlaneBannerAdListenerAdapter extends BannerAdUnitListenerAdapterBase implements RFMFastLane.RFMFastLaneAdListener {
   private static final f_2 log = h_2.a("RubiconFastlaneBannerAdListenerAdapter");
   private final IAdExecutionContext adExecutionContext;
   private final b_2 bidCoordinator;
   /**
    * Passed unchanged to the bid coordinator with each bid: RubiconFastlaneAdUnit supplies 0.0,
    * and the cacheable request passes the value it was given.
    */
   private final double bidLifespanSeconds;
   private final RFMAdRequest rfmAdRequest;

   public RubiconFastlaneBannerAdListenerAdapter(IAdExecutionContext adExecutionContext, b_2 bidCoordinator, RFMAdRequest request, double bidLifespanSeconds) {
      this.rfmAdRequest = request;
      this.bidLifespanSeconds = bidLifespanSeconds;
      this.adExecutionContext = adExecutionContext;
      this.bidCoordinator = bidCoordinator;
   }

   public void onAdFailed(String reason) {
      // The SDK's reason is passed through with the same "HBT: " prefix as the other failure
      // messages here.
      this.onAdFailure("HBT: " + reason);
   }

   public void onAdReceived(Map<String, String> values) {
      if(values != null && values.size() > 0) {
         // Null and empty maps are excluded above, so next() always has an entry; with several
         // entries, the map's iteration order decides which one is used.
         Map.Entry<String, String> entry = (Map.Entry)values.entrySet().iterator().next();
         // A single-element collection captured by the helper below, so getKeywords returns the
         // same pair on every call.
         final Collection<Pair<String, String>> bidKeywordPairs = Collections.singleton(Pair.create(entry.getKey(), entry.getValue()));
         // Width and height come from the request, each passed through c1.c, so the bid carries
         // the slot size that was asked for.
         this.bidCoordinator.a("rubicon", c1.c(this.rfmAdRequest.getRFMAdWidth()), c1.c(this.rfmAdRequest.getRFMAdHeight()), new MoPubBannerBidConfigurationHelper(log) {
            protected Collection<Pair<String, String>> getKeywords() {
               return bidKeywordPairs;
            }
         }, new com.zenrolio.foundation.android.advertising.d.h.f_2<e_2>() {
            // Nothing is built now; a cacheable banner request for the same RFMAdRequest,
            // execution context and coordinator is created only when activate is called.
            public e_2 activate(Context context, String slotKey) {
               return RubiconCacheableBannerAdRequest.create(context, RubiconFastlaneBannerAdListenerAdapter.this.adExecutionContext, RubiconFastlaneBannerAdListenerAdapter.this.bidCoordinator, RubiconFastlaneBannerAdListenerAdapter.this.rfmAdRequest, true);
            }
         }, this.bidLifespanSeconds);
         // A received bid still ends in onAdFailure, since this pre-fetch yields bid keywords and
         // no ad for listeners to display.
         this.onAdFailure("HBT: No ad expected (bid received).");
      } else {
         this.onAdFailure("HBT: Did not get expected bid data in successful ad response call!");
      }
   }
}
