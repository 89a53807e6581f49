/*
 * Picks the promotion for a subscription type and billing period. Also finds the trial products in
 * a type's product configuration, falling back to a shared empty instance.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.PromotionsProvider;
import unnamed.ProductPeriod;
import kotlin.NoWhenBranchMatchedException;

public abstract class PromotionsKt {
   @Nullable
   public final static Promotion selectPromotion(@NonNull SubscriptionType type,
       @NonNull ProductPeriod period) {
      if (type instanceof PromotionsProvider) {
        // Period ordinals 0, 1 and 2 map to the first, second and third entries of the provider's
        // promotions. Any other ordinal throws NoWhenBranchMatchedException.
        switch (period.ordinal()) {
          case 0:
            return ((PromotionsProvider) type).getPromotions().getFirst();
          case 1:
            return ((PromotionsProvider) type).getPromotions().getSecond();
          case 2:
            return ((PromotionsProvider) type).getPromotions().getThird();
        }

        throw new NoWhenBranchMatchedException();
      } else {
        // Types that do not implement PromotionsProvider have no promotion.
        return null;
      }
    }

   @NonNull
   public final static TrialProducts getTrialProducts(@NonNull SubscriptionType type) {
      ProductsConfig trialConfig = type.getProductsConfig();

      TrialProducts products;
      if (trialConfig != null) {
         products = trialConfig.getTrialProducts();
         if (products != null) {
            return products;
         }
      }

      // Reached when the type has no config or the config has no trial products, so this method
      // never returns null.
      return EmptyTrialProducts.INSTANCE;
   }
}
