/*
 * Lays out a status row (child 0) above a calculation row (child 1) inside a height split into
 * five weighted slots: above status, status, gap, calculation and below calculation. Both rows
 * share the same side padding. onMeasure sizes each row exactly from its weight. onLayout then
 * places each row at the sum of the weights before it, using the heights measured earlier.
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

public final class LandscapeDisplayLayout extends FeedbackHaptics {
    public static final int $stable;
    public final Lazy displayCalculation;
    public final Lazy displayStatus;
    public final float horizontalContentWeight;
    public final float horizontalPaddingWeight;
    /**
     * Padding counts once per side. Padding 1 with content 8 gives 10, which is a tenth of the
     * width on each side.
     */
    public final float totalHorizontalWeight;
    public final float aboveStatusWeight;
    public final float betweenStatusAndCalculationWeight;
    public final float calculationWeight;
    public final float statusWeight;
    /**
     * Sum of all five vertical slots. The below-calculation weight is read only into this sum, so
     * that slot stays empty.
     */
    public final float totalVerticalWeight;

    static {
        $stable = 0;
    }

    public LandscapeDisplayLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Resources resources = context.getResources();
        this.horizontalPaddingWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_display_horizontal_padding_weight);
        this.horizontalContentWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_display_horizontal_content_weight);
        this.totalHorizontalWeight = (this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight;
        this.aboveStatusWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_display_above_status_weight);
        this.statusWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_display_status_weight);
        this.betweenStatusAndCalculationWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_display_between_status_and_calculation_weight);
        this.calculationWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_display_calculation_weight);
        this.totalVerticalWeight = this.aboveStatusWeight + this.statusWeight + this.betweenStatusAndCalculationWeight + this.calculationWeight + ResourcesCompat.getFloat(resources, R.dimen.landscape_display_below_calculation_weight);
        // Children are resolved by index on first use and cached without locking, so both must be
        // attached before the first measure.
        this.displayStatus = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(0));
        this.displayCalculation = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(1));
    }

    private View getDisplayCalculation() {
        return (View) this.displayCalculation.getValue();
    }

    private View getDisplayStatus() {
        return (View) this.displayStatus.getValue();
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        // Same ratio as totalHorizontalWeight, applied to the width handed to layout.
        int horizontalPadding = (int) ((this.horizontalPaddingWeight * width) / ((this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight));
        int contentRight = width - horizontalPadding;
        // The status top is the above-status share of the height. With height 300 and weights 1,
        // 2, 1, 5, 1 (total 10), it is 30.
        int statusTop = (int) (((bottom - top) * this.aboveStatusWeight) / this.totalVerticalWeight);
        getDisplayStatus().layout(horizontalPadding, statusTop, contentRight, getDisplayStatus().getMeasuredHeight() + statusTop);
        // The calculation row starts after the above, status and gap slots: (1 + 2 + 1) * 300 / 10
        // = 120. The status row (30 to 90) and this row therefore don't overlap.
        int calculationTop = (int) (((this.statusWeight + this.betweenStatusAndCalculationWeight + this.aboveStatusWeight) * (bottom - top)) / this.totalVerticalWeight);
        // The right edge is the padded content edge rather than left plus measured width, so both
        // rows end at the same x.
        getDisplayCalculation().layout(horizontalPadding, calculationTop, contentRight, getDisplayCalculation().getMeasuredHeight() + calculationTop);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measure runs first with the incoming specs, then the children are
        // measured exactly.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int horizontalPadding = (int) ((this.horizontalPaddingWeight * width) / this.totalHorizontalWeight);
        // Status row: full width minus both paddings, and statusWeight of the height, which is 60
        // pixels in the example above.
        getDisplayStatus().measure(View.MeasureSpec.makeMeasureSpec(width - (horizontalPadding * 2), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) ((this.statusWeight * height) / this.totalVerticalWeight), View.MeasureSpec.EXACTLY));
        // Calculation row: same width and calculationWeight of the height, which is 150 pixels.
        // That leaves 30 pixels of the below slot under it.
        getDisplayCalculation().measure(View.MeasureSpec.makeMeasureSpec(width - (2 * horizontalPadding), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) ((this.calculationWeight * height) / this.totalVerticalWeight), View.MeasureSpec.EXACTLY));
    }

    public LandscapeDisplayLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public LandscapeDisplayLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Bit 2 of mask swaps in a null attribute set and bit 4 a zero style attribute. The one- and
     * two-argument constructors pass 6 and 4.
     */
    public LandscapeDisplayLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
