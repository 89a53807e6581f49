/*
 * Lays out the lower part of the portrait display: a padded previous view and, below it, a handle
 * centered horizontally. Vertical offsets and heights are shares of this view's height, and widths
 * are shares of its width, both from resource weights read once in init. onMeasure fixes each
 * child's exact size, and onLayout positions the children from those measured sizes, so it must
 * follow a measure pass.
 */
package com.zenrolio.calculator.resources.decimal.view.display

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrolio.calculator.freedecimal.R
import util.readWeight
import view.PressableLayout

internal class PortraitDisplayBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle
) : PressableLayout(context, attrs, defStyleAttr) {

    /**
     * Lookup is by index, so the previous view must be child 0 and the handle child 1.
     */
    private val displayPrevious: View by lazy(LazyThreadSafetyMode.NONE) { getChildAt(0) }
    private val displayHandle: View by lazy(LazyThreadSafetyMode.NONE) { getChildAt(1) }

    private val horizontalPaddingWeight: Float
    private val horizontalContentWeight: Float
    private val totalHorizontalWeight: Float
    /**
     * The handle divides by totalHorizontalWeight, so its width is handleHorizontalWeight out of
     * the padding-plus-content sum and does not depend on the padding size itself.
     */
    private val handleHorizontalWeight: Float

    private val separatorToPreviousWeight: Float
    private val previousWeight: Float
    private val previousToHandleWeight: Float
    private val handleWeight: Float
    private val totalVerticalWeight: Float

    init {
        // Child sizes are proportional to weights read from dimension resources
        context.resources.run {
            horizontalPaddingWeight = readWeight(R.dimen.portrait_display_horizontal_padding_weight, this)
            horizontalContentWeight = readWeight(R.dimen.portrait_display_horizontal_content_weight, this)
            totalHorizontalWeight = horizontalPaddingWeight * 2 + horizontalContentWeight
            handleHorizontalWeight = readWeight(R.dimen.portrait_display_handle_horizontal_weight, this)

            separatorToPreviousWeight =
                readWeight(R.dimen.portrait_display_between_separator_and_previous_weight, this)
            previousWeight = readWeight(R.dimen.portrait_display_previous_weight, this)
            previousToHandleWeight =
                readWeight(R.dimen.portrait_display_between_previous_and_handle_weight, this)
            handleWeight = readWeight(R.dimen.portrait_display_handle_weight, this)
            val belowHandleWeight = readWeight(R.dimen.portrait_display_below_handle_weight, this)
            // separatorToPreviousWeight only offsets the previous view from the top, and
            // belowHandleWeight leaves empty space under the handle.
            totalVerticalWeight = separatorToPreviousWeight + previousWeight +
                    previousToHandleWeight + handleWeight + belowHandleWeight
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val horizontalPaddingSize =
            (width * horizontalPaddingWeight / totalHorizontalWeight).toInt()

        val height = bottom - top
        displayPrevious.run {
            val startX = horizontalPaddingSize
            val endX = width - horizontalPaddingSize
            // For example, height 300 with weights separatorToPrevious 1, previous 3,
            // previousToHandle 1, handle 1 and below 4 (total 10) starts the previous view at 30,
            // and it is 90 px tall.
            val startY = (height * separatorToPreviousWeight / totalVerticalWeight).toInt()
            val endY = startY + measuredHeight
            layout(startX, startY, endX, endY)
        }
        displayHandle.run {
            // The handle is centered on width / 2 using integer halves, so width 1080 and a 216 px
            // handle give 432 to 648.
            val startX = width / 2 - measuredWidth / 2
            val endX = width / 2 + measuredWidth / 2
            // In the same example, the handle starts at 5/10 of 300, which is 150, and it is 30 px
            // tall.
            val startY = (height * (separatorToPreviousWeight + previousWeight +
                    previousToHandleWeight) / totalVerticalWeight).toInt()
            val endY = startY + measuredHeight
            layout(startX, startY, endX, endY)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val horizontalPaddingSize =
            (width * horizontalPaddingWeight / totalHorizontalWeight).toInt()

        val height = MeasureSpec.getSize(heightMeasureSpec)
        displayPrevious.measure(
            MeasureSpec.makeMeasureSpec(
                width - 2 * horizontalPaddingSize,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                (height * previousWeight / totalVerticalWeight).toInt(),
                MeasureSpec.EXACTLY
            )
        )

        displayHandle.measure(
            MeasureSpec.makeMeasureSpec(
                (width * handleHorizontalWeight / totalHorizontalWeight).toInt(),
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                (height * handleWeight / totalVerticalWeight).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    companion object {
        const val defaultStyle = 0
    }
}
