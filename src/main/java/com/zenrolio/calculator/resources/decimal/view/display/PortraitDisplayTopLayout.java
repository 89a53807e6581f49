/*
 * Places a status row (child 0) and a current-value row (child 1), each across the padded width.
 * Each row's vertical extent comes from a start and an end weight in the same units as weightTop.
 * A row's top is its start weight and its height is its span, both scaled by height / weightTop.
 * The current row's measured size is also reported through CalculationSize, which reflects the
 * latest measure pass.
 */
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
    /**
     * This reads the same resource as the top weight in PortraitDisplayLayout, which gives this
     * view weightTop/total of its height. Dividing by it here turns start and end weights into
     * fractions of this view's own height.
     */
    public final float weightTop;

    static {
        $stable = 0;
    }

    public PortraitDisplayTopLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Resources resources = context.getResources();
        this.horizontalPaddingWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_horizontal_padding_weight);
        this.horizontalContentWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_horizontal_content_weight);
        this.totalHorizontalWeight = (this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight;
        this.weightTop = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_weight_top);
        this.statusWeightStart = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_status_weight_start);
        this.statusWeightEnd = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_status_weight_end);
        // The span is end minus start, so the end weight must not fall below the start weight if
        // the height is to stay non-negative.
        this.statusWeightSpan = this.statusWeightEnd - this.statusWeightStart;
        this.currentWeightStart = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_current_weight_start);
        this.currentWeightEnd = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_current_weight_end);
        this.currentWeightSpan = this.currentWeightEnd - this.currentWeightStart;
        // Children are resolved by index on first use and cached without locking, so both must be
        // attached before the first measure.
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
        // Returns the current row's size from its most recent measure, so the value changes
        // whenever that row is remeasured.
        return new Size(getDisplayCurrent().getMeasuredWidth(), getDisplayCurrent().getMeasuredHeight());
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int horizontalPadding = (int) ((this.horizontalPaddingWeight * width) / ((this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight));
        int contentRight = width - horizontalPadding;
        // Status top: with height 500, weightTop 10 and start weight 1, the row starts at 50. Its
        // bottom adds the measured height.
        getDisplayStatus().layout(horizontalPadding, (int) ((this.statusWeightStart * height) / this.weightTop), contentRight, getDisplayStatus().getMeasuredHeight() + ((int) ((this.statusWeightStart * height) / this.weightTop)));
        // The current row's top uses currentWeightStart the same way, so a start weight of 4 gives
        // 200 in that example.
        getDisplayCurrent().layout(horizontalPadding, (int) ((this.currentWeightStart * height) / this.weightTop), contentRight, getDisplayCurrent().getMeasuredHeight() + ((int) ((this.currentWeightStart * height) / this.weightTop)));
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measure runs first with the incoming specs, then both rows are measured
        // exactly.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int horizontalPadding = (int) ((this.horizontalPaddingWeight * width) / this.totalHorizontalWeight);
        // The status height is its span scaled the same way: end 3 minus start 1 gives 2 * 500 /
        // 10 = 100, so the row covers 50 to 150.
        getDisplayStatus().measure(View.MeasureSpec.makeMeasureSpec(width - (horizontalPadding * 2), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) ((this.statusWeightSpan * height) / this.weightTop), View.MeasureSpec.EXACTLY));
        // Current row: end 9 minus start 4 gives 250 pixels, from 200 to 450. The two rows overlap
        // only if their weight ranges overlap.
        getDisplayCurrent().measure(View.MeasureSpec.makeMeasureSpec(width - (2 * horizontalPadding), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) ((this.currentWeightSpan * height) / this.weightTop), View.MeasureSpec.EXACTLY));
    }

    public PortraitDisplayTopLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public PortraitDisplayTopLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Bit 2 of mask swaps in a null attribute set and bit 4 a zero style attribute. The one- and
     * two-argument constructors pass 6 and 4.
     */
    public PortraitDisplayTopLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
