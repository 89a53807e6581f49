/*
 * Places a status view and a calculation view in the landscape display, stacked vertically with
 * equal side padding, and takes every gap and height as a share of this view's size from resource
 * weights. onMeasure gives each child an exact size, and onLayout starts each child at the sum of
 * the weights above it. Both passes use the same weights, which keeps each child inside its slot.
 */
package com.zenrolio.calculator.resources.decimal.view.display

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrolio.calculator.freedecimal.R
import util.readWeight
import view.PressableLayout

internal class LandscapeDisplayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle
) : PressableLayout(context, attrs, defStyleAttr) {

    /**
     * Children are looked up by index once, so the status child must come first and the
     * calculation child second.
     */
    private val displayStatus: View by lazy(LazyThreadSafetyMode.NONE) { getChildAt(0) }
    private val displayCalculation: View by lazy(LazyThreadSafetyMode.NONE) { getChildAt(1) }

    private val horizontalPaddingWeight: Float
    private val horizontalContentWeight: Float
    /**
     * Padding appears on both sides, hence the factor 2 in the sum.
     */
    private val totalHorizontalWeight: Float

    private val aboveStatusWeight: Float
    private val statusWeight: Float
    private val betweenStatusAndCalculationWeight: Float
    private val calculationWeight: Float
    private val totalVerticalWeight: Float

    init {
        // Child sizes are proportional to weights read from dimension resources
        context.resources.run {
            horizontalPaddingWeight = readWeight(R.dimen.landscape_display_horizontal_padding_weight, this)
            horizontalContentWeight = readWeight(R.dimen.landscape_display_horizontal_content_weight, this)
            totalHorizontalWeight = horizontalPaddingWeight * 2 + horizontalContentWeight

            aboveStatusWeight = readWeight(R.dimen.landscape_display_above_status_weight, this)
            statusWeight = readWeight(R.dimen.landscape_display_status_weight, this)
            betweenStatusAndCalculationWeight =
                readWeight(R.dimen.landscape_display_between_status_and_calculation_weight, this)
            calculationWeight = readWeight(R.dimen.landscape_display_calculation_weight, this)
            val belowCalculationWeight =
                readWeight(R.dimen.landscape_display_below_calculation_weight, this)
            // belowCalculationWeight only enlarges the total: it leaves empty space under the
            // calculation view and is not kept as a field.
            totalVerticalWeight = aboveStatusWeight + statusWeight +
                    betweenStatusAndCalculationWeight + calculationWeight + belowCalculationWeight
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Width comes from the layout bounds here, but padding uses the same ratio as onMeasure,
        // so the children span the width they were measured for.
        val width = right - left
        val horizontalPaddingSize =
            (width * horizontalPaddingWeight / totalHorizontalWeight).toInt()
        val startX = horizontalPaddingSize
        val endX = width - horizontalPaddingSize

        val height = bottom - top
        displayStatus.run {
            // For example, height 400 with weights above 1, status 1, between 1, calculation 3 and
            // below 2 (total 8) puts the status top at 50, and it is 50 px tall.
            val startY = (height * aboveStatusWeight / totalVerticalWeight).toInt()
            val endY = startY + measuredHeight
            layout(startX, startY, endX, endY)
        }

        displayCalculation.run {
            // The calculation view starts after the three weights above it. In the same example,
            // 3/8 of 400 gives 150, and its measured 150 px height ends at 300, leaving 100 px
            // below.
            val startY = (height * (statusWeight + betweenStatusAndCalculationWeight +
                    aboveStatusWeight) / totalVerticalWeight).toInt()
            val endY = startY + measuredHeight
            layout(startX, startY, endX, endY)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val horizontalPaddingSize =
            (width * horizontalPaddingWeight / totalHorizontalWeight).toInt()
        // For example, width 1000 with padding 1 and content 8 (total 10) gives 100 px of padding
        // on each side and 800 px wide children.
        val calculatedWidth = width - 2 * horizontalPaddingSize

        val height = MeasureSpec.getSize(heightMeasureSpec)
        displayStatus.measure(
            MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                (height * statusWeight / totalVerticalWeight).toInt(),
                MeasureSpec.EXACTLY
            )
        )

        displayCalculation.measure(
            MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                (height * calculationWeight / totalVerticalWeight).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    companion object {
        const val defaultStyle = 0
    }
}
