package com.zenrolio.calculator.resources.decimal.view.display;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.CalculationSize;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeedbackHaptics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Places the status line and the current-value line at weighted start and end positions within the
 * top part of the portrait display.
 */
public final class PortraitDisplayTopLayout extends FeedbackHaptics implements CalculationSize {
    public static final int $stable;
    public final float currentWeightEnd;
    public final float currentWeightSpan;
    public final float currentWeightStart;
    public final Lazy displayCurrent;
    public final Lazy displayStatus;
    public final float horizontalContentWeight;
    public final float horizontalPaddingWeight;
    public final float statusWeightEnd;
    public final float statusWeightSpan;
    public final float statusWeightStart;
    public final float totalHorizontalWeight;
    public final float weightTop;

    static {
        $stable = 0;
    }

    public PortraitDisplayTopLayout(Context context, AttributeSet attributeSet, int i6) {
        super(context, attributeSet, i6);
        Resources resources = context.getResources();
        this.horizontalPaddingWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_horizontal_padding_weight);
        this.horizontalContentWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_horizontal_content_weight);
        this.totalHorizontalWeight = (this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight;
        // This reads the same top weight PortraitDisplayLayout uses for this part. The start and
        // end weights are therefore positions in that parent's units, and dividing by this weight
        // maps them onto this view's height.
        this.weightTop = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_weight_top);
        this.statusWeightStart = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_status_weight_start);
        this.statusWeightEnd = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_status_weight_end);
        this.statusWeightSpan = this.statusWeightEnd - this.statusWeightStart;
        this.currentWeightStart = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_current_weight_start);
        this.currentWeightEnd = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_current_weight_end);
        // Each child's height comes from its span, end minus start. With a top weight of 10, a
        // status start of 1 and end of 3, and a 300 px height, the status line starts at 30 px and
        // is measured 60 px tall.
        this.currentWeightSpan = this.currentWeightEnd - this.currentWeightStart;
        this.displayStatus = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(0));
        this.displayCurrent = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(1));
    }

    private View getDisplayCurrent() {
        return (View) this.displayCurrent.getValue();
    }

    private View getDisplayStatus() {
        return (View) this.displayStatus.getValue();
    }

    @Override
    public Size getCalculationSize() {
        return new Size(getDisplayCurrent().getMeasuredWidth(), getDisplayCurrent().getMeasuredHeight());
    }

    @Override // android.view.View
    public final void onLayout(boolean z10, int i6, int i10, int i11, int i12) {
        int i13 = i11 - i6;
        int i14 = i12 - i10;
        int i15 = (int) ((this.horizontalPaddingWeight * i13) / ((this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight));
        int i16 = i13 - i15;
        getDisplayStatus().layout(i15, (int) ((this.statusWeightStart * i14) / this.weightTop), i16, getDisplayStatus().getMeasuredHeight() + ((int) ((this.statusWeightStart * i14) / this.weightTop)));
        getDisplayCurrent().layout(i15, (int) ((this.currentWeightStart * i14) / this.weightTop), i16, getDisplayCurrent().getMeasuredHeight() + ((int) ((this.currentWeightStart * i14) / this.weightTop)));
    }

    @Override // android.view.View
    public final void onMeasure(int i6, int i10) {
        super.onMeasure(i6, i10);
        int size = View.MeasureSpec.getSize(i6);
        int size2 = View.MeasureSpec.getSize(i10);
        // Both lines span the width between equal paddings computed from the shared horizontal
        // weights.
        int i11 = (int) ((this.horizontalPaddingWeight * size) / this.totalHorizontalWeight);
        getDisplayStatus().measure(View.MeasureSpec.makeMeasureSpec(size - (i11 * 2), 1073741824), View.MeasureSpec.makeMeasureSpec((int) ((this.statusWeightSpan * size2) / this.weightTop), 1073741824));
        getDisplayCurrent().measure(View.MeasureSpec.makeMeasureSpec(size - (2 * i11), 1073741824), View.MeasureSpec.makeMeasureSpec((int) ((this.currentWeightSpan * size2) / this.weightTop), 1073741824));
    }

    public PortraitDisplayTopLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public PortraitDisplayTopLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PortraitDisplayTopLayout(Context context, AttributeSet attributeSet, int i6, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask substitutes a null attribute set and bit 4 a zero default style.
        this(context, (i10 & 2) != 0 ? null : attributeSet, (i10 & 4) != 0 ? 0 : i6);
    }
}
