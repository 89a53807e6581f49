/*
 * Shows one history entry on either two lines or three, choosing the layout that fits. Both
 * layouts are inflated and stacked right-aligned in this frame. Each new historyItem is mapped
 * once and written into both, so switching layouts needs no rebind. onMeasure measures the
 * two-line layout at its natural width and makes exactly one of the two visible before the frame
 * measures itself.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.databinding.HistoryCalculationThreeLineBinding
import com.zenrolio.calculator.resources.decimal.databinding.HistoryCalculationTwoLineBinding
import app.display2.HistoryView2
import history.CalculationMapper
import kotlin.properties.Delegates
import support.NumberCalculationHistory

class MultilineHistoryCalculationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): FrameLayout(context, attrs), HistoryView2 {

    private val twoLineBinding: HistoryCalculationTwoLineBinding
    private val threeLineBinding: HistoryCalculationThreeLineBinding

    /**
     * The mapper yields the left operand and percent, the right operand and percent, the operation
     * label and the result. Both bindings receive the same values.
     */
    override var historyItem: NumberCalculationHistory by Delegates.observable(NumberCalculationHistory.EMPTY) { _, _, newValue ->
        val (
            leftNumber,
            leftPercent,
            rightNumber,
            rightPercent,
            operationLabel,
            resultNumber,
        ) = CalculationMapper.toCalculationData(newValue)

        twoLineBinding.run {
            operand1.setOperand(leftNumber, leftPercent)
            operand2.setOperand(rightNumber, rightPercent)
            // Every space, including the added padding, becomes a thin space, so a label L shows
            // as thin space, L, thin space.
            operation.text = " $operationLabel ".replace(" ", "\u2009")
            result.setNumber(resultNumber)
        }
        threeLineBinding.run {
            operand1.setOperand(leftNumber, leftPercent)
            operand2.setOperand(rightNumber, rightPercent)
            // Only a trailing space is added here before the same replacement.
            operation.text = "$operationLabel ".replace(" ", "\u2009")
            result.setNumber(resultNumber)
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        twoLineBinding = HistoryCalculationTwoLineBinding.bind(
            inflater.inflate(
                R.layout.history_calculation_two_line,
                this,
                false
            )
        )
        addView(
            twoLineBinding.root,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT)
        )
        threeLineBinding = HistoryCalculationThreeLineBinding.bind(
            inflater.inflate(
                R.layout.history_calculation_three_line,
                this,
                false
            )
        )
        addView(
            threeLineBinding.root,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT)
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Calculate whether we can fit 2-line history item into available width
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
            .takeIf { it > 0 }
        var fits2Lines = false
        twoLineBinding.root.let { view ->
            if (maxWidth != null) {
                // UNSPECIFIED lets the two-line row report its natural width instead of being
                // limited to maxWidth.
                view.measure(
                    MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                // The comparison is strictly smaller. With maxWidth 320, a natural width of 280
                // picks two lines, while 320 or more picks three.
                fits2Lines = view.measuredWidth < maxWidth
            }
            view.visibility = if (fits2Lines) View.VISIBLE else View.GONE
        }
        threeLineBinding.root.let { view ->
            view.visibility = if (fits2Lines) View.GONE else View.VISIBLE
        }
        // Visibility is settled first, so the frame sizes itself only by the visible layout; GONE
        // children are skipped.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
