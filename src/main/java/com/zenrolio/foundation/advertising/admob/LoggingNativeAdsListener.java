/*
 * Turns each AdListener callback of a native ad into a "NativeAds" event carrying a "status"
 * parameter and passes it to the h_2 logger before running the superclass handler. Failures add an
 * "Error" parameter holding the formatted LoadAdError. NativeAdsEvent fixes the event name, so
 * each factory method supplies only parameters.
 */
package com.zenrolio.foundation.advertising.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import la.a_2;
import la.h_2;
import la.i_2;

public class LoggingNativeAdsListener extends AdListener {
   private final h_2 logger;

   public LoggingNativeAdsListener(h_2 logger) {
      this.logger = logger;
   }

   private static a_2 createNativeAdsAdClicked() {
      return new NativeAdsEvent(new i_2("status", "Ad clicked"));
   }

   private static a_2 createNativeAdsAdImpression() {
      return new NativeAdsEvent(new i_2("status", "Ad impression"));
   }

   private static a_2 createNativeAdsAdLoaded() {
      return new NativeAdsEvent(new i_2("status", "Ad loaded"));
   }

   private static a_2 createNativeAdsAdOpened() {
      return new NativeAdsEvent(new i_2("status", "Ad opened"));
   }

   private static a_2 createNativeAdsClosed() {
      return new NativeAdsEvent(new i_2("status", "Closed"));
   }

   /**
    * Produces two parameters, status first and then Error, while the other factories produce one.
    */
   private static a_2 createNativeAdsFailedToLoad(String errorString) {
      return new NativeAdsEvent(new i_2("status", "Failed to load"), new i_2("Error", errorString));
   }

   public void onAdClicked() {
      // Logging comes before the superclass call, so the event is recorded even if the superclass
      // handler throws.
      this.logger.h(createNativeAdsAdClicked());
      super.onAdClicked();
   }

   public void onAdClosed() {
      this.logger.h(createNativeAdsClosed());
      super.onAdClosed();
   }

   public void onAdFailedToLoad(LoadAdError loadAdError) {
      // A LoadAdError whose toString is "X" becomes "Error: X".
      String errorString = String.format("Error: %s", loadAdError.toString());
      this.logger.h(createNativeAdsFailedToLoad(errorString));
      super.onAdFailedToLoad(loadAdError);
   }

   public void onAdImpression() {
      this.logger.h(createNativeAdsAdImpression());
      super.onAdImpression();
   }

   public void onAdLoaded() {
      this.logger.h(createNativeAdsAdLoaded());
      super.onAdLoaded();
   }

   public void onAdOpened() {
      this.logger.h(createNativeAdsAdOpened());
      super.onAdOpened();
   }

   public static class NativeAdsEvent extends a_2 {
      /**
       * Varargs let the factories pass one or two i_2 pairs, all filed under the single name
       * "NativeAds".
       */
      public NativeAdsEvent(i_2... params) {
         super("NativeAds", params);
      }
   }
}
