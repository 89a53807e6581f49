package com.zenrolio.foundation.advertising.inhouse.appopen

import android.content.Intent
import android.widget.TextView
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppOpenAdManager
import unnamed.DefaultPreferenceStore
import unnamed.PromoUtils
import unnamed.PurchaseDispatcher

/** The in-house promotion of a sister app that the app-open unit shows when it has no ad. */
@RunWith(RobolectricTestRunner::class)
class AppOpenLanviTecTest {
    /** The purchase dispatcher and the promotion's set-up are one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        PromoUtils.enabled = false
    }

    @Before
    fun freshProcess() {
        PromoUtils.enabled = false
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
}
