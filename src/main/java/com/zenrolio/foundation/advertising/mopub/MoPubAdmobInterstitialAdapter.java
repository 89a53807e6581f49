/*
 * Interstitial counterpart of the banner adapter. It reads a single "id" and an optional "wait"
 * from the JSON config and hands the bid coordinator a factory that creates a
 * MoPubCacheableInterstitialAdRequest.
 */
package com.zenrolio.foundation.advertising.mopub;

import android.content.Context;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventInterstitial;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MoPubBannerAdUnitConfiguration;

import ed.e_2;
import ed.g_2;

import org.json.JSONException;
import org.json.JSONObject;

import ra.h_2;

import va.i_2;

public class MoPubAdmobInterstitialAdapter extends BaseCustomEventInterstitial {
   private static final e_2 log = g_2.a("MoPubAdmobInterstitialAdapter");

   public MoPubAdmobInterstitialAdapter() {
      super(log);
   }

   public ra.g_2 createInterstitialAdRequest(Context context, JSONObject config) throws JSONException {
      // getString throws JSONException when "id" is absent, before the coordinator is called.
      final String adUnitId = config.getString("id");
      String wait = config.optString("wait");
      return this.getBidCoordinator().i(wait, new h_2() {
         public ra.g_2 create() {
            // The coordinator is cast to va.i_2 for the create method, so a coordinator of another
            // type throws ClassCastException when create runs.
            return MoPubCacheableInterstitialAdRequest.create(context, (i_2) getBidCoordinator(), adUnitId, getUserTargetingInformation(), getMediatedAdHelperFactory());
         }
      });
   }

   /**
    * Reports MoPubBannerAdUnitConfiguration, the same class the banner adapter reports.
    */
   public Class<? extends AdUnitConfiguration> getAdType() {
      return MoPubBannerAdUnitConfiguration.class;
   }

   public boolean shouldFailNonPersonalizedAds() {
      return false;
   }
}
