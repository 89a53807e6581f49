package adhost

/**
 * An activity that can host an app-open ad when the app comes back to the foreground.
 */
interface AppOpenAdHost {
    fun isAppOpenAdEnabled(): Boolean
}
