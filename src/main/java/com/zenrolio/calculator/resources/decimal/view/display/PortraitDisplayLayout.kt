/*
 * Stacks the portrait display's top section, a separator line and the bottom section. The top and
 * bottom children get the full width and a height share from resource weights. The top child is
 * pinned to the upper edge and the bottom child to the lower edge, and the separator sits just
 * under the top child, inset by the horizontal padding. Children must be measured before layout,
 * because onLayout uses only their measured sizes.
 */
package com.zenrolio.calculator.resources.decimal.view.display

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zenrolio.calculator.freedecimal.R
import kotlin.math.max
import util.readWeight

internal class PortraitDisplayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * The children are cast to their concrete layout types, so a child of any other type at index
     * 0 or 2 throws ClassCastException on first access.
     */
    private val displayTop: PortraitDisplayTopLayout by lazy(LazyThreadSafetyMode.NONE) {
        getChildAt(0) as PortraitDisplayTopLayout
    }
    private val displayBottom: PortraitDisplayBottomLayout by lazy(LazyThreadSafetyMode.NONE) {
        getChildAt(2) as PortraitDisplayBottomLayout
    }
    /**
     * The separator is child 1, between the top and bottom sections in child order.
     */
    private val displaySeparator: View by lazy(LazyThreadSafetyMode.NONE) { getChildAt(1) }

    private val horizontalPaddingWeight: Float
    private val horizontalContentWeight: Float
    private val totalHorizontalWeight: Float

    private val separatorWeight: Float
    private val topWeight: Float
    private val bottomWeight: Float
    private val totalVerticalWeight: Float

    init {
        // Child sizes are proportional to weights read from dimension resources
        context.resources.run {
            horizontalPaddingWeight = readWeight(R.dimen.portrait_display_horizontal_padding_weight, this)
            horizontalContentWeight = readWeight(R.dimen.portrait_display_horizontal_content_weight, this)
            totalHorizontalWeight = horizontalPaddingWeight * 2 + horizontalContentWeight

            separatorWeight = readWeight(R.dimen.portrait_display_separator_weight, this)
            topWeight = readWeight(R.dimen.portrait_display_weight_top, this)
            bottomWeight = readWeight(R.dimen.portrait_display_weight_bottom, this)
            // The separator weight is not in the total, so top and bottom alone split the full
            // height, and the separator is measured against that same total without being counted
            // in it.
            totalVerticalWeight = topWeight + bottomWeight
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        val horizontalPaddingSize =
            (width * horizontalPaddingWeight / totalHorizontalWeight).toInt()

        displayTop.run {
            layout(0, 0, measuredWidth, measuredHeight)
        }

        displaySeparator.run {
            val startX = horizontalPaddingSize
            val endX = width - horizontalPaddingSize
            val startY = displayTop.measuredHeight
            val endY = startY + measuredHeight
            layout(startX, startY, endX, endY)
        }

        displayBottom.run {
            // The bottom child is anchored to the bottom edge, so a pixel lost to truncation falls
            // between the sections. For example, height 901 with weights 2 and 1 gives 600 and 300
            // and leaves y 600 free.
            layout(0, height - measuredHeight, measuredWidth, height)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val horizontalPaddingSize =
            (width * horizontalPaddingWeight / totalHorizontalWeight).toInt()
        val calculatedWidth = width - 2 * horizontalPaddingSize

        val height = MeasureSpec.getSize(heightMeasureSpec)
        displayTop.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                (height * topWeight / totalVerticalWeight).toInt(),
                MeasureSpec.EXACTLY
            )
        )

        displayBottom.measure(
            MeasureSpec.makeMeasureSpec(
                width,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                (height * bottomWeight / totalVerticalWeight).toInt(),
                MeasureSpec.EXACTLY
            )
        )

        displaySeparator.measure(
            MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                max(1, (height * separatorWeight / totalVerticalWeight).toInt()),
                MeasureSpec.EXACTLY
            )
        )
    }

    companion object {
        const val defaultStyle = 0
    }
}
