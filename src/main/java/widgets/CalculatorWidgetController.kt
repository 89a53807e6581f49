package widgets

import android.content.Context
import unnamed.CalculatorAppWidgetProvider

/**
 * The decimal calculator's home-screen widget: its provider, and the redraw of every placed one.
 */
class CalculatorWidgetController {
    val widgetProviderClass: Class<*> = CalculatorAppWidgetProvider::class.java

    fun updateWidgets(context: Context) {
        CalculatorAppWidgetProvider.Companion.requestWidgetUpdate(context)
    }
}
