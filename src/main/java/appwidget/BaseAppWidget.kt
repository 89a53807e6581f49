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
        // A broadcast that names another provider is not this one's (Android delivers it to that
        // provider only; hosts such as Robolectric may hand it to every matching receiver).
        val target = intent.component
        if (target != null && target.className != javaClass.name) return
        if (!injected) {
            injected = true
            WidgetInjection.inject(this, context)
        }
        super.onReceive(context, intent)
    }
}
