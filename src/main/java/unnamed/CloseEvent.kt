package unnamed

/**
 * Close the paywall, as the back button does.
 */
object CloseEvent : SubscriptionEvent
