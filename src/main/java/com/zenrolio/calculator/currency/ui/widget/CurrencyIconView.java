/*
 * Image view that shows a currency's icon with slightly rounded corners. setCurrency sets the
 * drawable resource that FlowKt.resolveIconRes picks for the currency. The shorter constructors
 * pass a mask to the defaulting constructor, which supplies a null AttributeSet and a default
 * style attribute of 0, unlike the text views that use textViewStyle.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import unnamed.Currency;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FlowKt;

public final class CurrencyIconView extends ShapeableImageView {
   public CurrencyIconView(Context context) {
      // Mask 6 defaults both attrs and defStyleAttr.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public CurrencyIconView(Context context, AttributeSet attrs) {
      // Mask 4 keeps attrs and defaults only defStyleAttr.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public CurrencyIconView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Rounds all corners by 2dp.
      ShapeAppearanceModel.Builder builder = (new ShapeAppearanceModel.Builder()).setAllCorners(0, TypedValue.applyDimension(1, 2.0F, Resources.getSystem().getDisplayMetrics()));
      // Unit 1 is dp, converted with the system display metrics rather than this view's context.
      // On a 3.0 density screen the radius is 6px. Corner family 0 is rounded.
      this.setShapeAppearanceModel(builder.build());
   }

   // Fills in defaults for the arguments flagged in the mask.
   public CurrencyIconView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      if((mask & 2) != 0) {
         attrs = null;
      }

      if((mask & 4) != 0) {
         // A style attribute of 0 means no default style is applied.
         defStyleAttr = 0;
      }

      this(context, attrs, defStyleAttr);
   }

   public final void setCurrency(Currency currency) {
      // Replaces the whole image with the resolved resource each time a currency is set.
      this.setImageResource(FlowKt.resolveIconRes(currency));
   }
}
