package unnamed

import com.zenrolio.foundation.applicationmanagement.market.Product
import com.zenrolio.foundation.applicationmanagement.market.SubscriptionPeriod
import subscription.plans.PromotionStyle

/**
 * What a product's plan shows of it: how long it runs for.
 */
enum class ProductType {
    DEFAULT,
    MONTHLY,
    YEARLY,
    FOREVER,
}

val Product.period: ProductType
    get() = when (this) {
        is Product.Subscription -> when (period) {
            SubscriptionPeriod.MONTHLY -> ProductType.MONTHLY
            SubscriptionPeriod.YEARLY -> ProductType.YEARLY
        }
        is Product.Purchase -> ProductType.FOREVER
        else -> ProductType.DEFAULT
    }

/**
 * One plan as the paywall shows it: its price, the price it would cost without the promotion,
 * its period, its free days and its label.
 */
data class ProductDetail(
    val price: String,
    val priceInDollars: Double,
    val folloverText: String?,
    val periodDuration: ProductType,
    val daysInPeriod: Int,
    val viewSettings: PromotionStyle?,
    val showOriginalPrice: Boolean,
    val sku: String,
) {
    companion object {
        @JvmField
        val EMPTY = ProductDetail("", 0.0, null, ProductType.DEFAULT, 0, null, false, "")
    }
}
