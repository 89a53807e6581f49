package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zenrolio.calculator.freedecimal.R
import subscription.plans.BestOffer
import subscription.plans.Discount
import subscription.plans.Popular
import subscription.plans.PromotionStyle

/**
 * The paywall's three plan buttons side by side. Each shows its promotion label over its plan's
 * text; a tap tells the plan selection callback its period, and the selected plan is outlined.
 */
class PlanSelectorView(context: Context) : LinearLayout(context) {
    private var onPlanSelected: SelectionCallback? = null
    private val labels = arrayOfNulls<CharSequence>(3)
    private val texts = arrayOfNulls<CharSequence>(3)
    private val buttons = ProductPeriod.entries.map { period ->
        TextView(context).apply {
            gravity = Gravity.CENTER
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            background = buttonBackground(context)
            setTextColor(context.getColor(R.color.subscription_plan_text))
            setOnClickListener { onPlanSelected?.onPlanSelected(period) }
            this@PlanSelectorView.addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
    val planButton1: TextView get() = buttons[0]
    val planButton2: TextView get() = buttons[1]
    val planButton3: TextView get() = buttons[2]

    init {
        orientation = HORIZONTAL
    }

    fun setOnPlanSelected(callback: SelectionCallback) {
        onPlanSelected = callback
    }

    /** Shows each plan's promotion label; a plan with none shows its text alone. */
    fun bindPrices(first: PromotionStyle?, second: PromotionStyle?, third: PromotionStyle?) {
        listOf(first, second, third).forEachIndexed { index, style ->
            labels[index] = when (style) {
                null -> null
                is Popular -> context.getString(R.string.subscription_popular_adv)
                is Discount -> context.getString(R.string.subscription_discount, style.percent)
                is BestOffer -> context.getString(R.string.subscription_best_offer_improved)
            }
            show(index)
        }
    }

    fun setData(period: ProductPeriod, text: CharSequence) {
        texts[period.ordinal] = text
        show(period.ordinal)
    }

    fun setSelectedPlanIndex(period: ProductPeriod) {
        buttons.forEachIndexed { index, button -> button.isSelected = index == period.ordinal }
    }

    private fun show(index: Int) {
        buttons[index].text = listOfNotNull(labels[index], texts[index]).joinToString("\n")
    }

    private fun buttonBackground(context: Context): StateListDrawable {
        val density = context.resources.displayMetrics.density
        fun shape(fill: Int, stroke: Int, width: Float) = GradientDrawable().apply {
            cornerRadius = 8 * density
            color = ColorStateList.valueOf(context.getColor(fill))
            setStroke((width * density).toInt(), context.getColor(stroke))
        }
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), shape(R.color.subscription_plan_selected_fill, R.color.subscription_plan_selected_stroke, 2f))
            addState(intArrayOf(), shape(R.color.subscription_plan_fill, R.color.subscription_plan_stroke, 1f))
        }
    }
}
