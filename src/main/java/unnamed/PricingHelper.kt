package unnamed

import com.zenrolio.foundation.applicationmanagement.market.Product
import com.zenrolio.foundation.applicationmanagement.market.SubscriptionPeriod
import com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts
import java.text.NumberFormat
import java.util.Locale

object PricingHelper {
    private fun months(subscription: Product.Subscription): Int = when (subscription.period) {
        SubscriptionPeriod.MONTHLY -> 1
        SubscriptionPeriod.YEARLY -> 12
    }

    /**
     * How many of the base subscription's periods one period of the other holds, e.g. 12 for a
     * yearly plan against a monthly one.
     */
    @JvmStatic
    fun getPeriodRatio(product: Product.Subscription, base: Product.Subscription): Float =
        months(product).toFloat() / months(base)
}

object TrialProductSelector {
    @JvmStatic
    fun selectProduct(trialProducts: TrialProducts, productPeriod: ProductPeriod): Product = when (productPeriod) {
        ProductPeriod.FIRST -> trialProducts.first
        ProductPeriod.SECOND -> trialProducts.second
        ProductPeriod.THIRD -> trialProducts.third
    }
}

/**
 * A text cut to at most [limit] characters.
 */
fun truncate(limit: Int, text: String?): String? = text?.take(limit)

/**
 * The amount written in the way the store wrote [price]: its currency signs around the amount,
 * with the amount's decimals.
 */
private fun formatLike(price: String, amount: Double): String {
    val start = price.indexOfFirst { it.isDigit() }
    val end = price.indexOfLast { it.isDigit() }
    val number = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }.format(amount)
    return if (start < 0) number else price.substring(0, start) + number + price.substring(end + 1)
}

/**
 * The price before a discount of this many percent, written like the discounted [price].
 */
fun Int.calculateDiscountString(priceMicros: Long, price: String): String =
    formatLike(price, priceMicros / 1_000_000.0 / (1 - this / 100.0))

fun Discount.calculateDiscountString(priceMicros: Long, price: String): String =
    value.calculateDiscountString(priceMicros, price)

/**
 * This amount (the undiscounted price in currency units) written like [price].
 */
fun Double.calculateDiscountString(priceMicros: Long, price: String): String = formatLike(price, this)
