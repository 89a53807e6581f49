package ads

/**
 * An activity with interstitial ads.
 */
interface InterstitialDelegateOwner {
    val interstitialDelegate: InterstitialDelegate
}
