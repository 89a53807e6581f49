/*
 * Horizontal subscription plan button that lays out the price, installment price and payment
 * interval texts from a PlanUiModel and shows an optional promotion label. The constructor
 * inflates the layout into the button itself, runs the parent's initialize, and applies the theme
 * fonts. Child views are reached through a lazily bound ViewPlanButtonHorizontalBinding and four
 * lazy lookups. setData chooses one of five display modes, building styled text with formatPrice
 * where needed; for size-fixed recurring plans it registers a TextSizeAdjuster that adjusts the
 * price text after layout. onLayout ties the promo label's resize threshold to the button width.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonHorizontalBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import unnamed.BindingPropertyReference;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import unnamed.ColorKt;
import unnamed.ContextKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Dimensions;
import unnamed.Errors;
import unnamed.FontWeights;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.PlanUiModel;
import unnamed.PromotionStyle;
import unnamed.SubscriptionPriceButton;
import unnamed.TypefaceKt;
import unnamed.ViewLookup;
import unnamed.ViewPropertyHelper;

public final class PlanButtonHorizontal extends SubscriptionPriceButton {
   /**
    * Holds the property reference for binding; getBinding passes entry 0 to the delegate.
    */
   public static final KProperty[] $$delegatedProperties;
   /**
    * Binds the inflated layout through BindingFactory when getBinding asks for it.
    */
   public final ViewPropertyHelper bindingDelegate;
   /**
    * These four lazies use LazyThreadSafetyMode.NONE and resolve through ViewLookup indices 0 to
    * 3. They back getPeriod, getProgress, getPrimaryView and getPromotionLabel.
    */
   public final Lazy period$delegate;
   public final Lazy progress$delegate;
   public final Lazy primaryView$delegate;
   public final Lazy promotionLabel$delegate;
   /**
    * Minimum heights chosen by setData, converted to pixels from 52 and 68. The taller one is used
    * when an original price is present.
    */
   public final int compactHeight;
   public final int tallHeight;

   public PlanButtonHorizontal(@NonNull Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public PlanButtonHorizontal(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public PlanButtonHorizontal(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.bindingDelegate = new ViewPropertyHelper(new BindingFactory(this));
      this.period$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewLookup(this, 0));
      this.progress$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewLookup(this, 1));
      this.primaryView$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewLookup(this, 2));
      this.promotionLabel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewLookup(this, 3));
      this.compactHeight = Dimensions.toPixels(52.0F, 1);
      this.tallHeight = Dimensions.toPixels(68.0F, 1);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      // Passing true puts the layout's children inside this button. A null result is treated as an
      // illegal state, and the throw ends construction.
      if (inflater.inflate(R.layout.view_plan_button_horizontal, this, true) == null) {
         Errors.illegalState("Required value was null.");
         throw null;
      }
      // Runs only after inflation has put the child views in place.
      super.initialize();
      // Both texts share the theme's subscriptionFontFamily and differ only in weight: period is
      // regular and the installment price is semibold.
      Typeface commonFontFamily = ContextKt.resolveTypeface(this.getContext(), R.attr.subscriptionFontFamily);
      TextView period = this.getBinding().period;
      period.setTypeface(TypefaceKt.applyWeight(this.getContext(), commonFontFamily, FontWeights.REGULAR));
      TextView installmentPrice = this.getBinding().installmentPrice;
      installmentPrice.setTypeface(TypefaceKt.applyWeight(this.getContext(), commonFontFamily, FontWeights.SEMIBOLD));
   }

   public PlanButtonHorizontal(Context context, AttributeSet attrs, int defStyleAttr, int flags,
       DefaultConstructorMarker marker) {
      this(context, (flags & 2) != 0 ? null : attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
   }

   private final ViewPlanButtonHorizontalBinding getBinding() {
      return (ViewPlanButtonHorizontalBinding)this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
   }

   private final PromoLabelHorizontal getPromotionLabel() {
      return (PromoLabelHorizontal)this.promotionLabel$delegate.getValue();
   }

   @Override
   @NonNull
   public TextView getPeriod() {
      return (TextView)this.period$delegate.getValue();
   }

   @Override
   @NonNull
   public View getProgress() {
      return (View)this.progress$delegate.getValue();
   }

   @Override
   @NonNull
   public View getPrimaryView() {
      return (View)this.primaryView$delegate.getValue();
   }

   @Override
   public void setData(@NonNull PlanUiModel model) {
      String paymentInterval = model.paymentInterval;
      boolean priceSizeFix = model.priceSizeFix;
      String price = model.price;
      String installmentPaymentInterval = model.installmentPaymentInterval;
      boolean oneTimePayment = model.oneTimePayment;
      String installmentPrice = model.installmentPrice;
      // The parent update runs before this class rearranges its price views.
      super.setData(model);
      // While loading, all three price texts are GONE (8) and no text is changed.
      if (model.loading) {
         this.getBinding().price.setVisibility(8);
         this.getBinding().installmentPrice.setVisibility(8);
         this.getBinding().installmentPaymentInterval.setVisibility(8);
      } else if (priceSizeFix && !oneTimePayment && paymentInterval != null && paymentInterval.length() != 0) {
         this.getBinding().price.setVisibility(0);
         TextView priceView = this.getBinding().price;
         SpannableStringBuilder builder = new SpannableStringBuilder();
         int color = ContextKt.resolveColor(this.getContext(), R.attr.subscriptionTextColorPrimary);
         // The installment amount is bold, scaled by 1.2857143 and tinted with alpha 229. Flag 17
         // is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. Each span starts at the length before the append,
         // so it covers only the appended text.
         if (installmentPrice != null && !StringsKt.isBlank(installmentPrice)) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorKt.withAlpha(color, 229));
            int colorStart = builder.length();
            StyleSpan boldSpan = new StyleSpan(1);
            int boldStart = builder.length();
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2857143F);
            int sizeStart = builder.length();
            builder.append(installmentPrice);
            builder.setSpan(sizeSpan, sizeStart, builder.length(), 17);
            builder.setSpan(boldSpan, boldStart, builder.length(), 17);
            builder.setSpan(colorSpan, colorStart, builder.length(), 17);
            // The space is appended after the spans are set and lies past their exclusive end, so
            // it takes none of them.
            builder.append(" ");
         }

         if (installmentPaymentInterval != null && !StringsKt.isBlank(installmentPaymentInterval)) {
            // The interval is scaled by 0.85714287 with alpha 166, smaller and fainter than the
            // amount. With both parts present, "$4.99" and "/month" read "$4.99 /month".
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorKt.withAlpha(color, 166));
            int colorStart = builder.length();
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85714287F);
            int sizeStart = builder.length();
            builder.append(installmentPaymentInterval);
            builder.setSpan(sizeSpan, sizeStart, builder.length(), 17);
            builder.setSpan(colorSpan, colorStart, builder.length(), 17);
         }

         priceView.setText(new SpannedString(builder));
         this.getBinding().installmentPrice.setVisibility(0);
         this.getBinding().installmentPrice.setText(price);
         this.getBinding().installmentPaymentInterval.setVisibility(0);
         this.getBinding().installmentPaymentInterval.setText(paymentInterval);
         View installmentPriceView = this.getBinding().installmentPrice;
         // A new listener is registered on every setData call that lands here. TextSizeAdjuster
         // removes itself after its first layout pass.
         installmentPriceView.getViewTreeObserver().addOnGlobalLayoutListener(new TextSizeAdjuster(installmentPriceView, this));
      } else if (model.oneTimeSubscriptionDiscount) {
         this.getBinding().installmentPriceContainer.setVisibility(8);
         this.getBinding().price.setText(this.formatPrice(model));
         this.getBinding().price.setVisibility(0);
      } else if (model.showForeverPrice && oneTimePayment) {
         this.getBinding().price.setVisibility(8);
         this.getBinding().installmentPaymentInterval.setVisibility(8);
         this.getBinding().installmentPrice.setVisibility(0);
         this.getBinding().installmentPrice.setText(installmentPrice);
      } else {
         // Hidden only for recurring plans whose price matches the installment price or that use the size fix
         boolean hidePrice = true;
         // Example: a recurring plan without the size fix, with price "$59.99" and installment
         // "$4.99", keeps price visible. Equal values hide price, and installmentPrice then shows
         // price instead. price must be non-null here unless oneTimePayment is true, because
         // equals is called on it.
         if (oneTimePayment || !price.equals(installmentPrice) && !priceSizeFix) {
            hidePrice = false;
         }

         if (model.showInstallmentPrice) {
            this.getBinding().installmentPriceContainer.setVisibility(0);
            this.getBinding().price.setVisibility(hidePrice ? 8 : 0);
            // One-time plans keep the container but hide the installment amount. The interval
            // shows only for recurring plans with a non-blank interval.
            this.getBinding().installmentPrice.setVisibility(oneTimePayment ? 8 : 0);
            this.getBinding().installmentPaymentInterval.setVisibility(
                !oneTimePayment && installmentPaymentInterval != null && !StringsKt.isBlank(installmentPaymentInterval) ? 0 : 8);
            this.getBinding().price.setText(this.formatPrice(model));
            this.getBinding().installmentPrice.setText(hidePrice ? price : installmentPrice);
            this.getBinding().installmentPaymentInterval.setText(installmentPaymentInterval);
         } else {
            // Without installment display only the formatted price line is visible. The other
            // texts are still filled but stay GONE.
            this.getBinding().installmentPriceContainer.setVisibility(8);
            this.getBinding().price.setVisibility(0);
            this.getBinding().installmentPrice.setVisibility(8);
            this.getBinding().installmentPaymentInterval.setVisibility(8);
            this.getBinding().price.setText(this.formatPrice(model));
            this.getBinding().installmentPrice.setText(hidePrice ? price : installmentPrice);
            this.getBinding().installmentPaymentInterval.setText(installmentPaymentInterval);
         }
      }

      // Applies in every branch, loading included. The tall height is used when an original price
      // exists, which formatPrice shows struck through; otherwise the compact height is used.
      this.setMinHeight(model.originalPrice != null ? this.tallHeight : this.compactHeight);
   }

   public final void setPromotionData(@Nullable PromotionStyle promotion) {
      PromoLabelHorizontal label = this.getPromotionLabel();
      // null hides the label (GONE) and keeps its previous style. Any other value shows the label
      // and restyles it.
      boolean visible = promotion != null;
      byte visibility = 0;
      if (!visible) {
         visibility = 8;
      }

      label.setVisibility(visibility);
      if (promotion != null) {
         this.getPromotionLabel().setStyle(promotion);
      }

   }

   /**
    * Builds the optional original price and a space, then the current price and a space, then the
    * optional interval. For example, "$99.99", "$59.99" and "/year" give "$99.99 $59.99 /year"
    * with only "$99.99" struck through.
    */
   public final SpannedString formatPrice(PlanUiModel model) {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      int color = ContextKt.resolveColor(this.getContext(), R.attr.subscriptionTextColorPrimary);
      String originalPrice = model.originalPrice;
      String paymentInterval = model.paymentInterval;
      if (originalPrice != null && !StringsKt.isBlank(originalPrice)) {
         ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorKt.withAlpha(color, 166));
         int colorStart = builder.length();
         StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
         int strikethroughStart = builder.length();
         builder.append(originalPrice);
         builder.setSpan(strikethroughSpan, strikethroughStart, builder.length(), 17);
         builder.append(" ");
         // The color span is set after the space, so the fade covers the space too, while the
         // strikethrough stops at the original price.
         builder.setSpan(colorSpan, colorStart, builder.length(), 17);
      }

      // The current price uses the subscriptionPromoDiscountStrikeThroughColor theme color and
      // bold style, with no alpha applied.
      int colorPrice = ContextKt.resolveColor(this.getContext(), R.attr.subscriptionPromoDiscountStrikeThroughColor);
      ForegroundColorSpan priceColorSpan = new ForegroundColorSpan(colorPrice);
      int priceColorStart = builder.length();
      StyleSpan boldSpan = new StyleSpan(1);
      int boldStart = builder.length();
      builder.append(model.price);
      builder.setSpan(boldSpan, boldStart, builder.length(), 17);
      builder.setSpan(priceColorSpan, priceColorStart, builder.length(), 17);
      // This trailing space is added even when no interval follows.
      builder.append(" ");
      if (paymentInterval != null && !StringsKt.isBlank(paymentInterval)) {
         ForegroundColorSpan intervalColorSpan = new ForegroundColorSpan(ColorKt.withAlpha(color, 166));
         int intervalStart = builder.length();
         builder.append(paymentInterval);
         builder.setSpan(intervalColorSpan, intervalStart, builder.length(), 17);
      }

      return new SpannedString(builder);
   }

   @Override
   public final void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      // The threshold is 30% of the button width, truncated to an int, so a 1000 px button gives
      // 300 px. It runs on every layout, so it follows width changes.
      this.getBinding().promoLabel.setTextResizeThresholdWidth((int)(this.getWidth() * 0.3));
   }

   /**
    * Static accessor that lets other classes in the package, such as TextSizeAdjuster, reach the
    * private binding.
    */
   public static final ViewPlanButtonHorizontalBinding access$getBinding(PlanButtonHorizontal planButtonHorizontal) {
      return planButtonHorizontal.getBinding();
   }

   static {
      // The reference names the binding property and its getter signature, and getBinding reads it
      // at index 0.
      $$delegatedProperties = new KProperty[]{new BindingPropertyReference(PlanButtonHorizontal.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewPlanButtonHorizontalBinding;", 0)};
   }

   public static final NoEmojiSupportTextView access$getPeriod$p(PlanButtonHorizontal planButtonHorizontal) {
      return planButtonHorizontal.getBinding().period;
   }

   public static final NoEmojiSupportTextView access$getPrimaryView$p(PlanButtonHorizontal planButtonHorizontal) {
      return planButtonHorizontal.getBinding().period;
   }

   public static final CircularProgressIndicator access$getProgress$p(PlanButtonHorizontal planButtonHorizontal) {
      return planButtonHorizontal.getBinding().progress;
   }

   public static final PromoLabelHorizontal access$getPromoLabel$p(PlanButtonHorizontal planButtonHorizontal) {
      return planButtonHorizontal.getBinding().promoLabel;
   }

}
