package unnamed

import android.app.Application
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenrolio.calculator.freedecimal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalculatorAppWidgetProviderTest {
    @Test
    fun keyPressesSentToThePlacedWidgetAreComputedAndShown() {
        val context = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(CalculatorAppWidgetProvider::class.java, R.layout.appwidget_calculator_light)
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
    }
}
