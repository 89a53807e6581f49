/*
 * Wraps one RFMAdRequest for a banner pre-fetch through an RFMFastLane that all instances share.
 * That RFMFastLane and the Context it was built from are static, and both are replaced only when a
 * different Context arrives. loadAd records the request on RubiconBannerAdWrapper and then starts
 * the pre-fetch, and getSearchModifier is derived from the same request.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import android.content.Context;

import com.zenrolio.foundation.advertising.rubicon.RubiconAdWrapperBase;
import com.zenrolio.foundation.advertising.rubicon.RubiconBannerAdWrapper;
import com.syrodex.sdk.RFMAdRequest;
import com.syrodex.sdk.RFMFastLane;

public class FastlaneBannerAdLoaderWrapper {
   /**
    * Compared by reference, so any Context object other than the last one used builds a new
    * RFMFastLane, which every banner wrapper then uses.
    */
   private static Context initializedContext;
   private static RFMFastLane rfmFastLane;
   private final RFMAdRequest rfmAdRequest;

   public FastlaneBannerAdLoaderWrapper(Context context, RFMAdRequest rfmAdRequest) {
      RubiconAdWrapperBase.ensureInitialized();
      this.rfmAdRequest = rfmAdRequest;
      if(context != initializedContext) {
         rfmFastLane = new RFMFastLane(context);
         initializedContext = context;
      }

   }

   public void destroy() {
   }

   public String getSearchModifier() {
      return RubiconAdWrapperBase.getSearchModifier(this.rfmAdRequest);
   }

   public void loadAd(RubiconFastlaneBannerAdListenerAdapter adListener) {
      // Set before preFetchAd, so the current request is already recorded when the listener can
      // first be called.
      RubiconBannerAdWrapper.setCurrentFastlaneAdRequest(this.rfmAdRequest);
      rfmFastLane.preFetchAd(this.rfmAdRequest, adListener);
   }
}
