package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import com.zenrolio.calculator.freedecimal.R

/**
 * Maps a UI state's plan for a period to the text its plan button shows: the period (counted,
 * such as "1 month", when the config asks for explicit durations), then, once prices are loaded,
 * the price and the struck-through price before the discount.
 */
class PlanOptionMapper(private val context: Context) {
    /** Null when the period has no product, so its button is hidden. */
    fun toSubscriptionOption(state: SubscriptionUiState, period: ProductPeriod): CharSequence? {
        val plan = when (period) {
            ProductPeriod.FIRST -> state.firstPlan
            ProductPeriod.SECOND -> state.secondPlan
            ProductPeriod.THIRD -> state.thirdPlan
        }
        if (plan == ProductDetail.EMPTY) return null
        val explicit = state.periodDurationExplicit
        val text = SpannableStringBuilder(
            when (plan.periodDuration) {
                ProductType.MONTHLY -> if (explicit) context.resources.getQuantityString(R.plurals.subscription_months, 1, 1) else context.getString(R.string.subscription_monthly)
                ProductType.YEARLY -> if (explicit) context.getString(R.string.subscription_year, 1) else context.getString(R.string.subscription_annual)
                ProductType.FOREVER -> context.getString(R.string.subscription_plan_forever)
                ProductType.DEFAULT -> ""
            }
        )
        if (state.isLoading) return text
        text.append('\n').append(plan.price)
        plan.folloverText?.let {
            text.append('\n')
            val start = text.length
            text.append(it).setSpan(StrikethroughSpan(), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
