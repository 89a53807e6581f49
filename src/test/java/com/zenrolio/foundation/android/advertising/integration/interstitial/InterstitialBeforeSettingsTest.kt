package com.zenrolio.foundation.android.advertising.integration.interstitial

import app.purchase.ProductIds
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.calculator.resources.decimal.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import unnamed.AdAvailability
import unnamed.CalculatorClickListener
import unnamed.InterstitialController
import unnamed.ProductPurchaseManager
import unnamed.PromoUtils
import unnamed.PurchaseDispatcher

/** The drawer's Settings item asks for the interstitial first; with no ad from the SDK, Settings opens all the same. */
@RunWith(RobolectricTestRunner::class)
class InterstitialBeforeSettingsTest {
    /** The purchase dispatcher and the promotion's set-up are one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        PromoUtils.enabled = false
    }

    @Test
    fun settingsOpenAfterTheInterstitialPathForAnUnpaidUserOnly() {
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val availability = (calculator.interstitialDelegate as InterstitialController).availability as AdAvailability
        assertFalse(availability.loaded.value)
        assertEquals(listOf("Not loading interstitial ad for CloseSettings"), openSettings(calculator))

        // The debug switch that forces the ad: with none loaded, nothing shows over Settings.
        availability.forced = true
        assertEquals(listOf("Loading interstitial ad for CloseSettings"), openSettings(calculator))

        (PurchaseDispatcher.instance.purchaseManager as ProductPurchaseManager).grantProduct(ProductIds.REMOVE_ADS)
        assertEquals(emptyList<String>(), openSettings(calculator))
    }

    private fun openSettings(calculator: CalculatorActivity): List<String> {
        ShadowLog.clear()
        shadowOf(calculator).clearNextStartedActivities()
        CalculatorClickListener(calculator, 5).onClick(null)
        assertEquals(SettingsActivity::class.java.name, shadowOf(calculator).nextStartedActivity.component!!.className)
        return ShadowLog.getLogsForTag("InterstitialController").map { it.msg }
    }
}
