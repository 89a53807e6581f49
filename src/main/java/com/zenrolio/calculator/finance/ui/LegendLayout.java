/*
 * A LinearLayout that places its legend children side by side when they fit the available width
 * and stacks them vertically when they don't. onMeasure measures each visible child at its natural
 * width and adds legendSpacing for every gap between them. It picks the orientation from that
 * total before the normal LinearLayout measurement runs. A divider drawable is shown between the
 * children.
 */
package com.zenrolio.calculator.finance.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.content.ContextCompat;

public final class LegendLayout extends LinearLayout {
    /**
     * Pixel width counted for each gap between visible children when deciding whether the row
     * fits.
     */
    public final int legendSpacing;

    public LegendLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public LegendLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public LegendLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.legendSpacing = getResources().getDimensionPixelSize(R.dimen.finance_legend_spacing);
        setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.finance_legend_gap));
        // 2 is SHOW_DIVIDER_MIDDLE, which draws the divider only between children, not before the
        // first or after the last.
        setShowDividers(2);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Switch to a vertical layout when the visible entries don't fit side by side
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int size = (MeasureSpec.getSize(widthMeasureSpec) - getPaddingStart()) - getPaddingEnd();
            // Children are measured with no constraint to get the width each one would take on its
            // own.
            int makeMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int totalWidth = 0;
            int visibleCount = 0;
            for (int index = 0; index < getChildCount(); index++) {
                View childAt = getChildAt(index);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                } else if (childAt.getVisibility() != View.GONE) {
                    childAt.measure(makeMeasureSpec, makeMeasureSpec);
                    totalWidth += childAt.getMeasuredWidth();
                    visibleCount++;
                }
            }
            // Gaps are one fewer than visible children, floored at 0 when no child is visible.
            int gapCount = visibleCount - 1;
            if (gapCount < 0) {
                gapCount = 0;
            }
            // Total width over the space switches to VERTICAL (1), otherwise HORIZONTAL (0); with
            // 300px of space, children of 120px and 140px and 16px spacing total 276, so the row
            // stays horizontal, while three 100px children total 332 and stack; this runs before
            // super.onMeasure so that measurement uses the chosen orientation.
            setOrientation(((gapCount * this.legendSpacing) + totalWidth > size) ? 1 : 0);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Bit 2 of mask swaps attributeSet for null and bit 4 swaps defStyleAttr for 0.
     */
    public /* synthetic */ LegendLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
