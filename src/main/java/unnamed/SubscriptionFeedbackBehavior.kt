package unnamed

/**
 * Asks subscribers for feedback once their subscription has run for a while.
 */
interface SubscriptionFeedbackBehavior
