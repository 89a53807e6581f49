package unnamed

/**
 * The subscription's own records (when it started, whether its feedback screen was shown), kept
 * in the app's preference store.
 */
class SubscriptionStore(val preferences: KeyValuePreferences)
