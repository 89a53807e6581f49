/*
 * Holds an AppLovin banner configuration: an app string passed to the base with the options, and a
 * z0_2 size returned by getActualAdSize. getId always returns "AppLovin". reconfigureWithShowRate
 * builds a new instance with the same app and size and options from reconfigureWithOptions,
 * leaving this instance unchanged.
 */
package com.zenrolio.foundation.advertising.applovin;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions;

import jj.f_2;

import kd.z0_2;

import pk.y_2;

public final class AppLovinBannerAdUnitConfiguration extends AdUnitConfiguration {
   private final String app;
   private final z0_2 adSizeDp;

   /**
    * The bit with value 4 in mask selects AdUnitOptions.Default over adapterArguments: mask 4 or 5
    * ignores the given options, mask 0 or 3 keeps them; marker is not read.
    */
   public AppLovinBannerAdUnitConfiguration(String app, z0_2 adSizeDp, AdUnitOptions adapterArguments, int mask, f_2 marker) {
      this(app, adSizeDp, (mask & 4) != 0 ? AdUnitOptions.Default : adapterArguments);
   }

   public z0_2 getActualAdSize() {
      return this.adSizeDp;
   }

   public String getId() {
      return "AppLovin";
   }

   /**
    * Returns a new configuration rather than changing this one, so callers must use the returned
    * object.
    */
   public AdUnitConfiguration reconfigureWithShowRate(float showRate, int timeoutSeconds) {
      String app = this.app;
      z0_2 adSizeDp = this.adSizeDp;
      AdUnitOptions options = this.reconfigureWithOptions(showRate, timeoutSeconds);
      y_2.f(options, "reconfigureWithOptions(showRate, timeoutSeconds)");
      return new AppLovinBannerAdUnitConfiguration(app, adSizeDp, options);
   }

   /**
    * super must come first, so the base receives app and options before the y_2.g calls run.
    */
   public AppLovinBannerAdUnitConfiguration(String app, z0_2 adSizeDp, AdUnitOptions options) {
      super(app, options);
      y_2.g(app, "app");
      y_2.g(adSizeDp, "adSizeDp");
      y_2.g(options, "options");
      this.app = app;
      this.adSizeDp = adSizeDp;
   }
}
