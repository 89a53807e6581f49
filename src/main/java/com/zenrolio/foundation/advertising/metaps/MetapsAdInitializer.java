/*
 * Prepares the provider SDK on first use: isReadyForUse asks ClassLoaderInjector to load two asset
 * jars and, if both load, passes the banner configuration class to a_2.a together with the SDK
 * banner class and with the ad view class. The outcome is cached in static fields.
 */
package com.zenrolio.foundation.advertising.metaps;

import android.content.Context;

import com.zenrolio.foundation.advertising.configuration.MetapsBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.metaps.custom_ad.MetapsAdView;
import com.zenrolio.foundation.android.advertising.b.a_2;
import com.zenrolio.foundation.android.advertising.c.c_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;

public class MetapsAdInitializer implements c_2 {

  private static final f log = h.a("MetapsAdInitializer");
  private static boolean prepared;
  private static boolean readyForUse;
  
  public static boolean isReadyForUse(Context context) {
    // prepared is set before the work, so a failure is not retried and later calls return the
    // cached result.
    if (!prepared) {
      prepared = true;
      readyForUse = ClassLoaderInjector.loadJarFromAssets(context, "directtap_sdk_v1_1_1.jar");
      readyForUse = readyForUse 
          && ClassLoaderInjector.loadJarFromAssets(context, "universal-image-loader-1.9.3.jar");

      if (readyForUse) {
        try {
          a_2.a(MetapsBannerAdUnitConfiguration.class, Class.forName("com.directtap.DirectTapBanner"));
          a_2.a(MetapsBannerAdUnitConfiguration.class, MetapsAdView.class);
        } catch (ClassNotFoundException e) {
          readyForUse = false;
          log.b("Failed to get DirectTapBanner class", e);
        }
      }
    }
    return readyForUse;
  }
  
  
  @SuppressWarnings("javadoc")
  @Override
  public void initialize(Context applicationContext) {
    isReadyForUse(applicationContext);
  }

}
