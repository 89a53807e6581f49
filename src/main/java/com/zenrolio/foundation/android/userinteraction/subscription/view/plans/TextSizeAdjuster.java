/*
 * Global layout listener that runs once after PlanButtonHorizontal's size-fix layout. It compares
 * the installment price text size with a threshold. When the size is below it, the listener resets
 * the price text's auto-size and passes a reduced size to TextStyler.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import unnamed.Dimensions;
import unnamed.TextStyler;

// Once laid out, limits the price text so it stays smaller than a shrunk installment price
public final class TextSizeAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
   public final View targetView;
   public final PlanButtonHorizontal planButton;

   @Override
   public final void onGlobalLayout() {
      // Removed first, so later layout passes do not run it again.
      this.targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      // Acts only when the installment text is smaller than 18 units converted by
      // Dimensions.toPixels.
      if(PlanButtonHorizontal.access$getBinding(this.planButton).installmentPrice.getTextSize() < (float)Dimensions.toPixels(18.0F, 2)) {
        // Example, if one unit converts to 3 px: an installment size of 45 is below 54, so 45 - 9
        // = 36 is compared with a price size of 42, and 36 is kept.
        int newTextSize = (int) Math.min(PlanButtonHorizontal.access$getBinding(this.planButton).installmentPrice.getTextSize() - (float)Dimensions.toPixels(3.0F, 2), PlanButtonHorizontal.access$getBinding(this.planButton).price.getTextSize());
        TextStyler.resetAutoSize(PlanButtonHorizontal.access$getBinding(this.planButton).price);
        NoEmojiSupportTextView price = PlanButtonHorizontal.access$getBinding(this.planButton).price;
        // The computed size is floored at 2 units, which is 6 px in that example.
        TextStyler.setPaddingValues(price, Dimensions.toPixels(1.0F, 2), newTextSize < Dimensions.toPixels(2.0F, 2) ? Dimensions.toPixels(2.0F, 2) : newTextSize, Dimensions.toPixels(1.0F, 2), 0);
      }

   }

   public TextSizeAdjuster(View targetView, PlanButtonHorizontal planButton) {
      this.targetView = targetView;
      this.planButton = planButton;
   }
}
