package unnamed

import android.content.Context
import com.zenrolio.calculator.freedecimal.R

/** Texts of the paywall's notice sheet. */
object SubscriptionTexts {
    /** The selected plan's terms, as the prices panel states them: its free days and price. */
    @JvmStatic
    fun dialogTitle(state: SubscriptionUiState, context: Context): String {
        val plan = Assertions.pricingFor(state, state.selectedPlanIndex)
        return if (plan.daysInPeriod > 0) context.getString(R.string.subscription_trial_text, plan.daysInPeriod, plan.price) else plan.price
    }
}
