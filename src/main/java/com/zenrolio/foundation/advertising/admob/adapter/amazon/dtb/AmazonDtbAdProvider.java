/*
 * Registers the DTB ad-unit configuration against AmazonDTBAdUnitFactory through a single private
 * instance, and offers a static switch that turns on AdRegistration test and logging modes when
 * b_2.k().a() is true.
 */
package com.zenrolio.foundation.advertising.admob.adapter.amazon.dtb;

import c.b.c.m.b_2;

import com.amazon.device.ads.AdRegistration;
import com.zenrolio.foundation.advertising.configuration.AmazonDTBAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.d.e_2;
import com.zenrolio.foundation.android.advertising.d.f_2;

public final class AmazonDtbAdProvider implements e_2 {
   /**
    * Sole instance, so the static register call can reach the interface method without anyone
    * constructing this class.
    */
   private static final e_2 instance = new AmazonDtbAdProvider();

   private AmazonDtbAdProvider() {
   }

   public static void enableTesting() {
      if(!b_2.k().a()) {
         return;
      }

      AdRegistration.enableTesting(true);
      AdRegistration.enableLogging(true);
   }

   public static void register(boolean force) {
      instance.registerProvider(force);
   }

   public void registerProvider(boolean force) {
      // The configuration is mapped to its factory only when f_2.a returns false for this class
      // and the given force flag.
      if(!f_2.a(AmazonDTBAdUnitConfiguration.class, force)) {
         f_2.b(AmazonDTBAdUnitConfiguration.class, AmazonDTBAdUnitFactory.class);
      }
   }
}
