package com.zenrolio.calculator.currency

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.currency.list.CurrenciesActivity
import com.zenrolio.calculator.freedecimal.R
import openexchangerates.LatestRatesServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime
import unnamed.ConverterViewModel
import dagger.hilt.android.EntryPointAccessors
import unnamed.WidgetComponent
import unnamed.EmptyEvent
import unnamed.EventLogHolder
import unnamed.LocalStore
import unnamed.TimestampedEntry
import unnamed.NavigationIcon
import unnamed.PurchaseDispatcher

@RunWith(RobolectricTestRunner::class)
class CurrencyConverterTest {
    private lateinit var server: LatestRatesServer

    @Before
    fun startServer() {
        server = LatestRatesServer(0)
        System.setProperty("openexchangerates.url", server.baseUrl())
        EventLogHolder.events.clear()
    }

    /** The application's purchase dispatcher is one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        server.stop()
        PurchaseDispatcher.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the check holds, the rates coming on the network's thread. */
    private fun awaitUntil(check: () -> Boolean) {
        repeat(400) {
            idle()
            if (check()) return
            Thread.sleep(50)
        }
    }

    /** The converter's row switches and refreshes that went to the usage log. */
    private fun loggedRowsAndRefreshes() = EventLogHolder.events.map { it.first.toString() }
        .filter { it.startsWith("CurrencySelect") || it.startsWith("CurrencyUpdateRate") }

    private fun View.text(row: Int) = findViewById<View>(row)!!.findViewById<TextView>(R.id.currency_input)!!.text.toString()

    private fun converterScreen(): ActivityController<FragmentActivity> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_CalculatorPlus_Classic)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CurrencyConverterFragment.newInstance(NavigationIcon.CLOSE)).commitNow()
        return controller
    }

    @Test
    fun typedAmountsConvertAtTheServersRatesAndTheListChangesARow() {
        val screen = converterScreen()
        val activity = screen.get()
        val root = activity.findViewById<View>(android.R.id.content)!!
        val rate = root.findViewById<TextView>(R.id.currency_rate)!!
        // The rates load when the screen opens, their last update being older than a minute.
        awaitUntil { rate.text.isNotEmpty() }
        assertEquals("1 EUR = 1.087 USD", rate.text.toString())
        listOf(R.id.keypad_2, R.id.keypad_5).forEach { root.findViewById<View>(it)!!.performClick() }
        idle()
        assertEquals("25", root.text(R.id.currency_top))
        assertEquals("27.17", root.text(R.id.currency_bottom))

        // A tap on the other row's amount makes it the one the keys type into, and is logged; a tap
        // on the row already typed into logs nothing. The refresh on opening is logged as automatic.
        val bottomAmount = root.findViewById<View>(R.id.currency_bottom)!!.findViewById<View>(R.id.expression_container)!!
        bottomAmount.performClick()
        bottomAmount.performClick()
        idle()
        assertEquals(listOf("CurrencyUpdateRate[update_method=automatic]", "CurrencySelect[Currency=USD]"), loggedRowsAndRefreshes())
        root.findViewById<View>(R.id.keypad_1)!!.performClick()
        idle()
        assertEquals("27.171", root.text(R.id.currency_bottom))

        // A tap on the bottom currency opens the list; searching "pound" and picking GBP changes
        // the bottom row.
        root.findViewById<View>(R.id.currency_bottom)!!.findViewById<View>(R.id.currency_container)!!.performClick()
        idle()
        val listIntent = shadowOf(activity).nextStartedActivity
        screen.pause()
        val list = Robolectric.buildActivity(CurrenciesActivity::class.java, listIntent).setup().get()
        idle()
        list.findViewById<View>(R.id.action_icon_container)!!.performClick()
        idle()
        list.findViewById<TextView>(R.id.search_field)!!.text = "pound"
        val rows = list.findViewById<RecyclerView>(R.id.currencies_list)!!
        awaitUntil { rows.adapter!!.itemCount == 1 }
        rows.layout(0, 0, 1080, 2000)
        assertEquals("GBP", rows.getChildAt(0).findViewById<TextView>(R.id.code)!!.text.toString())
        rows.getChildAt(0).performClick()
        idle()
        assertEquals(true, list.isFinishing)
        screen.resume()
        // The converter follows the kept currencies.
        awaitUntil { rate.text.endsWith("GBP") }
        assertEquals("1 EUR = 0.8587 GBP", rate.text.toString())

        // Back on the converter, a tap on the other row's currency opens the list again.
        root.findViewById<View>(R.id.currency_top)!!.findViewById<View>(R.id.currency_container)!!.performClick()
        idle()
        assertEquals(CurrenciesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCurrencyListOpensWithoutItsSearch() {
        val activity = converterScreen().get()
        activity.findViewById<View>(R.id.currency_bottom)!!.findViewById<View>(R.id.currency_container)!!.performClick()
        idle()
        val list = Robolectric.buildActivity(CurrenciesActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The search query's first value comes back on another thread.
        repeat(20) { idle(); Thread.sleep(50) }
        assertEquals(View.GONE, list.findViewById<View>(R.id.search_field)!!.visibility)
    }

    @Test
    fun aTapOnTheOtherRowLeavesTheTypedAmount() {
        val root = converterScreen().get().findViewById<View>(android.R.id.content)!!
        awaitUntil { root.findViewById<TextView>(R.id.currency_rate)!!.text.isNotEmpty() }
        val amount = { row: Int -> root.findViewById<View>(row)!!.findViewById<View>(R.id.expression_container)!! }
        amount(R.id.currency_bottom).performClick()
        listOf(R.id.keypad_1, R.id.keypad_comma, R.id.keypad_0, R.id.keypad_6).forEach { root.findViewById<View>(it)!!.performClick() }
        idle()
        assertEquals("0.98", root.text(R.id.currency_top))
        amount(R.id.currency_top).performClick()
        // The switch comes back through the kept state on another thread.
        repeat(20) { idle(); Thread.sleep(50) }
        assertEquals("1.06", root.text(R.id.currency_bottom))
    }

    @Test
    fun withTheServerDownTheRefreshFailsAndTheKeptRatesStillConvert() {
        server.stop()
        val context = RuntimeEnvironment.getApplication()
        LocalStore(context).execute(TimestampedEntry(LocalDateTime.of(2020, 1, 1, 0, 0), mapOf("EUR" to 1.0, "USD" to 2.0)))
        val activity = converterScreen().get()
        val converter = EntryPointAccessors.fromApplication(activity, WidgetComponent::class.java).converterViewModelProvider.get() as ConverterViewModel
        awaitUntil { converter.uiState.value.mode == EmptyEvent }
        assertEquals(EmptyEvent, converter.uiState.value.mode)
        val root = activity.findViewById<View>(android.R.id.content)!!
        root.findViewById<View>(R.id.keypad_7)!!.performClick()
        idle()
        assertEquals("14", root.text(R.id.currency_bottom))
    }
}
