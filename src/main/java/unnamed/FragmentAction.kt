package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionViewModel
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.applicationmanagement.market.Product

/**
 * The paywall fragment's actions, picked by kind: 0 the view model's factory (built from the
 * fragment's config argument), 1 close the screen, 2 buy the selected plan, 3 buy the extra
 * product. Purchases go through the billing client, which decides what is owned.
 */
internal class FragmentAction<T>(private val fragment: SubscriptionFragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> viewModelFactory {
            // The config argument is stored under the key the fragment's config delegate reads.
            @Suppress("DEPRECATION")
            initializer { SubscriptionViewModel(fragment.requireArguments().get("com.zenrolio.androidx.config") as SubscriptionConfig) }
        }
        1 -> fragment.requireActivity().finish()
        2 -> subscriptionViewModel(fragment).selectedProduct?.let(::purchase)
        else -> (subscriptionViewModel(fragment).config.type.productsConfig as? ExtraProductsConfig)?.extraProduct?.let(::purchase)
    } as T

    private fun purchase(product: Product) {
        PurchaseDispatcher.Companion.getInstance().billingClient.purchase(fragment.requireActivity(), product)
    }
}

/** The fragment's view model: the one its viewModels delegate made, or a new one from its config. */
internal fun subscriptionViewModel(fragment: SubscriptionFragment): SubscriptionViewModel =
    ViewModelProvider(fragment, FragmentAction<ViewModelProvider.Factory>(fragment, 0).invoke())[SubscriptionViewModel::class.java]
