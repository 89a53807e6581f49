/*
 * Adapts a Google Mobile Ads interstitial to the InterstitialAdUnit base. internalLoadAd starts an
 * asynchronous InterstitialAd.load, and its callback stores the ad, records which network served
 * it, and calls notifyLoaded or notifyFailed. internalShowAd attaches full-screen callbacks that
 * report displayed, dismissed or failed, then shows on the stored Activity. The stored ad is the
 * only loaded-state flag, so a show needs a prior successful load, and destroyAd clears it. The
 * anonymous mediation helper forwards status changes of custom mediated adapters and remembers the
 * last one that received an ad, for naming loads that did not come from a Google adapter.
 */
package com.zenrolio.foundation.advertising.admob;

import android.app.Activity;
import android.content.Context;

import cd.o_2;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.advertising.provider.LoggingAdStatusListener;
import com.zenrolio.foundation.advertising.provider.content.AdError;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ed.e_2;
import ed.g_2;

import h.f_2;

import kd.z0_2;

import va.i_2;

import za.a_2;

public class AdMobInterstitialAdUnit extends InterstitialAdUnit {
   private static final String AD_MOB_NAME = "AdMob";
   private static final String NOT_SET = "Not set";
   private static final e_2 log = g_2.a("AdMobInterstitialAdUnit");
   /**
    * Held as an Activity because both the load and the show pass it to the SDK; the constructor
    * rejects any other Context.
    */
   private final Activity context;
   private final String adUnitId;
   /**
    * Set only by the load callback and cleared by destroyAd; internalShowAd expects it to be set.
    */
   private InterstitialAd interstitialAd;
   private final AdmobMediationHelper<i_2> admobMediationHelper;
   /**
    * Value returned by getMediatedAdName; it is rewritten on each successful load and reads "Not
    * set" before the first one.
    */
   private String loadedMediatedAdName = "Not set";
   /**
    * Updated by the mediation helper whenever a custom adapter reports RECEIVED;
    * convertAdapterTypeToName falls back to it for adapter classes outside the Google mediation
    * package.
    */
   private String lastLoadedCustomMediatedAdName = "Not set";

   public AdMobInterstitialAdUnit(
      Context context, IAdExecutionContext adExecutionContext, i_2 helperFactory, String adUnitId, IUserTargetingInformation userTargetingInformation
   ) {
      super(log, adExecutionContext);
      // The check runs before any field is assigned, so a non-Activity context aborts construction
      // with a RuntimeException.
      if (!(context instanceof Activity)) {
         throw new RuntimeException("Interstitial must use Activity!");
      } else {
         this.context = (Activity)context;
         // When the flag read through a_2 is true, a fixed ad unit id replaces the one passed in,
         // and getName and every load use that fixed id.
         this.adUnitId = (Boolean)a_2.j.a(a_2.a, a_2.b_4[4]) ? "ca-app-pub-3940256099942544/1033173712" : adUnitId;
         this.admobMediationHelper = new AdmobMediationHelper<i_2>(userTargetingInformation, adExecutionContext, helperFactory) {
            public z0_2 getMediatedAvailableSpaceDp() {
               return z0_2.c;
            }

            // The adapter name is resolved first so that the log line, onStatusUpdate and
            // lastLoadedCustomMediatedAdName all see the same value.
            public void setCurrentStatus(Class<? extends AdUnitConfiguration> adType, String adapterName, AdStatus adStatus) {
               // When o_2.c reports true for the passed name, the provider name derived from
               // adType stands in for it.
               if (o_2.c(adapterName)) {
                  adapterName = AdUnitConfiguration.getProviderName(adType);
               }

               if (adStatus.getType() == AdStatus.Type.RECEIVED) {
                  AdMobInterstitialAdUnit.this.lastLoadedCustomMediatedAdName = adapterName;
               }

               AdMobInterstitialAdUnit.log.l("%s (%s) - %s", AdMobInterstitialAdUnit.this.getName(), adapterName, adStatus.toString());
               AdMobInterstitialAdUnit.this.onStatusUpdate(adapterName, adStatus);
               AdMobInterstitialAdUnit.this.updateHeartbeat();
            }
         };
      }
   }

