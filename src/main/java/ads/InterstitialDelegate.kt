package ads

/**
 * Shows the activity's interstitial ads at their placements.
 */
interface InterstitialDelegate
