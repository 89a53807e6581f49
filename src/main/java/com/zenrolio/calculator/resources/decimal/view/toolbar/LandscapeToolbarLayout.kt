/*
 * Positions the two children of a landscape toolbar: the menu button spans the full width at the
 * top, and the logo is centered horizontally with verticalMargin left below it. onMeasure sizes
 * both children from weights read from dimension resources. onLayout then places them using only
 * those measured sizes, so it depends on measure having run first. The button height scales the
 * width by menuHorizontalWeight/horizontalWeight and adds a margin above and below. The logo takes
 * the height that remains.
 */
package com.zenrolio.calculator.resources.decimal.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageButton
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.view.LogoView
import res.FontLoader

public class LandscapeToolbarLayout : ViewGroup {

    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE) :
            super(context, attrs, defStyleAttr)

    /**
     * The lookup is lazy because the children exist only after inflation. NONE skips
     * synchronization, since views are used on the UI thread.
     */
    private val logo: LogoView by lazy(LazyThreadSafetyMode.NONE) { findViewById<LogoView>(R.id.logo) }
    private val menuButton: ImageButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.menu_button) }
    private val verticalMargin: Int = context.resources.getDimensionPixelOffset(R.dimen.landscape_toolbar_vertical_margin)
    private val horizontalWeight: Float = FontLoader.getFloat(R.dimen.landscape_toolbar_horizontal_weight, context.resources)
    private val menuHorizontalWeight: Float = FontLoader.getFloat(R.dimen.landscape_toolbar_menu_horizontal_weight, context.resources)
    private val logoHorizontalWeight: Float = FontLoader.getFloat(R.dimen.landscape_toolbar_logo_horizontal_weight, context.resources)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        menuButton.apply {
            layout(
                0,
                0,
                measuredWidth,
                measuredHeight
            )
        }

        // Integer division centers the logo; for example, width 800 and logo width 300 give x =
        // 250.
        val x = (right - left - logo.measuredWidth) / 2
        val y = bottom - top - logo.measuredHeight - verticalMargin
        logo.apply {
            layout(
                x,
                y,
                x + measuredWidth,
                y + measuredHeight
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super sets this view's own measured size from the specs. The children are measured
        // explicitly below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // For example, width 1000, menu weight 1, total weight 10 and margin 8 give a button 100 +
        // 16 = 116 pixels tall.
        val buttonHeight = (menuHorizontalWeight * width / horizontalWeight).toInt() + verticalMargin * 2
        menuButton.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(buttonHeight, MeasureSpec.EXACTLY)
        )

        // The logo width uses the same scaling with the logo weight. Its height is what is left
        // after the button and one margin, matching the bottom gap that onLayout leaves.
        logo.measure(
            MeasureSpec.makeMeasureSpec((logoHorizontalWeight * width / horizontalWeight).toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height - buttonHeight - verticalMargin, MeasureSpec.EXACTLY)
        )
    }

    private companion object {
        /**
         * Passing 0 as defStyleAttr applies no default style attribute.
         */
        private const val DEFAULT_VALUE = 0
    }
}
