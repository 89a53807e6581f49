package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.view.BannerAwareFragmentContainerView
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer
import unnamed.AdBlacklistManager
import unnamed.BlacklistAdType
import unnamed.LanviTecAppOpenAdManager
import unnamed.PurchaseDispatcher

/**
 * Keeps the app's ads. start begins the app-open ads and puts the banner at the bottom of each
 * screen that hosts ads ([AdsHost]) while the user sees ads; a type that the ads blacklist turns
 * off stays off. The new-theme screens' ads are not served in this build.
 */
class AdsManager(
    private val appOpenAdManager: LanviTecAppOpenAdManager? = null,
    private val application: Application? = null,
    private val bannerConfiguration: BannerAdConfig? = null,
    private val blacklist: AdBlacklistManager? = null
) {
    val isLoaded: Boolean
        get() = false

    fun start() {
        if (blacklist?.isDisabled(BlacklistAdType.APP_OPEN) != true) appOpenAdManager?.start()
        if (application != null && bannerConfiguration != null && blacklist?.isDisabled(BlacklistAdType.BANNER) != true) {
            application.registerActivityLifecycleCallbacks(BannerCallbacks(bannerConfiguration))
        }
    }

    /** The banner comes with the screen's content, and hides once the ads are bought away. */
    private class BannerCallbacks(private val bannerConfiguration: BannerAdConfig) : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity !is AdsHost) return
            val decorView = activity.window.decorView
            decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val container = activity.findViewById<FrameLayout>(R.id.ads_container_bottom) ?: return
                    decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (adsEnabled()) {
                        val banner = BannerAdContainer(activity, bannerConfiguration = bannerConfiguration)
                        container.addView(banner)
                        banner.start()
                        // The calculator's content makes room for the banner's height.
                        activity.findViewById<BannerAwareFragmentContainerView>(R.id.fragment_calculator)
                            ?.setupBanner(activity.findViewById(R.id.banner_inset), container)
                    }
                    updateVisibility(activity)
                }
            })
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity is AdsHost) updateVisibility(activity)
        }

        private fun adsEnabled(): Boolean = PurchaseDispatcher.Companion.getInstance().productProvider.isEnabled

        private fun updateVisibility(activity: Activity) {
            val container = activity.findViewById<FrameLayout>(R.id.ads_container_bottom) ?: return
            container.visibility = if (adsEnabled() && container.childCount > 0) View.VISIBLE else View.GONE
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
