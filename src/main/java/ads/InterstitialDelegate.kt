package ads

import interstitial.InterstitialCallback

/**
 * Shows interstitial ads for the screen it is attached to. No ad network serves this build, so
 * nothing is ever loaded and the callback is told at once that no ad is shown.
 */
open class InterstitialDelegate {
    var callback: InterstitialCallback? = null
        private set

    open fun attach(callback: InterstitialCallback) {
        this.callback = callback
        callback.onAdUnavailable()
    }
}
