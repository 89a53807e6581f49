/*
 * Drives MainActivity end to end under Robolectric: the currency tab against a local rates server,
 * switching rows, converting with no rates then retrying from the update date, and the unit tab.
 * The server starts with each test instance, and its address goes into the openexchangerates.url
 * system property before any activity opens. The helpers open the activity with an optional
 * deeplink, tap keys on the screen that holds a row, and read a row's amount without hair spaces.
 * They also poll the main looper while work on other threads completes.
 */
package com.zenrolio.aicalc.feature.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenrolio.aicalc.commons.navigation.Deeplink
import com.zenrolio.aicalc.feature.converter.ui.widget.CurrencyLayout
import com.zenrolio.calculator.freedecimal.R
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.currency.list.CurrenciesActivity
import openexchangerates.LatestRatesServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConverterViewModel
import dagger.hilt.android.EntryPointAccessors
import unnamed.WidgetComponent
import unnamed.EmptyEvent
import unnamed.PurchaseDispatcher

@RunWith(RobolectricTestRunner::class)
class ConverterTabsTest {
    /**
     * The property is set while the test instance is built, before open starts any activity.
     */
    private val server = LatestRatesServer(0).also { System.setProperty("openexchangerates.url", it.baseUrl()) }

    /** The application's purchase dispatcher is one per process: the next test's application makes its own. */
    @After
    fun stopServer() {
        server.stop()
        PurchaseDispatcher.instance = null
    }

