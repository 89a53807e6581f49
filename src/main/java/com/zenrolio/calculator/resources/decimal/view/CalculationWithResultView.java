/*
 * Shows a left calculation, an "=" sign and a right calculation in one row pinned to the right
 * edge. setCalculations decides which parts are visible. getAnchorView returns the rightmost
 * visible part for callers of AnchorViewProvider. Two optional styled colors set the left side and
 * the right side.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.ViewCalculationWithResultBinding;

import unnamed.AnchorViewProvider;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayCalculation;

public final class CalculationWithResultView extends FrameLayout implements AnchorViewProvider {

    public final ViewCalculationWithResultBinding binding;

    public CalculationWithResultView(Context context) {
        this(context, null);
    }

    public CalculationWithResultView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(
            R.layout.view_calculation_with_result,
            this,
            false
        );

        ViewCalculationWithResultBinding viewCalculationWithResultBinding = ViewCalculationWithResultBinding.bind(
            view
        );
        // The row wraps its content in width, fills the height and uses Gravity.RIGHT, so a short
        // calculation sits against the right edge.
        addView(
            viewCalculationWithResultBinding.getRoot(),
            new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT,
                Gravity.RIGHT
            )
        );
        this.binding = viewCalculationWithResultBinding;

        TypedArray typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CalculationWithResultView,
            0,
            0
        );
        // Index 1 is the right-side color and index 0 the base color. The right color is applied
        // only when index 0 is also present: with only index 1 set, nothing is recolored. With
        // both set, left and "=" take index 0 and right takes index 1. With only index 0 set, all
        // three take it.
        Integer num = null;
        if (typedArray.hasValue(1)) {
            num = typedArray.getColor(1, Color.BLACK);
        }
        if (typedArray.hasValue(0)) {
            int color = typedArray.getColor(0, Color.BLACK);
            setLeftTextColor(color);
            setRightTextColor(num != null ? num : color);
        }
        typedArray.recycle();

        // "=" is never blank, so the sign is always shown padded by a thin space (U+2009) on each
        // side.
        viewCalculationWithResultBinding.operation.setText(!StringsKt.isBlank("=") ? "\u2009=\u2009" : "=");
    }

    private final void setLeftTextColor(int color) {
        ViewCalculationWithResultBinding viewCalculationWithResultBinding = this.binding;
        viewCalculationWithResultBinding.left.setTextColor(color);
        viewCalculationWithResultBinding.operation.setTextColor(color);
    }

    private final void setRightTextColor(int color) {
        this.binding.right.setTextColor(color);
    }

    /**
     * Either argument may be null. A null side is hidden and is given DisplayCalculation.EMPTY, so
     * no earlier content is kept in it. The "=" is shown only when both sides are present; for
     * example, (calc, null) shows only the left side.
     */
    public final void setCalculations(DisplayCalculation displayCalculation, DisplayCalculation calculation) {
        boolean showOperation = true;
        boolean hasLeft = displayCalculation != null;
        boolean hasRight = calculation != null;
        ViewCalculationWithResultBinding viewCalculationWithResultBinding = this.binding;
        CalculationDisplayView leftView = viewCalculationWithResultBinding.left;
        CalculationDisplayView rightView = viewCalculationWithResultBinding.right;
        leftView.setVisibility(hasLeft ? View.VISIBLE : View.GONE);
        DisplayCalculation leftCalculation = displayCalculation;
        if (displayCalculation == null) {
            leftCalculation = DisplayCalculation.EMPTY;
        }
        leftView.setCalculation(leftCalculation);
        rightView.setVisibility(hasRight ? View.VISIBLE : View.GONE);
        DisplayCalculation rightCalculation = calculation;
        if (calculation == null) {
            rightCalculation = DisplayCalculation.EMPTY;
        }
        rightView.setCalculation(rightCalculation);
        if (!hasLeft || !hasRight) {
            showOperation = false;
        }
        viewCalculationWithResultBinding.operation.setVisibility(showOperation ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getAnchorView() {
        ViewCalculationWithResultBinding viewCalculationWithResultBinding = this.binding;
        CalculationDisplayView rightView = viewCalculationWithResultBinding.right;
        CalculationDisplayView leftView = viewCalculationWithResultBinding.left;
        // Preference order is right, then left, then the row itself. With only the left side
        // visible, the left view is returned.
        if (rightView.getVisibility() == View.VISIBLE) {
            return viewCalculationWithResultBinding.right;
        } else if (leftView.getVisibility() == View.VISIBLE) {
            return leftView;
        } else {
            LinearLayout root = viewCalculationWithResultBinding.getRoot();
            return root;
        }
    }

    // Default-arguments constructor: bit 2 of mask marks an omitted attributeSet.
    public CalculationWithResultView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
