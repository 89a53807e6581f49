/*
 * Prepares a DTB ad loader for one slot. The constructor registers the app key, sets the MRAID
 * versions and policy, and then creates a loader sized from the given c1. loadAd passes the
 * listener to that loader.
 */
package com.zenrolio.foundation.advertising.admob.adapter.amazon.dtb;

import android.content.Context;

import c.b.c.j.c1;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.MRAIDPolicy;
import com.zenrolio.foundation.android.advertising.d.b_2;

public class DTBAdLoaderWrapper {
   private final DTBAdLoader adLoader;

   public DTBAdLoaderWrapper(Context context, c1 adSize, String appKey, String slotId) {
      // Runs on every construction, before the loader is created, so the app key and CUSTOM MRAID
      // policy are in place first.
      AdRegistration.getInstance(appKey, context);
      AdRegistration.setMRAIDSupportedVersions(new String[]{"1.0", "2.0", "3.0"});
      AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
      this.adLoader = DTBAdLoader.Factory.createAdLoader(context);
      // Width comes from adSize.b and height from adSize.a, each passed through c1.c, and slotId
      // binds this size to one slot.
      this.adLoader.setSizes(new DTBAdSize[]{new DTBAdSize(c1.c(adSize.b), c1.c(adSize.a), slotId)});
   }

   public String getSearchModifier() {
      return b_2.b;
   }

   public void loadAd(AmazonDTBAdListenerAdapter dtbAdListener) {
      this.adLoader.loadAd(dtbAdListener);
   }
}
