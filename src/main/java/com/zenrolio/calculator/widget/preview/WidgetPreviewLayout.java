/*
 * Scales a preview built for a fixed width to whatever width its parent gives it. onMeasure
 * measures each child exactly naturalWidth wide, with a height divided by the width ratio.
 * onLayout places each child at its measured size in the top-left corner and applies that same
 * ratio as its scale, so the scaled child fills the given width and height. naturalWidth is read
 * once from a dimension resource in the three-argument constructor, which the other constructors
 * reach.
 */
package com.zenrolio.calculator.widget.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;
import unnamed.RatingDebugPreferenceListener;

public final class WidgetPreviewLayout extends FrameLayout {
    /**
     * Width in pixels the children are laid out for; a value of zero or less makes the scale 0.
     */
    public final int naturalWidth;

    public WidgetPreviewLayout(Context paramContext) {
        // Mask 6 sets both bits, so this is the same as passing a null attribute set and style 0.
        this(paramContext, null, 0, 6, null);
    }

    public WidgetPreviewLayout(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0, 4, null);
    }

    public WidgetPreviewLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        paramContext = getContext();
        this.naturalWidth = paramContext.getResources().getDimensionPixelSize(R.dimen.widget_preview_natural_width);
    }

    // Default-arguments constructor: bit 2 drops the attribute set, bit 4 the default style attribute.
    public WidgetPreviewLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt, int mask,
            DefaultConstructorMarker marker) {
        this(paramContext, (mask & 2) != 0 ? null : paramAttributeSet, (mask & 4) != 0 ? 0 : paramInt);
    }

    // Children are laid out at their natural size and scaled from the top-left corner to the available width.
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // For example, width 540 with naturalWidth 360 gives scale 1.5; the zero pivot keeps the
        // scaled child anchored at the origin rather than its center.
        int width = right - left;
        float pivot = 0f;
        float scale = pivot;
        if (this.naturalWidth > 0)
            scale = (float) width / this.naturalWidth;
        int i = 0;
        while (i < getChildCount()) {
            int k = i + 1;
            View view = getChildAt(i);
            if (view != null) {
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.setPivotX(pivot);
                view.setPivotY(pivot);
                view.setScaleX(scale);
                view.setScaleY(scale);
                i = k;
                continue;
            } else {
                // A null child ends the pass here after calling failIndexOutOfBounds, so later
                // children are not laid out.
                RatingDebugPreferenceListener.failIndexOutOfBounds();
            }
            return;
        }
    }

    // Children are measured at the natural width with the height unscaled by the same factor.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        float noScale = 0f;
        float scale = noScale;
        if (this.naturalWidth > 0)
            scale = (float) width / this.naturalWidth;
        int childHeight = height;
        // Dividing by the ratio onLayout applies lets the child grow back to the given height:
        // height 300 at scale 1.5 measures the child 200 tall. With scale 0 the height passes
        // through unchanged.
        if (scale > noScale)
            childHeight = MathKt.roundToInt(height / scale);
        int index = 0;
        while (index < getChildCount()) {
            int nextIndex = index + 1;
            View view = getChildAt(index);
            if (view != null) {
                view.measure(MeasureSpec.makeMeasureSpec(this.naturalWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
                index = nextIndex;
                continue;
            } else {
                RatingDebugPreferenceListener.failIndexOutOfBounds();
            }
            return;
        }
        // Uses the spec sizes as given, whatever their mode.
        setMeasuredDimension(width, height);
    }
}
