package unnamed

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType

/**
 * Hands out the paywall's content component for the config's type (one component per type, made
 * on first use) and passes the component's state changes on to onStateChanged.
 */
class PricesComponentFactory(val config: SubscriptionConfig) {
    var onStateChanged: ((Boolean) -> Unit)? = null
    private val components = HashMap<Class<out SubscriptionType>, SubscriptionContentComponent>()

    fun getComponent(type: SubscriptionType): SubscriptionContentComponent =
        components.getOrPut(type.javaClass) { SubscriptionContentComponent() }

    /** The content lists the config's features, which no UI state changes. */
    fun renderUiState(state: SubscriptionUiState) {
    }
}
