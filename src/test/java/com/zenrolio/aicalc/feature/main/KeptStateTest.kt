/*
 * Robolectric tests that drive MainActivity through its views and through controllers taken from
 * the application's Hilt entry point, then check what the app keeps. The first test sets
 * calculator input, memory and trig unit, a converter currency and amount, and a unit category. It
 * then swaps the application's component holder in restart(), builds a new activity and reads the
 * same values back through the new component. The second test changes the separator settings after
 * a calculation, then checks the expression, result, history row and converter. Rates come from a
 * local server, and await() polls because state and rates arrive on other threads.
 */
package com.zenrolio.aicalc.feature.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.freedecimal.R
import currency.Currency
import kotlinx.coroutines.runBlocking
import format.GroupingSymbol
import keys.DecimalSymbol
import openexchangerates.LatestRatesServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import org.robolectric.RuntimeEnvironment
import unnamed.ConverterViewModel
import unnamed.DelegatingHandler
import dagger.hilt.android.EntryPointAccessors
import unnamed.HistoryCalculatorController
import unnamed.InjectedApplication
import unnamed.UnitConverterController
import unnamed.WidgetComponent
import unnamed.AppSettings
import unnamed.CalculatorButton
import unnamed.CurrencyArgs
import unnamed.PromoUtils
import unnamed.PurchaseDispatcher
import unnamed.TrigUnit
import unnamed.UnitCategory

/** In the real application, whose graph the history view takes its in-app controller from. */
@RunWith(RobolectricTestRunner::class)
class KeptStateTest {
    /**
     * A field initializer, so the rates URL property is set before any test builds its activity;
     * endProcess stops the server.
     */
    private val server = LatestRatesServer(0).also { System.setProperty("openexchangerates.url", it.baseUrl()) }

    @Before
    fun freshProcess() {
        // The flag sits outside the application, so it is reset before each activity is built.
        PromoUtils.enabled = false
    }

    @After
    fun endProcess() {
        server.stop()
        // Cleared so the next test's application makes its own dispatcher instead of reusing this
        // one.
        PurchaseDispatcher.instance = null
    }

    /** Runs the main looper until the check holds: the kept state and the rates arrive on other threads. */
    private fun await(check: () -> Boolean) {
        // Gives up silently after 10 seconds; the assertion that follows then reports the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            // The sleep lets background threads make progress, and the idle then runs whatever
            // they posted to the main looper.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Strips the U+200A hair spaces the views insert, so "7+" compares without them.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString().replace("\u200A", "")

    private fun MainActivity.tap(vararg ids: Int) = ids.forEach {
        // Each click is followed by an idle, so work posted to the main looper finishes before the
        // next tap.
        findViewById<View>(it)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The process ends: the next screen's component is made again from the kept data. */
    private fun restart() {
        // Replacing componentHolder by reflection makes the next entry-point lookup build a new
        // component, so values seen afterwards must come from kept data; renaming the field breaks
        // this at runtime.
        val app = RuntimeEnvironment.getApplication() as InjectedApplication
        InjectedApplication::class.java.getField("componentHolder").apply { isAccessible = true }
            .set(app, ApplicationComponentManager(DelegatingHandler(app as Any)))
    }

    private fun MainActivity.component() = EntryPointAccessors.fromApplication(this, WidgetComponent::class.java)

    @Test
    fun theCalculatorAndTheConvertersComeBackAfterARestart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = activity.component()
        // Keys 7, M+ and + leave memory at 7 and the expression at "7+"; the one trig switch tap
        // is expected to give RADIANS.
        activity.tap(R.id.keypad_7)
        (component.calculatorControllerProvider.get() as HistoryCalculatorController)
            .handleButton(CalculatorButton.M_PLUS)
        activity.tap(R.id.trig_unit_switch_view, R.id.keypad_plus)
        // The currency list keeps its pick; the unit bar keeps its category.
        (component.converterViewModelProvider.get() as ConverterViewModel).run {
            selectCurrency(CurrencyArgs.BOTTOM, Currency("GBP"))
            onKeyPressed(CalculatorButton.FOUR)
        }
        val units = component.unitConverterControllerProvider.get() as UnitConverterController
        units.selectCategory(UnitCategory.PRESSURE)
        // Waits until the category shows in the controller's state before the restart.
        await { units.uiState.value.selectedCategory == UnitCategory.PRESSURE }

        restart()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val kept = again.component()
        assertEquals("7+", again.text(R.id.expression_view))
        val calculator = (kept.calculatorControllerProvider.get() as HistoryCalculatorController).state.value
        // A delta of 0.0 demands exactly 7.
        assertEquals(7.0, calculator.memory!!, 0.0)
        assertEquals(TrigUnit.RADIANS, calculator.trigUnit)
        val converter = (kept.converterViewModelProvider.get() as ConverterViewModel).uiState.value
        assertEquals("GBP", converter.bottom.currency.code)
        assertEquals("4", converter.top.text.toString())
        assertEquals(UnitCategory.PRESSURE, (kept.unitConverterControllerProvider.get() as UnitConverterController).uiState.value.selectedCategory)
    }

    @Test
    fun separatorsInForceWriteTheCalculatorTheHistoryAndTheConverters() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Types 1234,5 × 2 =, giving 2469 before any separator setting changes.
        activity.tap(R.id.keypad_1, R.id.keypad_2, R.id.keypad_3, R.id.keypad_4, R.id.keypad_comma, R.id.keypad_5, R.id.keypad_mul, R.id.keypad_2, R.id.keypad_equals)
        // The settings screen writes these.
        AppSettings(activity).run {
            customSeparators = true
            decimalSymbol = DecimalSymbol.Comma
            groupingSymbol = GroupingSymbol.Space
        }
        // Runs the main-looper work the settings changes posted, before anything is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The calculator shows the new format at once, before any key.
        assertEquals("1\u202f234,5×2", activity.text(R.id.expression_view))
        // With Space grouping the views use U+202F, so 2469 reads "2 469".
        assertEquals("2\u202f469", activity.text(R.id.result_view))

        activity.tap(R.id.action_icon_container)
        val list = activity.findViewById<RecyclerView>(R.id.history_list)!!
        await {
            // The list makes its rows only when laid out, so each poll measures it and lays it out
            // at 1080×1920.
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            list.childCount > 0
        }
        val row = list.getChildAt(0)
        assertEquals("1\u202f234,5×2", row.findViewById<TextView>(R.id.expression_view)!!.text.toString().replace("\u200A", ""))
        // Unlike the expression, the result text is compared without stripping hair spaces.
        assertEquals("2\u202f469", row.findViewById<TextView>(R.id.result_view)!!.text.toString())

        val converter = activity.component().converterViewModelProvider.get() as ConverterViewModel
        converter.onKeyPressed(CalculatorButton.ONE)
        converter.onKeyPressed(CalculatorButton.COMMA)
        converter.onKeyPressed(CalculatorButton.FIVE)
        // Fetches the rates on the test thread, so the state check below need only wait for the UI
        // state.
        runBlocking { converter.repository.refresh() }
        await { converter.uiState.value.rate.isNotEmpty() }
        assertEquals("1 EUR = 1,087 USD", converter.uiState.value.rate)
        assertEquals("1,5", converter.uiState.value.top.text.toString())
        // The typed 1,5 at the server's 1,087 gives 1,6305, shown as "1,63".
        assertEquals("1,63", converter.uiState.value.bottom.text.toString())
        assertEquals(DecimalSymbol.Comma, converter.uiState.value.decimalSeparator)
    }
}
