package promo

import android.app.Activity

/**
 * Opens the subscription screen.
 */
interface SubscriptionBehavior {
    /** Opens the subscription screen for the given placement; false when it cannot open. */
    fun showSubscription(activity: Activity, placementName: String): Boolean
}
