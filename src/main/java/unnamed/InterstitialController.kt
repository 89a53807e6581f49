package unnamed

import ads.InterstitialDelegate
import android.app.Activity

/**
 * The calculator screen's interstitial delegate. The listener hears when a shown interstitial
 * closes; no ad network serves this build, so none is ever shown and it is never called.
 */
open class InterstitialController(val activity: Activity) : InterstitialDelegate() {
    var onClosed: (() -> Unit)? = null
        private set

    fun setListener(listener: (() -> Unit)?) {
        onClosed = listener
    }
}
