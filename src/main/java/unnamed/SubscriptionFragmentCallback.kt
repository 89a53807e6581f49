package unnamed

import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment

/**
 * The paywall fragment's callbacks that take an argument, picked by kind: 0 restore purchases
 * (the billing client's purchases are sent to the listeners again and the user status updated),
 * 2 back pressed (the screen closes as with its close button), 3 a plan was picked (its period).
 */
internal class SubscriptionFragmentCallback(private val fragment: SubscriptionFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> PurchaseDispatcher.Companion.getInstance().updateUserStatus()
            2 -> FragmentAction<Unit>(fragment, 1).invoke()
            else -> subscriptionViewModel(fragment).selectOffer(arg as ProductPeriod)
        }
    }
}
