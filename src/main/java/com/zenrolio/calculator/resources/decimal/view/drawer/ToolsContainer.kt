/*
 * Sets up the four drawer tool labels once the container is inflated: each is limited to two lines
 * with an end ellipsis, balanced line breaking, no hyphenation and vertical centering. When the
 * value read from l_2.v(context).f is below 600, the labels are auto-sized and then given one
 * shared size, the smallest among them. That size is applied at once if a layout already exists,
 * or later through a SyncTextSizeListener. Otherwise every label gets the fixed
 * drawer_tool_item_text_size.
 */
package com.zenrolio.calculator.resources.decimal.view.drawer

import android.content.Context
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.holder.TextViewUtils
import app.views.SyncTextSizeListener
import com.zenrolio.calculator.freedecimal.R
import dimens.DimenUtils
import kotlin.jvm.internal.l_2

public class ToolsContainer : LinearLayout {

    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // This is set after super reads the attributes, so children always stack vertically,
        // whatever the XML says.
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // requireViewById throws if any of these ids is missing, so the inflated layout must
        // contain all four.
        listOf(
            requireViewById<TextView>(R.id.currency_text),
            requireViewById<TextView>(R.id.units_text),
            requireViewById<TextView>(R.id.dates_text),
            requireViewById<TextView>(R.id.finance_text),
        ).let { it ->
            val screenSize = l_2.v(context).f
            val useTruncated = screenSize < 600

            it.forEach { item ->
                item.maxLines = 2
                item.ellipsize = TextUtils.TruncateAt.END
                item.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
                item.breakStrategy = Layout.BREAK_STRATEGY_BALANCED
                item.includeFontPadding = false
                item.gravity = Gravity.CENTER_VERTICAL

                if (useTruncated) {
                    TextViewUtils.setAutoSizeConfiguration(
                        item,
                        DimenUtils.toPixels(10, 2),
                        context.resources.getDimensionPixelSize(R.dimen.drawer_tool_item_text_size),
                        1,
                        0
                    )
                } else {
                    item.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.drawer_tool_item_text_size))
                }
            }

            if (useTruncated) {
                // Sizes are only settled after a completed layout, so before that the shared size
                // is applied by a layout-change listener instead.
                if (isLaidOut && !isLayoutRequested) {
                    // Give all labels the smallest of their current text sizes
                    val minTextSize = it.minOf { item -> item.textSize }
                    it.forEach { item ->
                        TextViewUtils.disableAutoSize(item)
                        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
                    }
                } else {
                    addOnLayoutChangeListener(SyncTextSizeListener(it))
                }
            }
        }
    }
}
