package com.zenrolio.aicalc.feature.main

import android.content.Intent
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PromoUtils
import unnamed.PurchaseDispatcher

/** The launcher, in the real application, hands over to the new-theme UI with the start-up switch, and keeps the choice. */
@RunWith(RobolectricTestRunner::class)
class NewThemeLaunchTest {
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    /** The promotion's set-up is one per process: an earlier test's application may have made it. */
    @Before
    fun freshProcess() {
        PromoUtils.enabled = false
    }

    @Test
    fun theSwitchHandsTheLauncherOverToMainActivity() {
        for (intent in listOf(Intent().putExtra("startup.force_new_theme_mode", true), Intent())) {
            val launcher = Robolectric.buildActivity(CalculatorActivity::class.java, intent).setup().get()
            val forward = shadowOf(launcher).nextStartedActivity
            assertEquals(MainActivity::class.java.name, forward.component!!.className)
            // A running main screen takes the intent instead of a second one on top.
            val onTop = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            assertEquals(onTop, forward.flags and onTop)
            assertTrue(launcher.isFinishing)
        }
    }
}
