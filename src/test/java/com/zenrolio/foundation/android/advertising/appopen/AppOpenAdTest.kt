package com.zenrolio.foundation.android.advertising.appopen

import app.purchase.ProductIds
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.foundation.advertising.admob.appopen.AdMobAppOpenAdConfiguration
import org.junit.After
import android.content.Intent
import android.widget.TextView
import com.zenrolio.calculator.freedecimal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppOpenAdManager
import unnamed.DefaultPreferenceStore
import unnamed.ProductPurchaseManager
import unnamed.PromoUtils
import unnamed.PurchaseDispatcher

/** The app-open ad that the app's start sets up, asked for when the calculator comes back to the foreground. */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    /** The purchase dispatcher and the promotion's set-up are one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        PromoUtils.enabled = false
    }

    /** The promotion's set-up is one per process: an earlier test's application may have made it. */
    @Before
    fun freshProcess() {
        unnamed.PromoUtils.enabled = false
    }

    @Test
    fun foregroundAsksAnAdThatTheSdkDoesNotFillAndAPurchaseStopsIt() {
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The manager's state is the process's: what an earlier test's application left is cleared.
        AppOpenAdManager.loading = false
        AppOpenAdManager.skipNextShow = false
        AppOpenAdManager.showing = false
        assertTrue(AppOpenAdManager.config is AdMobAppOpenAdConfiguration)

        // Unpaid: the ad unit is asked for an ad; the SDK's no-fill ends the load with no ad shown.
        AppOpenAdManager.showAd(calculator)
        assertTrue(AppOpenAdManager.loading)
        ShadowLooper.idleMainLooper()
        assertFalse(AppOpenAdManager.loading)
        assertNull(AppOpenAdManager.appOpenAd)
        assertFalse(AppOpenAdManager.showing || calculator.isFinishing)

        // The screens' skip request lets one return to the foreground pass without an ad.
        calculator.appOpenAdsDelegate.skipNextAppOpenAd()
        AppOpenAdManager.showAd(calculator)
        assertFalse(AppOpenAdManager.loading)

        (PurchaseDispatcher.instance.purchaseManager as ProductPurchaseManager).grantProduct(ProductIds.REMOVE_ADS)
        AppOpenAdManager.showAd(calculator)
        assertFalse(AppOpenAdManager.loading)
    }

    @Test
    fun withNoAdTheUnitsFallbackPromotesASisterAppOnceEveryTwoAds() {
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        AppOpenAdManager.showing = false
        AppOpenAdManager.lastShownTime = 0
        AppOpenAdManager.backgroundTime = 0
        // A third session shows no promotion; the fourth does, after one network ad was shown.
        val store = DefaultPreferenceStore()
        store.putInt(3, "application.launchCount")
        // The counter of shown network ads is the process's (kept from the first test's application).
        val shownAds = AppOpenAdManager.getInstance().store
        shownAds.putInt(1, "app_open_shown_count")
        AppOpenAdManager.showAd(calculator)
        assertNull(shadowOf(calculator).nextStartedActivity)
        store.putInt(4, "application.launchCount")
        AppOpenAdManager.showAd(calculator)
        assertTrue(AppOpenAdManager.showing)
        val intent = shadowOf(calculator).nextStartedActivity
        // The high-priority sister apps come first; the installed app itself is never promoted.
        val promo = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
        val name = promo.findViewById<TextView>(R.id.app_name)!!.text.toString()
        assertTrue(name, name in listOf("Fraction calculator", "Currency converter"))
        promo.findViewById<android.view.ViewGroup>(R.id.install_button)!!.getChildAt(0).performClick()
        val storePage = shadowOf(promo).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, storePage.action)
        assertTrue(storePage.dataString!!.startsWith("market://details?id=com.zenrolio."))
        assertTrue(promo.isFinishing)
        ShadowLooper.idleMainLooper()
        assertFalse(AppOpenAdManager.showing)

        // The next promotion waits until two more network ads were shown.
        AppOpenAdManager.lastShownTime = 0
        AppOpenAdManager.showAd(calculator)
        assertNull(shadowOf(calculator).nextStartedActivity)
        shownAds.putInt(3, "app_open_shown_count")
        AppOpenAdManager.showAd(calculator)
        assertTrue(shadowOf(calculator).nextStartedActivity.component!!.className.endsWith("AppOpenLanviTecActivity"))
    }

    @Test
    fun frequencyCapAndShortBackgroundHoldTheAdBack() {
        AppOpenAdManager.lastShownTime = System.currentTimeMillis() - 30_000
        assertTrue(AppOpenAdManager.isFrequencyCapped())
        AppOpenAdManager.lastShownTime = System.currentTimeMillis() - 61_000
        assertFalse(AppOpenAdManager.isFrequencyCapped())
        AppOpenAdManager.lastShownTime = 0
        assertFalse(AppOpenAdManager.isFrequencyCapped())
        AppOpenAdManager.backgroundTime = android.os.SystemClock.elapsedRealtime()
        assertFalse(AppOpenAdManager.isInBackgroundTooShort())
    }
}
