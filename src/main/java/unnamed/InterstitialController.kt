package unnamed

import ads.InterstitialDelegate
import android.app.Activity
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdsShowerImpl

/**
 * The calculator screen's interstitial delegate. It starts loading its placement's ad while the
 * interstitials are enabled and the user sees ads; the listener hears when a shown interstitial
 * closes.
 */
open class InterstitialController @JvmOverloads constructor(
    @JvmField val activity: Activity,
    @JvmField val placement: AdPlacement? = null,
    @JvmField val settings: InterstitialSettings = InterstitialSettings(false),
) : InterstitialDelegate() {
    @JvmField val logger: LogWrapper = LogFactory.getLogger("InterstitialController")
    @JvmField val availability: Any = AdAvailability()
    @JvmField val adsShower: InterstitialAdsShower = InterstitialAdsShowerImpl()

    var onClosed: (() -> Unit)? = null
        private set

    init {
        if (placement != null && settings.enabled && PurchaseDispatcher.Companion.getInstance().productProvider.isEnabled) {
            adsShower.load(activity, placement, availability as AdAvailability)
        }
    }

    fun setListener(listener: (() -> Unit)?) {
        onClosed = listener
    }
}
