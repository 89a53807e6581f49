/*
 * Pill-shaped label that shows the trigonometric unit as "DEG" or "RAD"; setting trigUnit rewrites
 * the text. The init block sets the width, padding, font and colors, and clips the view to a
 * rounded outline. After the first layout, TouchAreaExpander enlarges the tappable area by 12 dp
 * on each side by adding a delegate to a CompositeTouchDelegate on the parent. Any delegate the
 * parent already had is wrapped in that composite.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenrolio.androidx.view.CompositeTouchDelegate
import unnamed.ExpandedTouchDelegate
import com.zenrolio.calculator.freedecimal.R
import dimen.DimenUtils
import font.FontLoader
import unnamed.TrigUnit
import support2.FontConfig

class TrigUnitSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The initializer doesn't run the setter, so the text stays empty until trigUnit is assigned.
     */
    var trigUnit: TrigUnit = TrigUnit.DEGREES
        set(value) {
            field = value
            text = when (value) {
                TrigUnit.RADIANS -> "RAD"
                TrigUnit.DEGREES -> "DEG"
            }
        }

    init {
        // Assigning here runs the setter, so the layout preview shows "DEG".
        if (isInEditMode) {
            trigUnit = TrigUnit.DEGREES
        }
        viewTreeObserver.addOnGlobalLayoutListener(
            TouchAreaExpander(this, DimenUtils.dpToPx(12))
        )
        with(this) {
            // setEms sets both the minimum and maximum width to three ems, which fits the
            // three-letter labels.
            setEms(3)
            gravity = Gravity.CENTER
            val padding =
                context.resources.getDimensionPixelSize(R.dimen.trig_unit_switch_vertical_padding)
            setPadding(paddingLeft, padding, paddingRight, padding)
            typeface = FontLoader.load(context, FontConfig.Companion.TRIG_FONT)
            setTextColor(context.getColor(R.color.display_result))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.trig_unit_switch_text_size))
            background =
                checkNotNull(ContextCompat.getDrawable(context, R.drawable.trig_indicator_bg))
            val corners = context.resources.getDimension(R.dimen.trig_unit_switch_corners)
            // Without clipToOutline, the rounded outline would only shape the shadow, not the
            // background.
            clipToOutline = true
            outlineProvider = RoundedOutlineProvider(corners)
        }
    }

    private class TouchAreaExpander(
        private val anchor: View,
        private val left: Int,
        private val top: Int = left,
        private val right: Int = left,
        private val bottom: Int = left
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removing the listener first makes this run only once, after the first global layout.
            anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val rect = Rect()
            // The hit rect is in parent coordinates, which is what a delegate on the parent
            // expects. For example, at 36 px (12 dp at 3x density), bounds (10,10,110,50) become
            // (-26,-26,146,86).
            anchor.getHitRect(rect)
            rect.left -= left
            rect.top -= top
            rect.right += right
            rect.bottom += bottom
            val parent = anchor.parent as View
            val parentDelegate = parent.touchDelegate
            // Wrapping rather than replacing keeps an existing delegate working, and lets several
            // expanded children share one parent.
            if (parentDelegate !is CompositeTouchDelegate) {
                val composite = CompositeTouchDelegate(parent)
                if (parentDelegate != null) {
                    composite.delegates.add(parentDelegate)
                }
                parent.touchDelegate = composite
            }
            val delegate = ExpandedTouchDelegate(rect, anchor)
            // The branch above ensures that the parent's delegate is a composite by this point.
            val existingDelegate = parent.touchDelegate as CompositeTouchDelegate
            existingDelegate.delegates.add(delegate)
        }
    }

    private class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}
