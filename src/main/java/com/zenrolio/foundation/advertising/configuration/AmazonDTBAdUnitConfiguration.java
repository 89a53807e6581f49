/*
 * Describes an ad unit registered under the provider name AmazonDTB, holding a slot identifier and
 * an a1_2 size that are fixed at construction and returned unchanged.
 */
package com.zenrolio.foundation.advertising.configuration;

import oc.a1_2;

@AdUnitProvider(name = "AmazonDTB")
public class AmazonDTBAdUnitConfiguration extends AdUnitConfiguration {
   private final String slotUUID;
   private final a1_2 adSizeDp;

   public AmazonDTBAdUnitConfiguration(String adUnitId, String slotId, a1_2 adSize) {
      // Options are always the defaults, since no constructor here accepts custom options.
      super(adUnitId, AdUnitOptions.Default);
      this.slotUUID = slotId;
      this.adSizeDp = adSize;
   }

   public a1_2 getActualAdSize() {
      return this.adSizeDp;
   }

   public String getSlotUUID() {
      return this.slotUUID;
   }

   public String getId() {
      return "AmazonDTB";
   }

   public AdUnitConfiguration reconfigureWithShowRate(float showRate, int softTimeoutSeconds) {
      return null;
   }
}
