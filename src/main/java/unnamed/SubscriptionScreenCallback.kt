package unnamed

import androidx.activity.OnBackPressedCallback
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionViewModel

/**
 * The paywall fragment's callbacks that take an argument, picked by kind: 0 restore purchases
 * (the billing client's purchases are sent to the listeners again and the user status updated),
 * 1 create the view model (from the fragment's config; the creation extras are not read), 2 back
 * pressed (the callback turns itself off and the screen closes), 3 a plan was picked (its period).
 */
internal class SubscriptionScreenCallback<R>(private val fragment: SubscriptionFragment, private val kind: Int) : (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): R = when (kind) {
        0 -> PurchaseDispatcher.Companion.getInstance().updateUserStatus()
        1 -> SubscriptionViewModel(fragment.config)
        2 -> {
            // Turned off first, so the back press that closes the screen goes past it.
            (arg as OnBackPressedCallback).isEnabled = false
            fragment.viewModel.sendEvent(CloseEvent)
            val config = fragment.viewModel.config
            Logger.INSTANCE.logEvent(
                createEvent("SubscriptionClose", ConfigLambda(config.placement, config.analyticsType, config.type, config.paywallCustomization, 1))
            )
        }
        else -> fragment.viewModel.selectOffer(arg as ProductPeriod)
    } as R
}
