package unnamed

/**
 * Which subscription offer the launch shows, if any.
 */
enum class SubscriptionPromotionType {
    NONE,
    PRO
}
