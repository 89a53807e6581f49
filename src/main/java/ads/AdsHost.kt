package ads

import adhost.AppOpenAdHost

/**
 * An activity that shows ads; the app-open ad shows over it when the app comes back to the
 * foreground.
 */
interface AdsHost : AppOpenAdHost {
    override fun isAppOpenAdEnabled(): Boolean = true
}