    private fun open(deeplink: Deeplink?): MainActivity {
        // A null deeplink opens the activity with no extra at all.
        val intent = Intent().apply { deeplink?.let { putExtra("com.zenrolio.aicalc.commons.deeplink.EXTRA_DEEPLINK", it) } }
        // setup() takes the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Taps keys of the screen that holds [row]; the hidden calculator tab has keys of the same ids. */
    private fun MainActivity.tap(row: Int, vararg ids: Int) = ids.forEach {
        (findViewById<View>(row)!!.parent.parent as View).findViewById<View>(it)!!.performClick()
        // Idling after each click lets the work posted by that key finish before the next key or
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Hair spaces (U+200A) between the shown characters are stripped so amounts compare as plain
     * digits.
     */
    private fun MainActivity.amount(row: Int) =
        findViewById<View>(row)!!.findViewById<TextView>(R.id.currency_input)!!.text.toString().replace("\u200A", "")

    /** Runs the main looper until the check holds: the rates and the kept state arrive on other threads. */
    private fun await(check: () -> Boolean) {
        // The wait is capped at ten seconds. The loop ends without failing, so the assertion after
        // it is what reports a condition that never held.
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            // Sleeping gives background threads time, and idle then runs what they posted to the
            // main thread.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun currencyTabConvertsAtTheServersRates() {
        val activity = open(Deeplink.Converter)
        // The rates arrive from the local server; EUR to USD there is 1 / 0.92.
        await { activity.findViewById<TextView>(R.id.currency_rate)!!.text.isNotEmpty() }
        // 1 / 0.92 is 1.08696, which the rate line shows as 1.087.
        assertEquals("1 EUR = 1.087 USD", activity.findViewById<TextView>(R.id.currency_rate)!!.text.toString())
        activity.tap(R.id.currency_top, R.id.keypad_1, R.id.keypad_0, R.id.keypad_0)
        assertEquals("100", activity.amount(R.id.currency_top))
        // 100 × 1.08696 is 108.696, shown as 108.7.
        assertEquals("108.7", activity.amount(R.id.currency_bottom))

        // A tap on the top currency opens the currency list; picking GBP there changes the row.
        activity.findViewById<View>(R.id.currency_top)!!.findViewById<View>(R.id.currency_container)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not start the list activity itself. The intent the converter fired is
        // taken from the shadow and used to build the list by hand.
        val list = Robolectric.buildActivity(CurrenciesActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = list.findViewById<RecyclerView>(R.id.currencies_list)!!
        // Laying the list out in a phone-sized box makes it create the row views that are searched
        // for GBP.
        rows.layout(0, 0, 1080, 2000)
        val gbp = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.code)!!.text.toString() == "GBP" }
        gbp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking a currency must finish the list activity.
        assertEquals(true, list.isFinishing)
        // The converter follows the kept currencies.
        await { activity.findViewById<TextView>(R.id.currency_rate)!!.text.startsWith("1 GBP") }
        // The top row is now GBP while the bottom row stays USD.
        assertEquals("1 GBP = 1.2658 USD", activity.findViewById<TextView>(R.id.currency_rate)!!.text.toString())
    }

    @Test
    fun tappingTheOtherRowKeepsBothAmountsAndTypesIntoIt() {
        val activity = open(Deeplink.Converter)
        await { activity.findViewById<TextView>(R.id.currency_rate)!!.text.isNotEmpty() }
        activity.tap(R.id.currency_top, R.id.keypad_4, R.id.keypad_0)
        // The bottom row's expression handler is invoked directly, with no view click.
        activity.findViewById<CurrencyLayout>(R.id.currency_bottom)!!.onExpressionClicked!!.invoke()
        // The switch completes asynchronously, so the test waits until the bottom row shows as
        // selected.
        await { activity.findViewById<View>(R.id.currency_bottom)!!.isSelected }
        assertEquals("40", activity.amount(R.id.currency_top))
        // 40 × 1.08696 is 43.478, shown as 43.48. Switching rows must leave both amounts as they
        // were.
        assertEquals("43.48", activity.amount(R.id.currency_bottom))
        activity.tap(R.id.currency_bottom, R.id.keypad_1)
        // Typing appends to the bottom row's shown text, so 43.48 becomes 43.481. The top row
        // keeps 40 and is not recomputed from the bottom.
        assertEquals("43.481", activity.amount(R.id.currency_bottom))
        assertEquals("40", activity.amount(R.id.currency_top))
    }

    @Test
    fun withNoRatesAtAllAnAmountConvertsToZeroAndATapOnTheUpdateDateLoadsThemLater() {
        // With the server down before the activity opens, no rates can load.
        server.stop()
        val activity = open(Deeplink.Converter)
        // The converter's view model comes from the entry point, and the test waits until its mode
        // is EmptyEvent.
        await { (EntryPointAccessors.fromApplication(activity, WidgetComponent::class.java).converterViewModelProvider.get() as ConverterViewModel).uiState.value.mode == EmptyEvent }
        activity.tap(R.id.currency_top, R.id.keypad_4, R.id.keypad_0)
        assertEquals("40", activity.amount(R.id.currency_top))
        // With no rate, the bottom row shows 0 and the rate line is blank.
        assertEquals("0", activity.amount(R.id.currency_bottom))
        assertEquals("", activity.findViewById<TextView>(R.id.currency_rate)!!.text.toString())
        // A new server on the old port makes the stored address answer again.
        val restarted = LatestRatesServer(java.net.URI.create(server.baseUrl()).port)
        try {
            val date = activity.findViewById<View>(R.id.update_date)!!
            assertEquals(View.VISIBLE, date.visibility)
            date.performClick()
            // A tap on the update date reloads the rates, and 40 × 1.08696 then gives 43.48 in the
            // bottom row.
            await { activity.amount(R.id.currency_bottom) == "43.48" }
            assertEquals("43.48", activity.amount(R.id.currency_bottom))
        } finally {
            // Stopping the server in finally keeps a failed assertion from leaving the port bound.
            restarted.stop()
        }
    }

    @Test
    fun unitTabConvertsBetweenUnits() {
        // The activity opens with no deeplink and is then switched to the fourth item of the
        // bottom navigation, the unit tab.
        val activity = open(null)
        (activity.findViewById<View>(R.id.bottom_navigation) as android.view.ViewGroup).getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Kilometers to miles: 2 km is 1.24 mi.
        activity.tap(R.id.unit_top, R.id.keypad_2)
        assertEquals("2", activity.findViewById<View>(R.id.unit_top)!!.findViewById<TextView>(R.id.currency_input)!!.text.toString())
        // 2 km ÷ 1.609344 km per mile is 1.2427 mi, shown as 1.24.
        assertEquals("1.24", activity.findViewById<View>(R.id.unit_bottom)!!.findViewById<TextView>(R.id.currency_input)!!.text.toString().replace("\u200A", ""))
    }
}
