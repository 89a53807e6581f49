package com.zenrolio.foundation.android.advertising.banner

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout
import app.purchase.ProductIds
import com.google.android.gms.ads.AdView
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.calculator.view.BannerAwareFragmentContainerView
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.EventLogHolder
import unnamed.ProductPurchaseManager
import unnamed.PromoUtils
import unnamed.PurchaseDispatcher

/** The calculator's banner: asked from AdMob for an unpaid user, kept hidden by AdMob's no-fill, gone once ads are bought away. */
@RunWith(RobolectricTestRunner::class)
class BannerAdTest {
    /** The purchase dispatcher and the promotion's set-up are one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        PromoUtils.enabled = false
    }

    @Test
    fun unpaidCalculatorAsksForTheBannerAndAPurchaseHidesIt() {
        PromoUtils.enabled = false
        EventLogHolder.events.clear()
        val controller = Robolectric.buildActivity(CalculatorActivity::class.java).setup()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        controller.pause().stop()
        // The first launch's survey comes before the calculator's content.
        val survey = Robolectric.buildActivity(SegmentationSurveyActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup()
        for (text in listOf("No, I'm new", "Continue")) {
            var target = find(survey.get().window.decorView) { it is TextView && it.text.toString() == text }!!
            while (!target.isClickable) target = target.parent as View
            target.performClick()
            ShadowLooper.idleMainLooper()
        }
        controller.restart().resume()
        ShadowLooper.idleMainLooper()
        val ads = controller.get().findViewById<FrameLayout>(R.id.ads_container_bottom)!!
        assertEquals(View.VISIBLE, ads.visibility)
        // The calculator above keeps the banner's height free.
        assertEquals(ads.height, controller.get().findViewById<BannerAwareFragmentContainerView>(R.id.fragment_calculator)!!.bannerHeight)
        val banner = ads.getChildAt(0) as BannerAdContainer
        val adView = find(banner) { it is AdView }!!
        // AdMob answers no-fill: the failure is logged and the banner stays hidden.
        assertEquals(View.INVISIBLE, adView.visibility)
        assertEquals(listOf("BannerAdsRequest", "BannerAdsFail"),
            EventLogHolder.events.map { it.first.name }.filter { it.startsWith("BannerAds") })

        (PurchaseDispatcher.instance.purchaseManager as ProductPurchaseManager).grantProduct(ProductIds.REMOVE_ADS)
        controller.pause().resume()
        assertEquals(View.GONE, ads.visibility)
    }

    private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }
}
