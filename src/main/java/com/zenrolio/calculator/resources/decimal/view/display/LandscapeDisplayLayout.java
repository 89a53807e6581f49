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

/**
 * Places a status line above a calculation line. Both are inset by the same horizontal padding and
 * positioned by vertical weights.
 */
public final class LandscapeDisplayLayout extends FeedbackHaptics {
    public static final int $stable;
    public final Lazy displayCalculation;
    public final Lazy displayStatus;
    public final float horizontalContentWeight;
    public final float horizontalPaddingWeight;
    public final float totalHorizontalWeight;
    public final float aboveStatusWeight;
    public final float betweenStatusAndCalculationWeight;
    public final float calculationWeight;
    public final float statusWeight;
    public final float totalVerticalWeight;

    static {
        $stable = 0;
    }

    public LandscapeDisplayLayout(Context context, AttributeSet attributeSet, int i6) {
        super(context, attributeSet, i6);
        Resources resources = context.getResources();
        this.horizontalPaddingWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_display_horizontal_padding_weight);
        this.horizontalContentWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_display_horizontal_content_weight);
        this.totalHorizontalWeight = (this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight;
        this.aboveStatusWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_display_above_status_weight);
        this.statusWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_display_status_weight);
        this.betweenStatusAndCalculationWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_display_between_status_and_calculation_weight);
        this.calculationWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_display_calculation_weight);
        // The weight below the calculation line only enters the total, which leaves that share
        // empty at the bottom.
        this.totalVerticalWeight = this.aboveStatusWeight + this.statusWeight + this.betweenStatusAndCalculationWeight + this.calculationWeight + ResourcesCompat.getFloat(resources, R.dimen.landscape_display_below_calculation_weight);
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
    public final void onLayout(boolean z10, int i6, int i10, int i11, int i12) {
        int i13 = i11 - i6;
        // This divisor equals totalHorizontalWeight. The right edge is the width minus the same
        // padding, which matches the width given in onMeasure.
        int i14 = (int) ((this.horizontalPaddingWeight * i13) / ((this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight));
        int i15 = i13 - i14;
        // Positions are fractions of this view's own height. With above 1, status 2, between 1,
        // calculation 5 and below 1 (total 10) and a 400 px height, status starts at 40 px and is
        // 80 px tall. Calculation starts at 160 px and is 200 px tall, leaving 40 px free below.
        int i16 = (int) (((i12 - i10) * this.aboveStatusWeight) / this.totalVerticalWeight);
        getDisplayStatus().layout(i14, i16, i15, getDisplayStatus().getMeasuredHeight() + i16);
        // The calculation line starts after the above, status and between shares, not after the
        // status view's measured bottom.
        int i17 = (int) (((this.statusWeight + this.betweenStatusAndCalculationWeight + this.aboveStatusWeight) * (i12 - i10)) / this.totalVerticalWeight);
        getDisplayCalculation().layout(i14, i17, i15, getDisplayCalculation().getMeasuredHeight() + i17);
    }

    @Override // android.view.View
    public final void onMeasure(int i6, int i10) {
        super.onMeasure(i6, i10);
        int size = View.MeasureSpec.getSize(i6);
        int size2 = View.MeasureSpec.getSize(i10);
        int i11 = (int) ((this.horizontalPaddingWeight * size) / this.totalHorizontalWeight);
        // Both children get an EXACTLY spec for the same padded width.
        getDisplayStatus().measure(View.MeasureSpec.makeMeasureSpec(size - (i11 * 2), 1073741824), View.MeasureSpec.makeMeasureSpec((int) ((this.statusWeight * size2) / this.totalVerticalWeight), 1073741824));
        getDisplayCalculation().measure(View.MeasureSpec.makeMeasureSpec(size - (2 * i11), 1073741824), View.MeasureSpec.makeMeasureSpec((int) ((this.calculationWeight * size2) / this.totalVerticalWeight), 1073741824));
    }

    public LandscapeDisplayLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public LandscapeDisplayLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public LandscapeDisplayLayout(Context context, AttributeSet attributeSet, int i6, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask substitutes a null attribute set and bit 4 a zero default style.
        this(context, (i10 & 2) != 0 ? null : attributeSet, (i10 & 4) != 0 ? 0 : i6);
    }
}
