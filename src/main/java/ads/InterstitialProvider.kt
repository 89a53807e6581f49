package ads

/** A screen that shows interstitial ads through its delegate. */
interface InterstitialProvider {
    val interstitialDelegate: InterstitialDelegate
}
