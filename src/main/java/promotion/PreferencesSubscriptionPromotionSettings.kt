package promotion

import subscription.SubscriptionPromotionSettings
import unnamed.CalculatorAppConfig
import unnamed.LaunchTracker
import unnamed.KeyValuePreferences

/**
 * The subscription promotion's state in the preferences ("subscription_promotion_displayed"),
 * with what decides whether it shows: the user's subscription and the session number.
 */
class PreferencesSubscriptionPromotionSettings(
    val preferences: KeyValuePreferences,
    val appConfig: CalculatorAppConfig,
    val sessionCounter: LaunchTracker,
) : SubscriptionPromotionSettings
