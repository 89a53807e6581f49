/*
 * Shows a banner ad in the host activity's container view and requests it once the host has
 * started, the controller is ready and banners are enabled. Each setContentView overload calls
 * attachBannerContainer, which finds the container, hides it when banners are off, and otherwise
 * places a new BannerAdContainer built from the overridable size, settings and config hooks.
 * start() then calls loadBannerAds, which checks the device blacklist and defers to StartupTracker
 * before requestBanner runs. The started, requested and readyToInitialize flags keep the request
 * from starting before start() or running twice.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer
import kotlin.properties.Delegates

abstract class BannerAdHost(
    val host: ComponentActivity2,
    val containerId: Int = R.id.ads_container
) : Controller {

    var started = false

    /**
     * Set both by requestBanner and by the loader's handler callback; once true, requestBanner
     * returns at once.
     */
    var requested = false

    lateinit var adsViewContainer: FrameLayout

    val timeoutMillis = 3000L

    var bannerContainer: BannerAdContainer? = null

    val loader = ConsentFormOwner(
        activity = host,
        handler = DelegatingHandler(
            block = {
                requested = true
            }
        )
    )

    val defaultAdConfig = AdConfig()

    val defaultRequestSettings = Singletons.defaultRequestSettings

    open fun getAdConfig(): AdConfig {
        return defaultAdConfig
    }

    open fun getAdRequestSettings(): AdRequestSettings {
        return defaultRequestSettings
    }

    /**
     * Every assignment, even of an unchanged value, calls loadBannerAds again once start has run;
     * before that it only stores the flag.
     */
    var readyToInitialize: Boolean by Delegates.observable(true) { _, _, _ ->
        if (started) {
            loadBannerAds()
        }
    }

    abstract fun createBannerSize(): AdSize

    fun loadBannerAds() {
        if (!readyToInitialize || !isBannerEnabled()) {
            return
        }

        if (DeviceBlacklist.isBlacklisted()) {
            logger.warn("Not starting banner ads because device is blacklisted")
            return
        }

        StartupTracker.initialize(
            activity = host,
            block = {
                requestBanner()
            }
        )
    }

    abstract fun isBannerEnabled(): Boolean

    fun attachBannerContainer() {
        PurchaseDispatcher.getInstance().subscribe(
            owner = host,
            listener = PurchaseListener {
                adsViewContainer.visibility = if (isBannerEnabled()) View.VISIBLE else View.GONE
            }
        )

        // adsViewContainer is lateinit and assigned here, so members that read it need this method
        // to have run first.
        adsViewContainer = host.findViewById(containerId)
        if (!isBannerEnabled()) {
            adsViewContainer.visibility = View.GONE
            return
        }

        adsViewContainer.visibility = View.VISIBLE
        adsViewContainer.removeAllViews()

        bannerContainer = null
        bannerContainer = BannerAdContainer(
            context = host,
            size = createBannerSize(),
            adRequestSettings = getAdRequestSettings(),
            adConfig = getAdConfig()
        )

        bannerContainer!!.setBannerLoadListener(
            listener = null
        )

        adsViewContainer.addView(bannerContainer)
        val params = adsViewContainer.layoutParams
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT values, so the container
        // spans the width and fits the banner's height.
        params.width = -1
        params.height = -2
        adsViewContainer.layoutParams = params
    }

    override fun setContentView(layoutResId: Int) {
        attachBannerContainer()
    }

    final override fun setContentView(view: View?) {
        attachBannerContainer()
    }

    final override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        attachBannerContainer()
    }

    open fun start() {
        // Only the first call loads; later calls do nothing.
        if (!started) {
            started = true
            loadBannerAds()
        }
    }

    fun requestBanner() {
        if (!isBannerEnabled() || requested) {
            return
        }

        requested = true
        // A loader that was already requested is completed with ALREADY_REQUESTED rather than
        // started a second time.
        if (loader.isRequested) {
            loader.complete(LoadResult.ALREADY_REQUESTED, false)
            return
        }

        loader.isRequested = true
        loader.start(timeoutMillis, true)
    }

    open fun removeBannerViews() {
        bannerContainer = null
        // May run before attachBannerContainer; the check avoids reading the uninitialized
        // lateinit field.
        if (!::adsViewContainer.isInitialized) {
            return
        }

        adsViewContainer.removeAllViews()
        adsViewContainer.visibility = View.GONE
    }

    open fun pauseBanner() {
        bannerContainer?.pause()
    }

    companion object {

        val logger = createLogger("ZenrolioAdsActivity")

    }


}
