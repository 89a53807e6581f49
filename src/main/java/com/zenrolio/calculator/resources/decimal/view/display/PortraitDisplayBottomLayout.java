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
 * Lays out the previous-result line with a centred handle below it. Each is sized by its own share
 * of the horizontal and vertical weights.
 */
public final class PortraitDisplayBottomLayout extends FeedbackHaptics {
    public static final int $stable;
    public final float betweenPreviousAndHandleWeight;
    public final Lazy displayHandle;
    public final Lazy displayPrevious;
    public final float handleHorizontalWeight;
    public final float handleWeight;
    public final float horizontalContentWeight;
    public final float horizontalPaddingWeight;
    public final float previousWeight;
    public final float totalHorizontalWeight;
    public final float betweenSeparatorAndPreviousWeight;
    public final float totalVerticalWeight;

    static {
        $stable = 0;
    }

    public PortraitDisplayBottomLayout(Context context, AttributeSet attributeSet, int i6) {
        super(context, attributeSet, i6);
        Resources resources = context.getResources();
        this.horizontalPaddingWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_horizontal_padding_weight);
        this.horizontalContentWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_horizontal_content_weight);
        this.totalHorizontalWeight = (this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight;
        // The handle's width weight is divided by the same total as padding and content, so the
        // handle scales with the whole view width rather than the content width.
        this.handleHorizontalWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_handle_horizontal_weight);
        this.betweenSeparatorAndPreviousWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_between_separator_and_previous_weight);
        this.previousWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_previous_weight);
        this.betweenPreviousAndHandleWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_between_previous_and_handle_weight);
        this.handleWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_handle_weight);
        // The weight below the handle only enters the total, so it remains as empty space at the
        // bottom.
        this.totalVerticalWeight = this.betweenSeparatorAndPreviousWeight + this.previousWeight + this.betweenPreviousAndHandleWeight + this.handleWeight + ResourcesCompat.getFloat(resources, R.dimen.portrait_display_below_handle_weight);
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
    public final void onLayout(boolean z10, int i6, int i10, int i11, int i12) {
        int i13 = i11 - i6;
        int i14 = (int) ((this.horizontalPaddingWeight * i13) / ((this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight));
        // Vertical offsets are shares of this view's height. The previous line starts after the
        // gap above it; the handle starts after that gap, the previous line and the gap between
        // them.
        int i15 = (int) (((i12 - i10) * this.betweenSeparatorAndPreviousWeight) / this.totalVerticalWeight);
        getDisplayPrevious().layout(i14, i15, i13 - i14, getDisplayPrevious().getMeasuredHeight() + i15);
        int i16 = (int) (((this.betweenSeparatorAndPreviousWeight + this.previousWeight + this.betweenPreviousAndHandleWeight) * (i12 - i10)) / this.totalVerticalWeight);
        // The handle is centred on the view's midpoint, and integer halving can shift it by one
        // pixel for odd widths. For a 1080 px width and a 120 px handle it spans 480 to 600.
        getDisplayHandle().layout((i13 / 2) - (getDisplayHandle().getMeasuredWidth() / 2), i16, (getDisplayHandle().getMeasuredWidth() / 2) + (i13 / 2), getDisplayHandle().getMeasuredHeight() + i16);
    }

    @Override // android.view.View
    public final void onMeasure(int i6, int i10) {
        super.onMeasure(i6, i10);
        int size = View.MeasureSpec.getSize(i6);
        int size2 = View.MeasureSpec.getSize(i10);
        int i11 = (int) ((this.horizontalPaddingWeight * size) / this.totalHorizontalWeight);
        // Each child receives an EXACTLY spec. The previous line spans the width between the two
        // paddings.
        getDisplayPrevious().measure(View.MeasureSpec.makeMeasureSpec(size - (i11 * 2), 1073741824), View.MeasureSpec.makeMeasureSpec((int) ((this.previousWeight * size2) / this.totalVerticalWeight), 1073741824));
        getDisplayHandle().measure(View.MeasureSpec.makeMeasureSpec((int) ((this.handleHorizontalWeight * size) / this.totalHorizontalWeight), 1073741824), View.MeasureSpec.makeMeasureSpec((int) ((this.handleWeight * size2) / this.totalVerticalWeight), 1073741824));
    }

    public PortraitDisplayBottomLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public PortraitDisplayBottomLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PortraitDisplayBottomLayout(Context context, AttributeSet attributeSet, int i6, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask substitutes a null attribute set and bit 4 a zero default style.
        this(context, (i10 & 2) != 0 ? null : attributeSet, (i10 & 4) != 0 ? 0 : i6);
    }
}
