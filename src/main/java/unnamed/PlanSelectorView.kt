/*
 * Builds one vertical button per ProductPeriod, in declaration order, each holding a promo label
 * above a text view. Labels, texts and buttons share the same index, so period.ordinal finds a
 * period's views everywhere. setData fills a button's text, and bindPrices shows or hides labels.
 * setSelectedPlanIndex drives the outline through the background's state list. Clicks report
 * through the callback given to setOnPlanSelected.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PromoLabelVertical
import subscription.plans.PromotionStyle

/**
 * The paywall's three plan buttons side by side. Each shows its promotion label over its plan's
 * text; a tap tells the plan selection callback its period, and the selected plan is outlined.
 */
class PlanSelectorView(context: Context) : LinearLayout(context) {
    private var onPlanSelected: SelectionCallback? = null
    private val labels = ProductPeriod.entries.map { PromoLabelVertical(context) }
    private val texts = ProductPeriod.entries.map { TextView(context) }
    /**
     * Built after labels and texts because it indexes them by ordinal; each button joins this row
     * with zero width and weight 1, so the buttons share the width equally.
     */
    private val buttons = ProductPeriod.entries.map { period ->
        LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // 12 dp converted to pixels; for example, density 2.0 gives 24 px on each side.
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            background = buttonBackground(context)
            addView(labels[period.ordinal], LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            addView(texts[period.ordinal].apply {
                gravity = Gravity.CENTER
                setTextColor(context.getColor(R.color.subscription_plan_text))
            })
            // Reads onPlanSelected at tap time, so a callback set later still receives clicks;
            // taps before any is set do nothing.
            setOnClickListener { onPlanSelected?.onPlanSelected(period) }
            this@PlanSelectorView.addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
    val planButton1: View get() = buttons[0]
    val planButton2: View get() = buttons[1]
    val planButton3: View get() = buttons[2]

    init {
        orientation = HORIZONTAL
    }

    fun setOnPlanSelected(callback: SelectionCallback) {
        onPlanSelected = callback
    }

    /** Shows each plan's promotion label; a plan with none shows no label. */
    fun bindPrices(first: PromotionStyle?, second: PromotionStyle?, third: PromotionStyle?) {
        // The arguments must follow ProductPeriod order, since the list index picks the label.
        listOf(first, second, third).forEachIndexed { index, style ->
            labels[index].visibility = if (style != null) View.VISIBLE else View.GONE
            if (style != null) labels[index].setStyle(style)
        }
    }

    fun setData(period: ProductPeriod, text: CharSequence) {
        texts[period.ordinal].text = text
    }

    fun setSelectedPlanIndex(period: ProductPeriod) {
        buttons.forEachIndexed { index, button -> button.isSelected = index == period.ordinal }
    }

    private fun buttonBackground(context: Context): StateListDrawable {
        val density = context.resources.displayMetrics.density
        fun shape(fill: Int, stroke: Int, width: Float) = GradientDrawable().apply {
            cornerRadius = 8 * density
            color = ColorStateList.valueOf(context.getColor(fill))
            setStroke((width * density).toInt(), context.getColor(stroke))
        }
        return StateListDrawable().apply {
            // The selected state is added first because a StateListDrawable uses the first entry
            // that matches; the empty state set matches everything, so placed first it would
            // always win.
            addState(intArrayOf(android.R.attr.state_selected), shape(R.color.subscription_plan_selected_fill, R.color.subscription_plan_selected_stroke, 2f))
            addState(intArrayOf(), shape(R.color.subscription_plan_fill, R.color.subscription_plan_stroke, 1f))
        }
    }
}
