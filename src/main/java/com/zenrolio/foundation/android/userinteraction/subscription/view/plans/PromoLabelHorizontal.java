/*
 * Draws a promotion label whose background is a gradient chosen by promotion style and whose text
 * size switches between a maximum and a minimum. The constructor reads one color set per style
 * from the promo label styleable attributes, each either a color array or a single color.
 * getPromotionText picks the localized string, applyText sizes and sets it, and
 * setBackgroundInternal builds a gradient with two rounded diagonal corners. The text size is
 * rechecked through TextResizeObserver whenever textResizeThresholdWidth is assigned.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.zenrolio.calculator.freedecimal.R;

import java.util.Locale;

import unnamed.BestOffer;
import unnamed.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DimensionConverter;
import unnamed.Discount;
import unnamed.ErrorReporter;
import unnamed.FloatDimensions;
import unnamed.IntDimensions;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import unnamed.Popular;
import unnamed.PromoLabel;
import unnamed.PromotionStyle;
import unnamed.StateErrors;
import unnamed.Styleables;

public final class PromoLabelHorizontal extends PromoLabel {

    /**
     * Property handle passed as the key when getting and setting the threshold through
     * TextResizeObserver.
     */
    public static final KProperty[] properties = {new MutablePropertyReference1Impl(PromoLabelHorizontal.class, "textResizeThresholdWidth", "getTextResizeThresholdWidth()I", 0)};
    /**
     * All three color arrays are replaced in the constructor by resolveColors.
     */
    public int[] popularColors = {-65536, -16711936, -16776961};
    public int[] discountColors = {-65536, -16711936, -16776961};
    public int[] bestOfferColors = {-65536, -16711936, -16776961};
    public final int maxTextSize = IntDimensions.convert(14.0f, 2);
    public final int minTextSize = IntDimensions.convert(12.0f, 2);
    public final int horizontalPadding = IntDimensions.convert(10.0f, 1);
    public final Rect compoundDrawableBounds = new Rect(0, 0, IntDimensions.convert(10.0f, 1), IntDimensions.convert(15.0f, 1));
    /**
     * Holds the threshold width, starting at 0, and calls updateTextSize after each change.
     */
    public final TextResizeObserver textResizeThresholdDelegate;

    public PromoLabelHorizontal(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        context.getClass();
    }

    public PromoLabelHorizontal(Context context) {
        this(context, null, 0, 6, null);
        context.getClass();
    }

    public PromoLabelHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Integer initialWidth = 0;
        this.textResizeThresholdDelegate = new TextResizeObserver(initialWidth, this);
        // Attribute indices 2, 1 and 0 feed the popular, discount and best-offer colors; the
        // TypedArray is recycled once all three are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.PROMO_LABEL, 0, 0);
        this.popularColors = this.resolveColors(typedArray, 2);
        this.discountColors = this.resolveColors(typedArray, 1);
        this.bestOfferColors = this.resolveColors(typedArray, 0);
        typedArray.recycle();
        super.initialize();
        // Unit 1 is dip, so the drawable padding is 4 dp in system display metrics, rounded to
        // whole pixels.
        float applyDimension = TypedValue.applyDimension(1, 4.0f, Resources.getSystem().getDisplayMetrics());
        int padding = DimensionConverter.roundToInt(applyDimension);
        this.setCompoundDrawablePadding(padding);
    }

    public PromoLabelHorizontal(Context context, AttributeSet attrs, int defStyleAttr, int whichMagicNumberIsThis, DefaultConstructorMarker defConstructorMarker) {
        // Bit 2 of the mask drops attrs and bit 4 replaces defStyleAttr with
        // android.R.attr.textViewStyle, so the one-argument constructor's mask 6 yields (context,
        // null, textViewStyle).
        this(context, (whichMagicNumberIsThis & 2) != 0 ? null : attrs, (whichMagicNumberIsThis & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    // Rounds the corners on the end side, mirrored for right-to-left locales
    private final float[] getBackgroundCornerRadiusArray() {
        // GradientDrawable reads these eight values as x,y radius pairs for top-left, top-right,
        // bottom-right and bottom-left. Left-to-right rounds top-right and bottom-left, and layout
        // direction 1 (right-to-left) rounds top-left and bottom-right.
        float applyDimension = FloatDimensions.convert(8.0f, 1);
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            return new float[]{applyDimension, applyDimension, 0.0f, 0.0f, applyDimension, applyDimension, 0.0f, 0.0f};
        }
        return new float[]{0.0f, 0.0f, applyDimension, applyDimension, 0.0f, 0.0f, applyDimension, applyDimension};
    }

    public final int getTextResizeThresholdWidth() {
        return ((Number) this.textResizeThresholdDelegate.getValue(this, properties[0])).intValue();
    }

    public final int[] resolveColors(TypedArray typedArray, int index) {
        // -1 is the fallback when the attribute holds no resource; that case goes to
        // StateErrors.throwIllegalState.
        int colorId = typedArray.getResourceId(index, -1);
        if (colorId == -1) {
            StateErrors.throwIllegalState("Specify \"app:promoColors\"");
            return null;
        } else {
            // Type 1 means the reference stayed unresolved, as it does for an array. Types 28 to
            // 31 are color values.
            int type = typedArray.getType(index);
            if (type != 1) {
                if (type < 28 || type > 31) {
                    StateErrors.throwIllegalState("Unable to resolve promo color");
                    return null;
                }
                // A single color is used for both gradient ends
                Context context = this.getContext();
                context.getClass();
                int color = ContextCompat.getColor(context, colorId);
                // For example, a single color C gives {C, C}, so both gradient ends match.
                return new int[]{color, color};
            }
            // An array reference is read as an int array from the TypedArray's resources and
            // returned as is.
            int[] colors = typedArray.getResources().getIntArray(colorId);
            colors.getClass();
            return colors;
        }
    }

    public final void setTextResizeThresholdWidth(int value) {
        // Setting the value fires TextResizeObserver.afterChange, which resizes the current text.
        this.textResizeThresholdDelegate.setValue(this, properties[0], value);
    }

    public final void updateTextSize(CharSequence text) {
        // Measures on a copy of the view's paint so that setting the maximum size here leaves the
        // drawn text unchanged.
        TextPaint measuringPaint = new TextPaint(this.getPaint());
        measuringPaint.setTextSize(this.getMaxTextSize());
        float measuredWidth = measuringPaint.measureText(text, 0, text.length());
        // The maximum size is used only when the threshold is strictly wider than the text
        // measured at that size; otherwise the minimum is used. With the initial threshold 0 the
        // comparison is always false, so the minimum holds until a positive width is set.
        if ((float) this.getTextResizeThresholdWidth() > measuredWidth) {
            // Unit 0 is pixels.
            this.setTextSize(0, this.getMaxTextSize());
        } else {
            this.setTextSize(0, this.getMinTextSize());
        }
    }

    @Override
    public final String getPromotionText(PromotionStyle style) {
        String text;
        if (style instanceof Popular) {
            text = this.getContext().getString(R.string.subscription_popular_adv);
        } else if (style instanceof Discount) {
            // Discounts format the style's value into the long discount string.
            text = this.getContext().getString(R.string.subscription_discount_long, Integer.valueOf(((Discount) style).value));
        } else {
            if (!(style instanceof BestOffer)) {
                // Styles other than the three known subtypes go to ErrorReporter.failNoWhenBranch.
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
        // The size is chosen before the text is set; the autoSize flag is not used here.
        this.updateTextSize(text);
        this.setText(text);
    }

    @Override
    public Rect getCompoundDrawableBounds() {
        return this.compoundDrawableBounds;
    }

    @Override
    public int getHorizontalPadding() {
        return this.horizontalPadding;
    }

    @Override
    public int getMaxTextSize() {
        return this.maxTextSize;
    }

    @Override
    public int getMinTextSize() {
        return this.minTextSize;
    }

    @Override
    public void setBackgroundInternal(PromotionStyle style) {
        style.getClass();
        int[] colors;
        if (style instanceof Popular) {
            colors = this.popularColors;
        } else if (style instanceof Discount) {
            colors = this.discountColors;
        } else {
            if (!(style instanceof BestOffer)) {
                ErrorReporter.failNoWhenBranch();
                return;
            }
            colors = this.bestOfferColors;
        }
        // Colors run from bottom-left to top-right, in array order.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
        drawable.setCornerRadii(this.getBackgroundCornerRadiusArray());
        this.setBackground(drawable);
    }
}
