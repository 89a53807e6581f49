package ads

/**
 * An activity that shows ads.
 */
interface AdsHost
