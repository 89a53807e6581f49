/*
 * Banner adapter that reads size-keyed ad unit ids from a JSON config and wraps requests built by
 * MoPubCacheableBannerAdRequest. getCandidateSizes picks sizes according to which id keys the
 * config holds. createBannerAdRequest looks up the id for the chosen size and hands the bid
 * coordinator a factory together with the optional "wait" value.
 */
package com.zenrolio.foundation.advertising.mopub;

import android.content.Context;

import com.zenrolio.foundation.advertising.admob.mediation.BaseAdmobEventBanner;
import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MoPubBannerAdUnitConfiguration;

import ed.e_2;
import ed.g_2;

import kd.z0_2;

import org.json.JSONException;
import org.json.JSONObject;

import ra.f_2;

public class MoPubAdmobAdapter extends BaseCustomEventBanner {
   private static final e_2 log = g_2.a("MoPubAdmobAdapter");
   /**
    * These arrays are returned directly by getCandidateSizes, so changing an element affects every
    * later call.
    */
   public static final z0_2[] CANDIDATE_SIZES_SMALL = new z0_2[]{BaseAdmobEventBanner.ADSIZE_320x50};
   public static final z0_2[] CANDIDATE_SIZES_LARGE = new z0_2[]{BaseAdmobEventBanner.ADSIZE_728x90};
   public static final z0_2[] CANDIDATE_SIZES_ALL = new z0_2[]{BaseAdmobEventBanner.ADSIZE_728x90, BaseAdmobEventBanner.ADSIZE_320x50};

   public MoPubAdmobAdapter() {
      super(log);
   }

   public ra.e_2 createBannerAdRequest(Context context, z0_2 adSize, JSONObject config, z0_2 size) throws JSONException {
      // The key is built from the z0_2 fields b then a, cast to int; b 320.0 and a 50.0 give
      // "id320x50". getString throws JSONException when that key is absent.
      final String adUnitId = config.getString("id" + (int)adSize.b + "x" + (int)adSize.a);
      // Unlike getString above, optString does not throw when "wait" is missing.
      String wait = config.optString("wait");
      // The anonymous factory captures context, adUnitId and adSize; the request is built inside
      // create, not here.
      return this.getBidCoordinator().i(wait, new f_2() {
         public ra.e_2 create() {
            return MoPubCacheableBannerAdRequest.create(
               context, MoPubAdmobAdapter.this.getBidCoordinator(), adUnitId, MoPubAdmobAdapter.this.getUserTargetingInformation(), adSize, MoPubAdmobAdapter.this.getMediatedAdHelperFactory()
            );
         }
      });
   }

   public Class<? extends AdUnitConfiguration> getAdType() {
      return MoPubBannerAdUnitConfiguration.class;
   }

   public z0_2[] getCandidateSizes(JSONObject config) {
      // A config with both id728x90 and id320x50 gives both sizes, larger first. With id728x90
      // alone it gives only the large size, and any other config, including one with neither key,
      // gives 320x50.
      if (config.has("id728x90")) {
         return config.has("id320x50") ? CANDIDATE_SIZES_ALL : CANDIDATE_SIZES_LARGE;
      } else {
         return CANDIDATE_SIZES_SMALL;
      }
   }

   public boolean shouldFailNonPersonalizedAds() {
      return false;
   }
}
