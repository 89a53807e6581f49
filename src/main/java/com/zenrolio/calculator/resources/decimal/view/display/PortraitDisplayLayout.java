/*
 * Stacks three children: a PortraitDisplayTopLayout at index 0, a thin separator at index 1 and a
 * PortraitDisplayBottomLayout at index 2. The height is shared between top and bottom by two
 * resource weights. The separator takes its own weight against the same total, with a one-pixel
 * minimum. onMeasure sizes all three exactly. onLayout pins the top part to the top edge, the
 * separator just under it, and the bottom part to the bottom edge.
 */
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
    /**
     * Only the top and bottom weights form the total, so those two parts fill the whole height.
     * The separator is therefore placed over the upper edge of the bottom part's area instead of
     * taking a separate share.
     */
    public final float totalVerticalWeight;
    public final float weightTop;

    static {
        $stable = 0;
    }

    public PortraitDisplayLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Resources resources = context.getResources();
        this.horizontalPaddingWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_horizontal_padding_weight);
        this.horizontalContentWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_horizontal_content_weight);
        this.totalHorizontalWeight = (this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight;
        this.separatorWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_separator_weight);
        this.weightTop = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_weight_top);
        this.weightBottom = ResourcesCompat.getFloat(resources, R.dimen.portrait_display_weight_bottom);
        this.totalVerticalWeight = this.weightTop + this.weightBottom;
        this.displayTop = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(0));
        // Child indexes differ from the field order: the bottom part is child 2 and the separator
        // child 1. All three lookups are cached after first use without locking.
        this.displayBottom = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(2));
        this.displaySeparator = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(1));
    }

    private PortraitDisplayBottomLayout getDisplayBottom() {
        // The cast throws ClassCastException if child 2 is any other view type.
        return (PortraitDisplayBottomLayout) this.displayBottom.getValue();
    }

    private View getDisplaySeparator() {
        return (View) this.displaySeparator.getValue();
    }

    private PortraitDisplayTopLayout getDisplayTop() {
        // The cast throws ClassCastException unless child 0 is a PortraitDisplayTopLayout.
        return (PortraitDisplayTopLayout) this.displayTop.getValue();
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int horizontalPadding = (int) ((this.horizontalPaddingWeight * width) / ((this.horizontalPaddingWeight * 2.0f) + this.horizontalContentWeight));
        // The top part sits at the origin with its measured size. Its measured height also sets
        // where the separator begins.
        getDisplayTop().layout(0, 0, getDisplayTop().getMeasuredWidth(), getDisplayTop().getMeasuredHeight());
        getDisplaySeparator().layout(horizontalPadding, getDisplayTop().getMeasuredHeight(), width - horizontalPadding, getDisplayTop().getMeasuredHeight() + getDisplaySeparator().getMeasuredHeight());
        // The bottom part is anchored to the bottom edge by its measured height, so any pixel lost
        // to truncation in the weight split sits above it rather than below.
        getDisplayBottom().layout(0, height - getDisplayBottom().getMeasuredHeight(), getDisplayBottom().getMeasuredWidth(), height);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measuring records this layout's own size before the children are
        // measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int horizontalPadding = (int) ((this.horizontalPaddingWeight * width) / this.totalHorizontalWeight);
        // Example: height 1000 with top weight 6 and bottom weight 4 gives children of 600 and
        // 400.
        getDisplayTop().measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) ((this.weightTop * height) / this.totalVerticalWeight), View.MeasureSpec.EXACTLY));
        getDisplayBottom().measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) ((this.weightBottom * height) / this.totalVerticalWeight), View.MeasureSpec.EXACTLY));
        // The separator spans the padded content width. Its height is separatorWeight of the
        // height: 0.002 * 1000 / 10 truncates to 0 and is raised to 1, so the separator never
        // measures at zero height.
        getDisplaySeparator().measure(View.MeasureSpec.makeMeasureSpec(width - (2 * horizontalPadding), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.max(1, (int) ((this.separatorWeight * height) / this.totalVerticalWeight)), View.MeasureSpec.EXACTLY));
    }

    public PortraitDisplayLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public PortraitDisplayLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Bit 2 of mask substitutes a null attribute set and bit 4 a zero style attribute. The shorter
     * constructors pass 6 and 4.
     */
    public PortraitDisplayLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
