/*
 * Lays out the top section of the portrait display: a status view and the current calculation
 * view, each inset by the horizontal padding and placed between start and end offsets given in the
 * same weight units as this section's share. It also exposes the current view's measured size
 * through CalculationSizeProvider, so that value reflects the latest measure pass. onMeasure fixes
 * each child's height from the span between its offsets, and onLayout reads that height back.
 */
package com.zenrolio.calculator.resources.decimal.view.display

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.View
import com.zenrolio.calculator.freedecimal.R
import util.readWeight
import view.CalculationSizeProvider
import view.PressableLayout

internal class PortraitDisplayTopLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle
) : PressableLayout(context, attrs, defStyleAttr), CalculationSizeProvider {

    /**
     * Lookup is by index, so the status view must be child 0 and the current view child 1.
     */
    private val displayStatus: View by lazy(LazyThreadSafetyMode.NONE) { getChildAt(0) }
    private val displayCurrent: View by lazy(LazyThreadSafetyMode.NONE) { getChildAt(1) }

    /**
     * Built from measured dimensions, which are 0 by 0 before the first measure pass and change
     * whenever the view is remeasured.
     */
    override val calculationSize: Size
        get() = Size(displayCurrent.measuredWidth, displayCurrent.measuredHeight)

    private val horizontalPaddingWeight: Float
    private val horizontalContentWeight: Float
    private val totalHorizontalWeight: Float
    private val topWeight: Float
    private val statusWeightStart: Float
    private val statusWeightEnd: Float
    /**
     * Start and end are offsets within topWeight, the same weight this section gets inside its
     * parent, so here topWeight stands for this view's whole height.
     */
    private val statusWeight: Float
    private val currentWeightStart: Float
    private val currentWeightEnd: Float
    private val currentWeight: Float

    init {
        // Child sizes are proportional to weights read from dimension resources
        context.resources.run {
            horizontalPaddingWeight = readWeight(R.dimen.portrait_display_horizontal_padding_weight, this)
            horizontalContentWeight = readWeight(R.dimen.portrait_display_horizontal_content_weight, this)
            totalHorizontalWeight = horizontalPaddingWeight * 2 + horizontalContentWeight
            topWeight = readWeight(R.dimen.portrait_display_weight_top, this)
            statusWeightStart = readWeight(R.dimen.portrait_display_status_weight_start, this)
            statusWeightEnd = readWeight(R.dimen.portrait_display_status_weight_end, this)
            // Each child's band height is its end weight minus its start weight.
            statusWeight = statusWeightEnd - statusWeightStart
            currentWeightStart = readWeight(R.dimen.portrait_display_current_weight_start, this)
            currentWeightEnd = readWeight(R.dimen.portrait_display_current_weight_end, this)
            currentWeight = currentWeightEnd - currentWeightStart
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        val horizontalPaddingSize =
            (width * horizontalPaddingWeight / totalHorizontalWeight).toInt()

        displayStatus.run {
            val startX = horizontalPaddingSize
            val endX = width - horizontalPaddingSize
            // For example, topWeight 6, status 0.5 to 1.5 and current 2 to 5 on a 600 px height
            // put the status top at 50 with 100 px height, and the current top at 200 with 300 px
            // height.
            val startY = (height * statusWeightStart / topWeight).toInt()
            val endY = (height * statusWeightEnd / topWeight).toInt()
            // The bottom edge comes from the measured height, which onMeasure derived from the
            // same end-minus-start span.
            layout(startX, startY, endX, startY + measuredHeight)
        }

        displayCurrent.run {
            val startX = horizontalPaddingSize
            val endX = width - horizontalPaddingSize
            val startY = (height * currentWeightStart / topWeight).toInt()
            val endY = (height * currentWeightEnd / topWeight).toInt()
            layout(startX, startY, endX, startY + measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val horizontalPaddingSize =
            (width * horizontalPaddingWeight / totalHorizontalWeight).toInt()
        // Padding counts on both sides, so width 1080 with padding 1 and content 8 leaves 864 px
        // for both children.
        val calculatedWidth = width - 2 * horizontalPaddingSize

        val height = MeasureSpec.getSize(heightMeasureSpec)
        displayStatus.measure(
            MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                (height * statusWeight / topWeight).toInt(),
                MeasureSpec.EXACTLY
            )
        )

        displayCurrent.measure(
            MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                (height * currentWeight / topWeight).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    companion object {
        const val defaultStyle = 0
    }
}
