package com.zenrolio.aicalc.feature.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenrolio.aicalc.feature.widgets.impl.converter.ConverterAppWidget
import com.zenrolio.calculator.freedecimal.R
import openexchangerates.LatestRatesServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PurchaseDispatcher

@RunWith(RobolectricTestRunner::class)
class ConverterAppWidgetTest {
    private val server = LatestRatesServer(0).also { System.setProperty("openexchangerates.url", it.baseUrl()) }
    private val context = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    init {
        // Robolectric hands an explicit broadcast to every receiver whose filter has its action,
        // Android to its component alone: the other widget providers are taken off.
        shadowOf(context).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is AppWidgetProvider && it !is ConverterAppWidget }
            .forEach { context.unregisterReceiver(it) }
    }

    @After
    fun stopServer() {
        server.stop()
        PurchaseDispatcher.instance = null
    }

    private fun view(id: Int, viewId: Int): View = widgets.getViewFor(id).findViewById(viewId)!!

    private fun text(id: Int, viewId: Int) = (view(id, viewId) as TextView).text.toString().replace("\u200A", "")

    /** Taps the widget's views as a person would; each sends its broadcast to the widget. */
    private fun tap(id: Int, vararg viewIds: Int) = viewIds.forEach {
        view(id, it).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun widgetConvertsAtTheServersRates() {
        val id = widgets.createWidget(ConverterAppWidget::class.java, R.layout.appwidget_converter_light)
        tap(id, R.id.update_date_icon)
        waitFor { text(id, R.id.rate_text).isNotEmpty() }
        assertEquals("1 EUR = 1.087 USD", text(id, R.id.rate_text))
        tap(id, R.id.keypad_1, R.id.keypad_0, R.id.keypad_0)
        assertEquals("100", text(id, R.id.top_currency_value))
        assertEquals("108.7", text(id, R.id.bottom_currency_value))
        // The bottom row's amount becomes the one the keys type into.
        tap(id, R.id.bottom_currency_row, R.id.keypad_clear, R.id.keypad_5, R.id.keypad_0)
        assertEquals("50", text(id, R.id.bottom_currency_value))
        assertEquals("46", text(id, R.id.top_currency_value))
        // A harmless mistake: "=" after a dangling operator shows the error in the other row.
        tap(id, R.id.keypad_plus, R.id.keypad_equals)
        assertEquals("Error", text(id, R.id.top_currency_value))
    }

    @Test
    @Config(qualifiers = "night")
    fun darkWidgetTypesWithoutRates() {
        server.stop()
        val id = widgets.createWidget(ConverterAppWidget::class.java, R.layout.appwidget_converter_dark)
        // Without an answer from the rates server the amount is typed and the rate stays empty.
        tap(id, R.id.keypad_7, R.id.keypad_comma, R.id.keypad_5)
        // The failed request for rates comes back meanwhile.
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("7.5", text(id, R.id.top_currency_value))
        assertEquals("", text(id, R.id.rate_text))
    }
}
