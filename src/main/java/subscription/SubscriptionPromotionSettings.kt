package subscription

/**
 * Whether the subscription promotion was already shown after launch.
 */
interface SubscriptionPromotionSettings
