package com.zenrolio.calculator.resources.decimal.view.display;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Splits the portrait display into a top part and a bottom part by weight. A thin separator is
 * drawn at the top part's lower edge.
 */
public final class PortraitDisplayLayout extends ViewGroup {
    public static final int $stable;
    public final Lazy displayBottom;
    public final Lazy displaySeparator;
    public final Lazy displayTop;
    public final float horizontalContentWeight;
    public final float horizontalPaddingWeight;
    public final float separatorWeight;
    public final float totalHorizontalWeight;
    public final float weightBottom;
    public final float totalVerticalWeight;
    public final float weightTop;

    static {
        $stable = 0;
    }

    public PortraitDisplayLayout(Context context, AttributeSet attributeSet, int i6) {
        super(context, attributeSet, i6);
        Resources resources = context.getResources();
        this.horizontalPaddingWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_horizontal_padding_weight);
        this.horizontalContentWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_horizontal_content_weight);
        this.totalHorizontalWeight = (this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight;
        this.separatorWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_separator_weight);
        this.weightTop = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_weight_top);
        this.weightBottom = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_weight_bottom);
        // The separator weight is left out of this total. It is measured in the same units but
        // does not push the two parts apart, so it overlaps the top of the bottom part.
        this.totalVerticalWeight = this.weightTop + this.weightBottom;
        this.displayTop = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(0));
        this.displayBottom = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(2));
        this.displaySeparator = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(1));
    }

    private PortraitDisplayBottomLayout getDisplayBottom() {
        return (PortraitDisplayBottomLayout) this.displayBottom.getValue();
    }

    private View getDisplaySeparator() {
        return (View) this.displaySeparator.getValue();
    }

    private PortraitDisplayTopLayout getDisplayTop() {
        return (PortraitDisplayTopLayout) this.displayTop.getValue();
    }

    @Override // android.view.View
    public final void onLayout(boolean z10, int i6, int i10, int i11, int i12) {
        int i13 = i11 - i6;
        int i14 = i12 - i10;
        // The separator is inset by the same padding dimens the top and bottom parts use for their
        // children, so its ends line up with theirs.
        int i15 = (int) ((this.horizontalPaddingWeight * i13) / ((this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight));
        getDisplayTop().layout(0, 0, getDisplayTop().getMeasuredWidth(), getDisplayTop().getMeasuredHeight());
        getDisplaySeparator().layout(i15, getDisplayTop().getMeasuredHeight(), i13 - i15, getDisplayTop().getMeasuredHeight() + getDisplaySeparator().getMeasuredHeight());
        // The bottom part is anchored to the bottom edge, so pixels lost to truncation fall
        // between the two parts instead of below them.
        getDisplayBottom().layout(0, i14 - getDisplayBottom().getMeasuredHeight(), getDisplayBottom().getMeasuredWidth(), i14);
    }

    @Override // android.view.View
    public final void onMeasure(int i6, int i10) {
        super.onMeasure(i6, i10);
        int size = View.MeasureSpec.getSize(i6);
        int size2 = View.MeasureSpec.getSize(i10);
        int i11 = (int) ((this.horizontalPaddingWeight * size) / this.totalHorizontalWeight);
        // Top and bottom take the full width. With weights 3 and 2 and a 500 px height they get
        // 300 and 200 px.
        getDisplayTop().measure(View.MeasureSpec.makeMeasureSpec(size, 1073741824), View.MeasureSpec.makeMeasureSpec((int) ((this.weightTop * size2) / this.totalVerticalWeight), 1073741824));
        getDisplayBottom().measure(View.MeasureSpec.makeMeasureSpec(size, 1073741824), View.MeasureSpec.makeMeasureSpec((int) ((this.weightBottom * size2) / this.totalVerticalWeight), 1073741824));
        // Math.max keeps the separator at least one pixel tall when its weighted height would
        // truncate to zero on short views.
        getDisplaySeparator().measure(View.MeasureSpec.makeMeasureSpec(size - (2 * i11), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(1, (int) ((this.separatorWeight * size2) / this.totalVerticalWeight)), 1073741824));
    }

    public PortraitDisplayLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public PortraitDisplayLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PortraitDisplayLayout(Context context, AttributeSet attributeSet, int i6, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask substitutes a null attribute set and bit 4 a zero default style.
        this(context, (i10 & 2) != 0 ? null : attributeSet, (i10 & 4) != 0 ? 0 : i6);
    }
}
