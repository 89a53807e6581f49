package unnamed

/**
 * What this edition of the app (the free decimal calculator) offers: ads with their consent,
 * the subscription, the rating prompt and the free edition's promotions.
 */
object BuildFlags {
    const val isFree = true
    const val isSubscriptionEnabled = true
    const val isConsentEnabled = true
    const val finishConsentWhenDisabled = true
    const val isRatingEnabled = true
}
