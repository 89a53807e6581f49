package unnamed

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenrolio.calculator.freedecimal.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CalculatorAppWidgetProviderTest {
    /** The application's purchases are per process; the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    @Test
    fun keyPressesSentToThePlacedWidgetAreComputedAndShown() {
        val context = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(CalculatorAppWidgetProvider::class.java, R.layout.appwidget_calculator_light)
        // The first widget of the provider is counted in the app's analytics (the application's
        // own start events are logged first).
        shadowOf(Looper.getMainLooper()).idle()
        EventLogHolder.events.clear()
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(context, CalculatorAppWidgetProvider::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        val added = EventLogHolder.events.single().first
        assertEquals("WidgetSystemLauncherWidgetAdd", added.name)
        assertEquals(listOf("type" to "calculator"), added.params.map { it.name to it.value })
        // Each key's click sends its ACTION_KEYPAD_PRESS broadcast to the provider.
        listOf(R.id.keypad_7, R.id.keypad_mul, R.id.keypad_6, R.id.keypad_equals).forEach { key ->
            widgets.getViewFor(id).findViewById<View>(key)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The redraw of every placed widget, as the calculator asks for it.
        CalculatorAppWidgetProvider.Companion.requestWidgetUpdate(context)
        shadowOf(Looper.getMainLooper()).idle()
        val view = widgets.getViewFor(id)
        assertEquals("7×6", view.findViewById<TextView>(R.id.expression)!!.text.filter { it.isLetterOrDigit() || it == '×' }.toString())
        assertEquals("42", view.findViewById<TextView>(R.id.result)!!.text.toString())

        // The launcher's answer to a pin request confirms the new widget with a toast.
        context.sendBroadcast(Intent("com.zenrolio.aicalc.feature.widgets.ACTION_WIDGET_PINNED").setClass(context, CalculatorAppWidgetProvider::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Widget added", ShadowToast.getTextOfLatestToast())
    }
}
