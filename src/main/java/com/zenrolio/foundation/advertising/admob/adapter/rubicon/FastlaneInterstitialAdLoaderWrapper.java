/*
 * Interstitial counterpart of the banner loader wrapper: each instance holds one RFMAdRequest and
 * pre-fetches it through a static RFMFastLane. These static fields are separate from the banner
 * wrapper's, and the RFMFastLane is rebuilt only when the Context differs by reference from the
 * last one used.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import android.content.Context;

import com.zenrolio.foundation.advertising.rubicon.RubiconAdWrapperBase;
import com.zenrolio.foundation.advertising.rubicon.RubiconInterstitialAdWrapper;
import com.syrodex.sdk.RFMAdRequest;
import com.syrodex.sdk.RFMFastLane;

public class FastlaneInterstitialAdLoaderWrapper {
   private static Context initializedContext;
   private static RFMFastLane rfmFastLane;
   private final RFMAdRequest rfmAdRequest;

   public FastlaneInterstitialAdLoaderWrapper(Context context, RFMAdRequest rfmAdRequest) {
      // Runs on every construction, ahead of any RFMFastLane creation.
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

   public void loadAd(RubiconFastlaneInterstitialAdListenerAdapter adListener) {
      // Registers the request on RubiconInterstitialAdWrapper before preFetchAd, so it is already
      // recorded when the listener can first be called.
      RubiconInterstitialAdWrapper.setCurrentFastlaneAdRequest(this.rfmAdRequest);
      rfmFastLane.preFetchAd(this.rfmAdRequest, adListener);
   }
}
