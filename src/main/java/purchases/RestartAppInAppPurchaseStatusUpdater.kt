package purchases

import android.app.Activity
import android.content.Intent
import ads.AppOpenAdsDelegate
import ads.InterstitialDelegate
import com.zenrolio.foundation.applicationmanagement.market.Product
import unnamed.PurchaseListener
import widgets.CalculatorWidgetController

/**
 * Restarts the app when a purchase goes through, so that every screen comes back without ads; the
 * restart shows no app-open ad and the widgets are redrawn first.
 */
class RestartAppInAppPurchaseStatusUpdater(
    private val activity: Activity,
    private val interstitialDelegate: InterstitialDelegate,
    private val appOpenAdsDelegate: AppOpenAdsDelegate,
    private val widgetController: CalculatorWidgetController,
) : PurchaseListener {
    override fun onProductPurchased(product: Product) {
        widgetController.updateWidgets(activity)
        appOpenAdsDelegate.skipNextAppOpenAd()
        val restart = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(restart)
        activity.finish()
    }

    override fun onProductsLoaded(list: List<*>) {
    }

    override fun onPurchaseFinished(str: String, i: Int, z: Boolean) {
    }
}
