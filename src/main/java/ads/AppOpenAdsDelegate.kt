package ads

/**
 * The ads shown when the app comes back to the foreground.
 */
interface AppOpenAdsDelegate {
    /** The next return to the foreground shows no ad. */
    fun skipNextAppOpenAd()
}
