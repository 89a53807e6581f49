package appwidget

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import unnamed.WidgetInjection

/**
 * Base of the new-theme widgets: the @Inject fields are filled on the first broadcast, before the
 * provider handles it. [kind] tells the widgets apart.
 */
abstract class BaseAppWidget(val kind: Int) : AppWidgetProvider() {
    private var injected = false

    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            injected = true
            WidgetInjection.inject(this, context)
        }
        super.onReceive(context, intent)
    }
}
