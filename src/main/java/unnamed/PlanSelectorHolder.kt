package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

/**
 * Holds the prices panel's plan selector once its view is made; null until then, so UI states
 * that come before the view leave the plans alone.
 */
class PlanSelectorHolder {
    var planSelector: PlanSelectorView? = null

    fun createView(context: Context, container: ViewGroup, config: SubscriptionConfig): View =
        PlanSelectorView(context).also { planSelector = it }
}
