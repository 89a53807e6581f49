package com.zenrolio.foundation.android.advertising.appopen

import app.purchase.ProductIds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.foundation.advertising.admob.appopen.AdMobAppOpenAdConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.AppOpenAdManager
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
    fun aShownAdMobAdRaisesTheShownCountAndTime() {
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The manager's state is the process's: what an earlier test's application left is cleared.
        AppOpenAdManager.loading = false
        AppOpenAdManager.skipNextShow = false
        AppOpenAdManager.showing = false
        AppOpenAdManager.appOpenAd = null
        AppOpenAdManager.lastShownTime = 0
        AppOpenAdManager.backgroundTime = 0
        // The SDK's stand-in fills this one load; the unit shows the ad it got.
        AppOpenAd.fillNextLoad = true
        AppOpenAdManager.loadAd()
        val before = System.currentTimeMillis()
        AppOpenAdManager.showAd(calculator)
        assertEquals(1, AppOpenAdManager.getInstance().appOpenShownCount)
        assertTrue(AppOpenAdManager.lastShownTime >= before)
        AppOpenAdManager.showing = false
        AppOpenAdManager.lastShownTime = 0
        AppOpenAdManager.appOpenAd = null
    }

    @Test
    fun withoutAConfigurationNoLoadStaysInFlightAndNoCapApplies() {
        val config = AppOpenAdManager.config
        AppOpenAdManager.config = null
        AppOpenAdManager.loading = false
        AppOpenAdManager.appOpenAd = null
        try {
            AppOpenAdManager.loadAd()
            assertFalse(AppOpenAdManager.loading)
            AppOpenAdManager.lastShownTime = System.currentTimeMillis()
            assertFalse(AppOpenAdManager.isFrequencyCapped())
        } finally {
            AppOpenAdManager.lastShownTime = 0
            AppOpenAdManager.config = config
        }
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
