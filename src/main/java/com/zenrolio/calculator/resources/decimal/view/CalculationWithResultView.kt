/*
 * Shows a left calculation and a right calculation joined by a thin-spaced "=" in one
 * right-aligned row. `setCalculations` hides any side given as null, resets it to
 * `CalculatorDisplay.EMPTY`, and shows "=" only when both sides are present. Colours come from
 * attributes, and the tooltip anchor is the rightmost visible part.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.databinding.ViewCalculationWithResultBinding
import styles.Styleable
import calc.display.CalculatorDisplay
import support.INumberCalculatorDisplay
import tooltip.AnchorProvider

class CalculationWithResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), AnchorProvider {

    private val binding = ViewCalculationWithResultBinding.bind(
        LayoutInflater.from(context).inflate(
        R.layout.view_calculation_with_result,
        this, false)
    )

    init {
        addView(
            binding.root, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT,
                Gravity.RIGHT
            )
        )

        with(context.obtainStyledAttributes(attrs, Styleable.CalculationWithResult, 0, 0)) {
            // The right colour is used only together with a left colour; when index 0 is absent,
            // both sides keep the colour from their layout.
            val rightTextColor = if (hasValue(1)) {
                getColor(1, Color.BLACK)
            } else {
                null
            }

            if (hasValue(0)) {
                val leftTextColor = getColor(0, Color.BLACK)
                setLeftTextColor(leftTextColor)
                // When index 1 is absent, the right side falls back to the left colour.
                setRightTextColor(rightTextColor ?: leftTextColor)
            }

            recycle()
        }

        // The same thin-space padding that `CalculationDisplayView` uses for operators.
        binding.operationView.text = "=".run {
            if (isNotBlank()) "\u2009$this\u2009" else this
        }
    }

    private fun setLeftTextColor(textColor: Int) {
        binding.left.setTextColor(textColor)
        binding.operationView.setTextColor(textColor)
    }

    private fun setRightTextColor(textColor: Int) {
        binding.right.setTextColor(textColor)
    }

    fun setCalculations(leftNumber: CalculatorDisplay?, rightNumber: INumberCalculatorDisplay?) {
        binding.apply {
            val isLeftVisible = leftNumber != null
            left.visibility = if (isLeftVisible) VISIBLE else GONE
            // Hidden sides still get `EMPTY`, so a later call never leaves an old calculation
            // behind a `GONE` view.
            left.calculation = leftNumber ?: CalculatorDisplay.EMPTY

            val isRightVisible = rightNumber != null
            right.visibility = if (isRightVisible) VISIBLE else GONE
            right.calculation = rightNumber ?: CalculatorDisplay.EMPTY

            operationView.visibility = if (isLeftVisible && isRightVisible) VISIBLE else GONE
        }
    }

    override fun getAnchorView(): View {
        // Prefers the right side, then the left, then the root when both sides are hidden.
        return if (binding.right.isVisible) binding.right
        else if (binding.left.isVisible) binding.left
        else binding.root
    }
}
