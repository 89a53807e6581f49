package com.zenrolio.foundation.android.userinteraction.subscription.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.PromotionSubscriptionType;
import unnamed.ProductPeriod;
import unnamed.RatingDebugPreferenceListener;
import unnamed.TrialProductsConfig;

public abstract class PromotionsKt {
   @Nullable
   public final static Promotion selectPromotion(@NonNull SubscriptionType type,
       @NonNull ProductPeriod period) {
      // Only promotion subscription types carry promotions; every other type yields null.
      if (type instanceof PromotionSubscriptionType) {
        // Maps by ordinal 0, 1, 2 to monthly, yearly, lifetime, so reordering or extending
        // ProductPeriod changes or breaks this mapping.
        switch (period.ordinal()) {
          case 0:
            return ((PromotionSubscriptionType) type).getPromotions().monthly;
          case 1:
            return ((PromotionSubscriptionType) type).getPromotions().yearly;
          case 2:
            return ((PromotionSubscriptionType) type).getPromotions().lifetime;
        }

        RatingDebugPreferenceListener.failNoWhenBranch();
        return null;
      } else {
        return null;
      }
    }

   /**
    * Never returns null: falls back to the empty instance when the config isn't a trial config or
    * has no trial products.
    */
   @NonNull
   public final static TrialProducts getTrialProducts(@NonNull SubscriptionType type) {
      ProductsConfig config = type.getProductsConfig();
      TrialProductsConfig trialConfig;
      if (config instanceof TrialProductsConfig) {
         trialConfig = (TrialProductsConfig) config;
      } else {
         trialConfig = null;
      }

      TrialProducts products;
      if (trialConfig != null) {
         products = trialConfig.getTrialProducts();
         if (products != null) {
            return products;
         }
      }

      return EmptyTrialProducts.INSTANCE;
   }
}
