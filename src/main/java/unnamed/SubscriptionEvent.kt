package unnamed

/**
 * Something the paywall's view model asks its screen to do.
 */
interface SubscriptionEvent

/**
 * Leave the paywall for the app's main screen; true when the paywall could not open.
 */
data class UseMainScreenEvent(val failedToOpen: Boolean) : SubscriptionEvent
