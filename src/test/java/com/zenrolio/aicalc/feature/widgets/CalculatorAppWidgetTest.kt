package com.zenrolio.aicalc.feature.widgets

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import androidx.startup.InitializationProvider
import com.zenrolio.aicalc.feature.main.MainActivity
import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidget
import com.zenrolio.calculator.freedecimal.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import unnamed.PurchaseDispatcher
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import dagger.hilt.android.EntryPointAccessors
import unnamed.HistoryCalculatorController
import unnamed.WidgetComponent
import unnamed.CalculatorButton
import unnamed.CalculatorWidgetHelper

@RunWith(RobolectricTestRunner::class)
class CalculatorAppWidgetTest {
    /** The application's purchase dispatcher is one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    private val context = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    private fun press(vararg keys: CalculatorButton) {
        for (key in keys) {
            CalculatorWidgetHelper.createKeypadPendingIntent(context, CalculatorAppWidget::class.java, key).send()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun keypadBroadcastsCalculateOnTheWidget() {
        val id = widgets.createWidget(CalculatorAppWidget::class.java, R.layout.appwidget_calculator_light)
        press(CalculatorButton.SEVEN, CalculatorButton.MUL, CalculatorButton.SIX)
        assertEquals("7 × 6", widgets.getViewFor(id).findViewById<TextView>(R.id.expression)!!.text.toString().replace('\u200A', ' '))
        press(CalculatorButton.EQUALS)
        assertEquals("42", widgets.getViewFor(id).findViewById<TextView>(R.id.result)!!.text.toString())
        // A harmless mistake: "=" after a dangling operator shows the error and keeps the input.
        press(CalculatorButton.PLUS, CalculatorButton.EQUALS)
        assertEquals("Error", widgets.getViewFor(id).findViewById<TextView>(R.id.result)!!.text.toString())
        // Keys pressed in the app's calculator reach the widget too (WidgetsInitializer), once the
        // app leaves the foreground: while it is in front, nobody sees the widget. Robolectric runs
        // no content provider, so the app's InitializationProvider by itself; it is started here as
        // the system would.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        (EntryPointAccessors.fromApplication(context, WidgetComponent::class.java).calculatorControllerProvider.get() as HistoryCalculatorController).handleButton(CalculatorButton.CLEAR)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Error", widgets.getViewFor(id).findViewById<TextView>(R.id.result)!!.text.toString())
        app.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("0", widgets.getViewFor(id).findViewById<TextView>(R.id.expression)!!.text.toString())
    }
}
