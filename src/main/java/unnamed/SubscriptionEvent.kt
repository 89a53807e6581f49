package unnamed

import com.zenrolio.foundation.applicationmanagement.market.Product

/**
 * Something the paywall's view model asks its screen to do.
 */
interface SubscriptionEvent

/**
 * An error to show on the paywall; true when the paywall could not open, and then it closes once
 * the error is dismissed, leaving the app's main screen.
 */
data class UseMainScreenEvent(val failedToOpen: Boolean) : SubscriptionEvent

/**
 * Buy the product through the billing client, under the config's offering.
 */
data class LaunchPurchaseEvent(val product: Product, val offering: String?) : SubscriptionEvent
