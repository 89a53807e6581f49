package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

/**
 * The prices panel's offer of the config's extra product: a button that buys it through onClick.
 */
class ExtraProductHolder {
    var onClick: (() -> Unit)? = null

    fun createView(context: Context, container: ViewGroup, config: SubscriptionConfig): View =
        Button(context).apply {
            setText(R.string.subscription_extra_product)
            setOnClickListener { onClick?.invoke() }
        }
}