   /**
    * Example: "com.google.ads.mediation.sample.SampleAdapter" takes the first branch.
    * "org.sample.CustomAdapter" returns the last custom name recorded by the helper, or the class
    * name itself if no custom adapter has reported RECEIVED yet.
    */
   private String convertAdapterTypeToName(String adapterClassName) {
      if (adapterClassName.startsWith("com.google.ads.mediation.")) {
         return createNativeAdapterName(adapterClassName);
      } else {
         return !"Not set".equals(this.lastLoadedCustomMediatedAdName) ? this.lastLoadedCustomMediatedAdName : adapterClassName;
      }
   }

   public static String createNativeAdapterName(String mediatedAdName) {
      // The dot is escaped because split takes a regex.
      // "com.google.ads.mediation.sample.SampleAdapter" gives the last segment "SampleAdapter",
      // which goes to f_2.a with " native"; a name without dots yields the whole name as its only
      // segment.
      String[] adapterNameParts = mediatedAdName.split("\\.");
      String adapterNameKey = adapterNameParts[adapterNameParts.length - 1];
      return f_2.a(adapterNameKey, " native");
   }

   @Override
   public void destroyAd() {
      // Only drops the reference, so isAdLoaded returns false until the next successful load.
      this.interstitialAd = null;
   }

   @Override
   public String getMediatedAdName() {
      return this.loadedMediatedAdName;
   }

   @Override
   public String getName() {
      return new StringBuilder().append("AdMobInterstitial, ").append(this.adUnitId).toString();
   }

   @Override
   public void internalLoadAd() {
      // The request comes from the mediation helper, so its targeting settings apply; the request
      // event below is logged right after the asynchronous load is started.
      InterstitialAd.load(this.context, this.adUnitId, this.admobMediationHelper.getAdRequest(), new InterstitialAdLoadCallback() {
         public void onAdFailedToLoad(LoadAdError loadError) {
            super.onAdFailedToLoad(loadError);
            // Every load failure is reported as NO_FILL, whatever code loadError carries.
            notifyFailed(AdError.NO_FILL);
            LoggingAdStatusListener.logInterstitialProviderEvent("InterstitialAdsFail", "AdMob");
         }

         public void onAdLoaded(InterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);
            AdMobInterstitialAdUnit.this.interstitialAd = interstitialAd;
            // When o_2.c reports true for the adapter class name, the ad counts as non-mediated
            // and is labelled "AdMob non-mediated"; otherwise convertAdapterTypeToName maps the
            // name.
            String responseClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
            boolean isMediated = !o_2.c(responseClassName);
            // Set before notifyLoaded, so listeners that call getMediatedAdName see the network of
            // this load.
            AdMobInterstitialAdUnit.this.loadedMediatedAdName =
               isMediated ? AdMobInterstitialAdUnit.this.convertAdapterTypeToName(responseClassName) : "AdMob non-mediated";
            // %08X prints the callback object's hash as eight hex digits, for example 0x1A2B as
            // 00001A2B, so log lines from one load can be matched.
            AdMobInterstitialAdUnit.log.l(
               "%s - loaded ad for %s (%08X)", AdMobInterstitialAdUnit.this.getName(), AdMobInterstitialAdUnit.this.getMediatedAdName(), this.hashCode()
            );
            AdMobInterstitialAdUnit.this.notifyLoaded();
            // Mediated loads skip this event; it counts only ads that AdMob served directly.
            if (!isMediated) {
               LoggingAdStatusListener.logInterstitialProviderEvent("InterstitialAdsLoad", "AdMob");
            }
         }
      });
      LoggingAdStatusListener.logInterstitialProviderEvent("InterstitialAdsRequest", "AdMob");
   }

   @Override
   public void internalShowAd() {
      // The callback is attached before show so no full-screen event is missed; show failures map
      // to INTERNAL_ERROR.
      this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
         public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            AdMobInterstitialAdUnit.this.notifyDismissed();
         }

         public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError e) {
            super.onAdFailedToShowFullScreenContent(e);
            AdMobInterstitialAdUnit.this.notifyFailed(AdError.INTERNAL_ERROR);
         }

         public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            AdMobInterstitialAdUnit.this.notifyDisplayed();
         }
      });
      this.interstitialAd.show(this.context);
   }

   @Override
   public boolean isAdLoaded() {
      return this.interstitialAd != null;
   }
}
