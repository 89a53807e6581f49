/*
 * Positions two children: child 0, a row spanning the padded width, and child 1, a narrower handle
 * centered horizontally. The height is divided by resource weights into five slots: gap, previous
 * row, gap, handle and space below the handle. onMeasure gives each child an exact size from those
 * weights. onLayout places each child at the sum of the slot weights above it, using the sizes
 * from the measure pass.
 */
package com.zenrolio.calculator.resources.decimal.view.display;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeedbackHaptics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class PortraitDisplayBottomLayout extends FeedbackHaptics {
    public static final int $stable;
    public final float betweenPreviousAndHandleWeight;
    public final Lazy displayHandle;
    public final Lazy displayPrevious;
    /**
     * The handle width is a share of totalHorizontalWeight, which includes both paddings, not of
     * the content weight alone.
     */
    public final float handleHorizontalWeight;
    public final float handleWeight;
    public final float horizontalContentWeight;
    public final float horizontalPaddingWeight;
    public final float previousWeight;
    public final float totalHorizontalWeight;
    public final float betweenSeparatorAndPreviousWeight;
    /**
     * Sum of the five vertical slots. The below-handle weight appears only here, leaving that slot
     * empty.
     */
    public final float totalVerticalWeight;

    static {
        $stable = 0;
    }

    public PortraitDisplayBottomLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Resources resources = context.getResources();
        this.horizontalPaddingWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_horizontal_padding_weight);
        this.horizontalContentWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_horizontal_content_weight);
        this.totalHorizontalWeight = (this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight;
        this.handleHorizontalWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_handle_horizontal_weight);
        this.betweenSeparatorAndPreviousWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_between_separator_and_previous_weight);
        this.previousWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_previous_weight);
        this.betweenPreviousAndHandleWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_between_previous_and_handle_weight);
        this.handleWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_handle_weight);
        this.totalVerticalWeight = this.betweenSeparatorAndPreviousWeight + this.previousWeight + this.betweenPreviousAndHandleWeight + this.handleWeight + ResourcesCompat.getFloat(resources, R.dimen.portrait_display_below_handle_weight);
        // Each child is found by index once and then cached without locking, so both must already
        // be attached when first measured.
        this.displayPrevious = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(0));
        this.displayHandle = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(1));
    }

    private View getDisplayHandle() {
        return (View) this.displayHandle.getValue();
    }

    private View getDisplayPrevious() {
        return (View) this.displayPrevious.getValue();
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        // Same ratio as totalHorizontalWeight, applied to the width passed to layout.
        int horizontalPadding = (int) ((this.horizontalPaddingWeight * width) / ((this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight));
        // With height 500 and vertical weights 1, 2, 1, 1, 5 (total 10), the previous row starts
        // at 50.
        int previousTop = (int) (((bottom - top) * this.betweenSeparatorAndPreviousWeight) / this.totalVerticalWeight);
        getDisplayPrevious().layout(horizontalPadding, previousTop, width - horizontalPadding, getDisplayPrevious().getMeasuredHeight() + previousTop);
        // The handle top follows the first three slots: (1 + 2 + 1) * 500 / 10 = 200.
        int handleTop = (int) (((this.betweenSeparatorAndPreviousWeight + this.previousWeight + this.betweenPreviousAndHandleWeight) * (bottom - top)) / this.totalVerticalWeight);
        // The handle is centered from integer halves. Width 1000 and a 200-wide handle give left
        // 400 and right 600.
        getDisplayHandle().layout((width / 2) - (getDisplayHandle().getMeasuredWidth() / 2), handleTop, (getDisplayHandle().getMeasuredWidth() / 2) + (width / 2), getDisplayHandle().getMeasuredHeight() + handleTop);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measure runs first with the incoming specs, then each child receives an
        // exact size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int horizontalPadding = (int) ((this.horizontalPaddingWeight * width) / this.totalHorizontalWeight);
        // Previous row: padded width and previousWeight of the height, which is 100 pixels with
        // the weights above.
        getDisplayPrevious().measure(View.MeasureSpec.makeMeasureSpec(width - (horizontalPadding * 2), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) ((this.previousWeight * height) / this.totalVerticalWeight), View.MeasureSpec.EXACTLY));
        // Handle width is handleHorizontalWeight/totalHorizontalWeight of the full width, so 2/10
        // of 1000 is 200. Its height is handleWeight of the height, which is 50 in the example
        // above.
        getDisplayHandle().measure(View.MeasureSpec.makeMeasureSpec((int) ((this.handleHorizontalWeight * width) / this.totalHorizontalWeight), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) ((this.handleWeight * height) / this.totalVerticalWeight), View.MeasureSpec.EXACTLY));
    }

    public PortraitDisplayBottomLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public PortraitDisplayBottomLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Bit 2 of mask selects a null attribute set and bit 4 a zero style attribute. The shorter
     * constructors pass 6 and 4.
     */
    public PortraitDisplayBottomLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
