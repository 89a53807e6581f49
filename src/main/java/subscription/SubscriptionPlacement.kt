package subscription

/**
 * Where a subscription screen is opened from; intents carry the ordinal (the widgets' cover sends
 * 5, the onboarding placement).
 */
enum class SubscriptionPlacement(val key: String) {
    DRAWER("subscriptionDrawerListItem"),
    SETTINGS("settings"),
    HISTORY("history"),
    PRO_BUTTONS("proButtons"),
    THEMES("themes"),
    ONBOARDING("onboarding"),
}
