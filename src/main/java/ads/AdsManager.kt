package ads

import unnamed.LanviTecAppOpenAdManager

/**
 * Keeps the app's ads. The new-theme screens' ads are not served in this build, so none are
 * loaded; start begins the app-open ads.
 */
class AdsManager(private val appOpenAdManager: LanviTecAppOpenAdManager? = null) {
    val isLoaded: Boolean
        get() = false

    fun start() {
        appOpenAdManager?.start()
    }
}
