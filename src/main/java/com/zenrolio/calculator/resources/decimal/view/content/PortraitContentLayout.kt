/*
 * Splits the portrait content area into a full-width toolbar on top and a horizontally inset
 * expandable display below it, sizing both from resource weights that are read once in init and
 * shared by both passes. onMeasure gives each child an exact size, and onLayout places the
 * children using only those measured sizes, so it depends on the measure pass that came before it.
 */
package com.zenrolio.calculator.resources.decimal.view.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zenrolio.calculator.freedecimal.R
import util.readWeight

internal class PortraitContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Children are looked up by index on first access, so the inflated layout must list the
     * toolbar first and the expandable display second.
     */
    private val toolbar: View by lazy(LazyThreadSafetyMode.NONE) { getChildAt(0) }
    private val expandableDisplay: View by lazy(LazyThreadSafetyMode.NONE) { getChildAt(1) }

    private val toolbarWeight: Float
    private val displayAndKeypadWeight: Float
    /**
     * totalWeight includes the bottom spacer weight, but no child takes that share, so it stays
     * empty below the display.
     */
    private val totalWeight: Float

    private val marginWeight: Float
    private val contentWeight: Float
    private val horizontalWeightSum: Float

    init {
        // Child sizes are proportional to weights read from dimension resources
        context.resources.run {
            toolbarWeight = readWeight(R.dimen.portrait_toolbar_vertical_weight, this)
            val displayWeight = readWeight(R.dimen.portrait_display_vertical_weight, this)
            val keypadWeight = readWeight(R.dimen.portrait_keypad_vertical_weight, this)
            val bottomSpacerWeight = readWeight(R.dimen.portrait_bottom_spacer_vertical_weight, this)
            displayAndKeypadWeight = displayWeight + keypadWeight
            totalWeight = toolbarWeight + displayAndKeypadWeight + bottomSpacerWeight

            marginWeight = readWeight(R.dimen.portrait_margin_horizontal_weight, this)
            contentWeight = readWeight(R.dimen.portrait_content_horizontal_weight, this)
            // Margins count on both sides. For example, margin 1 and content 8 give a sum of 10,
            // so on a 1080 px width each margin is 108 px and the content is 864 px.
            horizontalWeightSum = marginWeight * 2 + contentWeight
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        toolbar.run {
            layout(0, 0, measuredWidth, measuredHeight)
        }

        // Uses the same ratio as onMeasure, applied to this view's own measured width, so the
        // display sits centered between equal margins.
        val horizontalMargin = (measuredWidth * marginWeight / horizontalWeightSum).toInt()
        expandableDisplay.run {
            val y = toolbar.measuredHeight
            layout(horizontalMargin, y, horizontalMargin + measuredWidth, y + measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure sets this view's own measured size, and the children then get exact
        // sizes. For example, with height 1000 and weights toolbar 1, display plus keypad 7 and
        // spacer 2, the toolbar is 100 px tall and the display 700 px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        toolbar.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                (height * toolbarWeight / totalWeight).toInt(),
                MeasureSpec.EXACTLY
            )
        )

        val horizontalSpace = (width * contentWeight / horizontalWeightSum).toInt()
        expandableDisplay.measure(
            MeasureSpec.makeMeasureSpec(horizontalSpace, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                (height * displayAndKeypadWeight / totalWeight).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    companion object {
        const val defaultStyle = 0
    }
}
