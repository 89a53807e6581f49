package unnamed

import com.zenrolio.foundation.android.userinteraction.subscription.model.Feature
import com.zenrolio.foundation.android.userinteraction.subscription.model.Features
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType

/**
 * Hands out the paywall's content component for the config's type (one component per type, made
 * on first use: the standard paywall's own content view, a plain one for the others) and passes
 * the component's state changes on to onStateChanged.
 */
class PricesComponentFactory(val config: SubscriptionConfig) {
    var onStateChanged: ((Boolean) -> Unit)? = null
    private val components = HashMap<Class<out SubscriptionType>, SubscriptionContentComponent>()

    fun getComponent(type: SubscriptionType): SubscriptionContentComponent =
        components.getOrPut(type.javaClass) {
            SubscriptionContentComponent(if (type is SubscriptionType.Standard) StandardSubscriptionView() else null)
        }

    /** Each UI state shows the config's features in the content. */
    fun renderUiState(state: SubscriptionUiState) {
        val features = (config.type as? FeaturesProvider)?.featuresConfig?.features ?: return
        getComponent(config.type).setFeatures(features.items())
    }
}

/** The features' items, fixed or following the app's state. */
fun Features.items(): List<Feature> = when (this) {
    is Features.Static -> items
    is Features.Dynamic -> items
}
