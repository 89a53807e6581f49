package app.purchase

import com.zenrolio.foundation.applicationmanagement.market.Product
import com.zenrolio.foundation.applicationmanagement.market.SubscriptionPeriod

/**
 * The products the app sells in the Play store, by sku: premium as a monthly or yearly
 * subscription or a lifetime purchase (each also in a sale edition), the purchase that only
 * removes the ads, and the one-time offer.
 */
object ProductIds {
    @JvmField
    val MONTHLY = Product.Subscription("premium_monthly", SubscriptionPeriod.MONTHLY)

    @JvmField
    val ANNUAL = Product.Subscription("premium_yearly", SubscriptionPeriod.YEARLY)

    @JvmField
    val LIFETIME = Product.Purchase("premium_lifetime")

    @JvmField
    val MONTHLY_DISCOUNT = Product.Subscription("premium_monthly_sale", SubscriptionPeriod.MONTHLY)

    @JvmField
    val ANNUAL_DISCOUNT = Product.Subscription("premium_yearly_sale", SubscriptionPeriod.YEARLY)

    @JvmField
    val LIFETIME_DISCOUNT = Product.Purchase("premium_lifetime_sale")

    @JvmField
    val REMOVE_ADS = Product.Purchase("remove_ads")

    @JvmField
    val NBO = Product.Purchase("one_time_offer")

    /** The sale's subscription and purchase, by sku. */
    const val SUBSCRIPTION_ID = "premium_monthly_sale"
    const val PURCHASE_ID = "premium_lifetime_sale"

    /** The products that make the user premium. */
    @JvmField
    val PREMIUM: Set<Product> = setOf(MONTHLY, ANNUAL, LIFETIME, MONTHLY_DISCOUNT, ANNUAL_DISCOUNT, LIFETIME_DISCOUNT, NBO)

    /** Every product the billing store is asked about. */
    /** The regular premium products the paywall offers. */
    @JvmField
    val PRIMARY: List<Product> = listOf(MONTHLY, ANNUAL, LIFETIME)

    @JvmField
    val ALL: List<Product> = listOf(REMOVE_ADS) + PREMIUM
}
