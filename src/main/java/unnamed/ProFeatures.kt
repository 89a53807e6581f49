package unnamed

/**
 * Whether the pro features are open without a purchase; they are not in this app.
 */
object ProFeatures {
    const val isUnlocked = false
}
