/*
 * Shows a promotion label on an elevated background drawable whose fill color comes from a theme
 * attribute chosen per promotion style. applyText either enables uniform auto-size between the
 * minimum and maximum text sizes or fixes the maximum size. After layout, a discount text that
 * still overflows at the minimum size is swapped for a short localized percentage. After
 * measuring, a best-offer text that overflows loses its start drawable. The number format for the
 * percentage is cached in NumberFormatCache together with the locale it was built for.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.text.NumberFormat;
import java.util.Locale;

import subscription.plans.BestOffer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;
import subscription.plans.Discount;
import unnamed.DispatchSupplier;
import unnamed.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.NumberFormatCache;
import subscription.plans.Popular;
import unnamed.PromoLabel;
import subscription.plans.PromotionStyle;
import androidx.core.widget.TextViewCompat;
import unnamed.ThemeAttributesKt;

public final class PromoLabelVertical extends PromoLabel {

    public static final int defaultFlags;

    /**
     * Created once on first access with no locking; getBackgroundDrawable casts it to
     * MaterialShapeDrawable.
     */
    public final Lazy backgroundDrawableLazy;

    static {
        defaultFlags = 0;
    }

    public PromoLabelVertical(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        context.getClass();
    }

    public PromoLabelVertical(Context context) {
        this(context, null, 0, 6, null);
        context.getClass();
    }

    public PromoLabelVertical(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.backgroundDrawableLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchSupplier(this, 20));
        super.initialize();
        // Elevation and compound drawable padding are both 3 dp in system display metrics; the
        // padding is rounded to whole pixels.
        float dimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, Resources.getSystem().getDisplayMetrics());
        this.setElevation(dimension);
        dimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, Resources.getSystem().getDisplayMetrics());
        this.setCompoundDrawablePadding(MathKt.roundToInt(dimension));
    }

    public PromoLabelVertical(Context context, AttributeSet attrs, int defStyleAttr, int whichMagicNumberIsThis, DefaultConstructorMarker defConstructorMarker) {
        // Bit 2 of the mask drops attrs and bit 4 replaces defStyleAttr with
        // android.R.attr.textViewStyle; the two-argument constructor's mask 4 keeps attrs.
        this(context, (whichMagicNumberIsThis & 2) != 0 ? null : attrs, (whichMagicNumberIsThis & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    private final MaterialShapeDrawable getBackgroundDrawable() {
        return (MaterialShapeDrawable) this.backgroundDrawableLazy.getValue();
    }

    @Override
    public final String getPromotionText(PromotionStyle style) {
        String text;
        if (style instanceof Popular) {
            text = this.getContext().getString(R.string.subscription_popular_adv);
        } else if (style instanceof Discount) {
            // Unlike the horizontal label, discounts use the short discount string with the
            // style's percent.
            text = this.getContext().getString(R.string.subscription_discount, Integer.valueOf(((Discount) style).getPercent()));
        } else {
            if (!(style instanceof BestOffer)) {
                // Any other style goes to ErrorReporter.failNoWhenBranch.
                ErrorReporter.failNoWhenBranch();
                return null;
            }
            text = this.getContext().getString(R.string.subscription_best_offer_improved);
        }
        text.getClass();
        return text;
    }

    @Override
    public final void applyText(String text, boolean autoSize) {
        text.getClass();
        if (autoSize) {
            // Step granularity 1 in pixel units, so the size can settle on any whole pixel from
            // the minimum to the maximum.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, this.getMinTextSize(), this.getMaxTextSize(), 1, TypedValue.COMPLEX_UNIT_PX);
        } else {
            // Auto-size must be turned off first, because TextView ignores setTextSize while
            // auto-size is enabled.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getMaxTextSize());
        }
        this.setText(text);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the base layout so the measured width and current text size reflect this
        // pass.
        if (this.getPromotionStyle() instanceof Discount) {
            float textWidth = this.getPaint().measureText(this.getText(), 0, this.getText().length());
            // Available width is the measured width minus left and right padding.
            int availableWidth = this.getMeasuredWidth() - (this.getPaddingLeft() + this.getPaddingRight());
            // Falls back to a short "-N%" label when the text does not fit even at the minimum size
            if (textWidth > availableWidth && this.getTextSize() <= this.getMinTextSize()) {
                StringBuilder builder = new StringBuilder("-");
                PromotionStyle promotionStyle = this.getPromotionStyle();
                promotionStyle.getClass();
                Discount discount = (Discount) promotionStyle;
                // NumberFormatCache holds the locale and format in static fields shared by every
                // label.
                Locale cachedLocale = NumberFormatCache.locale;
                Locale.Category category = Locale.Category.FORMAT;
                Locale locale = Locale.getDefault(category);
                locale.getClass();
                // The cached number format is dropped when the default locale changes
                if (!Intrinsics.areEqual(cachedLocale, locale)) {
                    Locale current = Locale.getDefault(category);
                    current.getClass();
                    NumberFormatCache.locale = current;
                    NumberFormatCache.numberFormat = null;
                }
                NumberFormat numberFormat = NumberFormatCache.numberFormat;
                if (numberFormat == null) {
                    Locale current = Locale.getDefault(category);
                    current.getClass();
                    // Built lazily for the current FORMAT locale and stored for later calls.
                    numberFormat = NumberFormat.getInstance(current);
                    NumberFormatCache.numberFormat = numberFormat;
                    numberFormat.getClass();
                }
                // For a 25 percent discount in a locale with Western digits this sets "-25%";
                // autoSize false turns auto-size off and applies the maximum size.
                this.applyText(builder.append(numberFormat.format(Integer.valueOf(discount.getPercent()))).append("%").toString(), false);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.getPromotionStyle() instanceof BestOffer) {
            // Checked after super.onMeasure so the measured width is the one just computed.
            float textWidth = this.getPaint().measureText(this.getText(), 0, this.getText().length());
            int availableWidth = this.getMeasuredWidth() - (this.getPaddingLeft() + this.getPaddingRight());
            // Drops the start drawable when the text does not fit
            if (textWidth > availableWidth) {
                // Only index 0 of getCompoundDrawablesRelative is replaced with null. The other
                // three are passed back as returned.
                this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, this.getCompoundDrawablesRelative()[1], this.getCompoundDrawablesRelative()[2], this.getCompoundDrawablesRelative()[3]);
            }
        }
    }

    @Override
    public void setBackgroundInternal(PromotionStyle style) {
        style.getClass();
        Context context = this.getContext();
        int tintAttr;
        if (style instanceof Popular) {
            // Each style maps to its own theme tint attribute, resolved to a ColorStateList for
            // the shared background drawable's fill.
            tintAttr = R.attr.subscriptionPromoPopularTint;
        } else if (style instanceof Discount) {
            tintAttr = R.attr.subscriptionPromoDiscountTint;
        } else {
            if (!(style instanceof BestOffer)) {
                ErrorReporter.failNoWhenBranch();
                return;
            }
            tintAttr = R.attr.subscriptionPromoBestOfferTint;
        }
        MaterialShapeDrawable backgroundDrawable = this.getBackgroundDrawable();
        context.getClass();
        backgroundDrawable.setFillColor(ThemeAttributesKt.getColorStateListFromAttribute(context, tintAttr));
    }
}
