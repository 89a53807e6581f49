/*
 * Robolectric tests of MainActivity's tabs and of the converter deeplink extra: given at launch,
 * handed to a running activity through newIntent, and followed by a tab change that must survive a
 * stop and restart. Which screen shows is judged by which view exists: keypad_equals for the
 * calculator, unit_top and currency_top for the converters.
 */
package com.zenrolio.aicalc.feature.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenrolio.aicalc.commons.navigation.Deeplink
import com.zenrolio.calculator.freedecimal.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PurchaseDispatcher

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Lets navigation posted to the main looper finish before views are looked up.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The application's purchases are per process; the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    @Test
    fun tabsSwitchScreensAndTheConverterDeeplinkOpensTheCurrencyTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The backstack starts at the tabs, with the calculator shown.
        assertNotNull(activity.findViewById<View>(R.id.keypad_equals))
        activity.findViewById<View>(R.id.bottom_navigation)!!.let { navigation ->
            (navigation as android.view.ViewGroup).getChildAt(3).performClick()
        }
        idle()
        assertNotNull(activity.findViewById<View>(R.id.unit_top))

        // The extra's key must match the one MainActivity reads.
        val intent = Intent().putExtra("com.zenrolio.aicalc.commons.deeplink.EXTRA_DEEPLINK", Deeplink.Converter)
        val fromWidget = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        assertNotNull(fromWidget.findViewById<View>(R.id.currency_top))
    }

    @Test
    fun aDeeplinkHandedToTheRunningScreenOpensItsTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Delivers the intent to the already created activity, so the new-intent path is tested
        // rather than creation.
        controller.newIntent(Intent().putExtra("com.zenrolio.aicalc.commons.deeplink.EXTRA_DEEPLINK", Deeplink.Converter))
        idle()
        assertNotNull(controller.get().findViewById<View>(R.id.currency_top))
    }

    @Test
    fun theTabChosenAfterADeeplinkStaysWhenTheScreenReturns() {
        val intent = Intent().putExtra("com.zenrolio.aicalc.commons.deeplink.EXTRA_DEEPLINK", Deeplink.Converter)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        val calculatorTab = (controller.get().findViewById<View>(R.id.bottom_navigation) as android.view.ViewGroup).getChildAt(0)
        calculatorTab.performClick()
        idle()
        // Home, then back from the recent apps.
        controller.pause().stop().restart().start().resume()
        idle()
        // The activity's intent still carries the converter deeplink, so this checks the restart
        // does not switch tabs again.
        assertTrue(calculatorTab.isSelected)
    }
}
