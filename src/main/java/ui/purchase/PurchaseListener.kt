package ui.purchase

import android.widget.Toast
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity
import com.zenrolio.foundation.applicationmanagement.market.Product
import unnamed.AnalyticsEvent
import unnamed.LogParam
import unnamed.Logger
import unnamed.Sku

/**
 * Follows the billing store for the remove-ads screen: the product's price once the store knows
 * it, and the end of the purchase. A bought product closes the screen with the purchased flag
 * set; a failure other than the user's own cancel is shown.
 */
class PurchaseListener(private val activity: PurchaseActivity) : unnamed.PurchaseListener {
    override fun onProductsLoaded(list: List<*>) {
        val sku = list.filterIsInstance<Sku>().firstOrNull { it.productId == activity.config.product.sku }
        if (sku != null) {
            activity.binding.price.text = sku.price
        }
    }

    override fun onProductPurchased(product: Product) {
        if (product == activity.config.product) {
            activity.purchased = true
            Logger.INSTANCE.logEvent(AnalyticsEvent("PurchaseSuccess", LogParam("placement", activity.config.placement)))
            activity.finish()
        }
    }

    override fun onPurchaseFinished(str: String, i: Int, z: Boolean) {
        // Code 4 is the user's own cancel, which needs no message.
        if (i != 4) {
            Toast.makeText(activity, str, Toast.LENGTH_SHORT).show()
        }
    }
}
