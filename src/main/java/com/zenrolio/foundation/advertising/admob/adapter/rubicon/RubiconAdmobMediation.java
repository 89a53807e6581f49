/*
 * Performs one-time registration: the first register call registers RubiconAdProvider with the
 * tablet flag and maps the Fastlane configuration to its factory, and later calls return at once.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import com.zenrolio.foundation.advertising.configuration.RubiconFastlaneAdUnitConfiguration;
import com.zenrolio.foundation.advertising.rubicon.RubiconAdProvider;
import com.zenrolio.foundation.android.advertising.d.f_2;

public final class RubiconAdmobMediation {
   private static boolean initialized;

   private RubiconAdmobMediation() {
   }

   public static void register(boolean isTablet) {
      if(RubiconAdmobMediation.initialized) {
         return;
      }

      // Set before the registrations, so a call that re-enters from them returns instead of
      // repeating them.
      RubiconAdmobMediation.initialized = true;
      RubiconAdProvider.register(isTablet);
      f_2.b(RubiconFastlaneAdUnitConfiguration.class, RubiconFastlaneAdUnitFactory.class);
   }
}
