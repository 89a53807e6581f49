/*
 * Positions the two children of a portrait toolbar in a row. The menu button fills the full height
 * at the start edge, and the vertically centered logo sits at the opposite end, inset by
 * horizontalMargin. onMeasure gives the button a width equal to the height scaled by
 * menuVerticalWeight/verticalWeight, plus a margin on each side. The logo gets the remaining width
 * and a weighted height. onLayout places both from those measured sizes and mirrors their sides
 * for right-to-left layouts.
 */
package com.zenrolio.calculator.resources.decimal.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageButton
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.view.LogoView
import res.FontLoader

public class PortraitToolbarLayout : ViewGroup {

    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE) :
            super(context, attrs, defStyleAttr)

    private val horizontalMargin: Int =
        context.resources.getDimensionPixelOffset(R.dimen.portrait_toolbar_horizontal_margin)
    /**
     * Both children are found lazily on first use, after inflation has added them, without
     * synchronization.
     */
    private val logo: LogoView by lazy(LazyThreadSafetyMode.NONE) { findViewById<LogoView>(R.id.logo) }
    private val menuButton: ImageButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.menu_button) }
    private val verticalWeight: Float = FontLoader.getFloat(R.dimen.portrait_toolbar_vertical_weight, context.resources)
    private val menuVerticalWeight: Float = FontLoader.getFloat(R.dimen.portrait_toolbar_menu_vertical_weight, context.resources)
    private val logoVerticalWeight: Float = FontLoader.getFloat(R.dimen.portrait_toolbar_logo_vertical_weight, context.resources)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val w = right - left

        // The logo gets the same vertical center in both directions; for example, height 120 and
        // logo height 60 give logoY = 30.
        val logoY = (bottom - top - logo.measuredHeight) / 2

        // In right-to-left layouts the button moves to the right edge and the logo to the left,
        // and the logo keeps horizontalMargin from its outer edge.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            val logoLeft = horizontalMargin
            logo.apply {
                layout(
                    logoLeft,
                    logoY,
                    logoLeft + measuredWidth,
                    logoY + measuredHeight
                )
            }

            menuButton.apply {
                layout(
                    w - measuredWidth,
                    0,
                    w,
                    measuredHeight
                )
            }
        } else {
            // In left-to-right layouts the button sits at the left edge and the logo ends
            // horizontalMargin before the right edge.
            menuButton.apply {
                layout(
                    0,
                    0,
                    measuredWidth,
                    measuredHeight
                )
            }

            val logoLeft = w - logo.measuredWidth - horizontalMargin
            logo.apply {
                layout(
                    logoLeft,
                    logoY,
                    logoLeft + measuredWidth,
                    logoY + measuredHeight
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super sets this view's own measured size; the children are measured explicitly below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // For example, height 100, menu weight 2, total weight 10 and margin 12 give a button 20 +
        // 24 = 44 pixels wide.
        val buttonWidth = (height * menuVerticalWeight / verticalWeight).toInt() + horizontalMargin * 2
        menuButton.measure(
            MeasureSpec.makeMeasureSpec(buttonWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )

        // The logo width subtracts only one margin, the one onLayout leaves at its outer edge. Its
        // height scales the toolbar height by logoVerticalWeight/verticalWeight, independently of
        // its width.
        logo.measure(
            MeasureSpec.makeMeasureSpec(width - buttonWidth - horizontalMargin, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((height * logoVerticalWeight / verticalWeight).toInt(), MeasureSpec.EXACTLY)
        )
    }

    private companion object {
        /**
         * Passing 0 as defStyleAttr applies no default style attribute.
         */
        private const val DEFAULT_VALUE = 0
    }
}
