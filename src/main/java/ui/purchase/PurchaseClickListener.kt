package ui.purchase

import android.view.View
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity
import unnamed.AnalyticsEvent
import unnamed.LogParam
import unnamed.Logger
import unnamed.PurchaseDispatcher

/**
 * The remove-ads screen's buttons: kind 0 closes the screen, kind 1 starts the purchase of the
 * configured product through the billing store.
 */
class PurchaseClickListener(
    private val activity: PurchaseActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                activity.consentHelper.perform(view)
                Logger.INSTANCE.logEvent(AnalyticsEvent("PurchaseClick", LogParam("placement", activity.config.placement)))
                PurchaseDispatcher.Companion.getInstance().billingClient.purchase(activity, activity.config.product)
            }
            else -> throw AssertionError(kind)
        }
    }
}
