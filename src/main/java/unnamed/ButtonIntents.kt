package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import java.io.Serializable

/** The keypad keys of the converter widget: each sends its key to the widget's provider. */
object ButtonIntents {
    const val ACTION_KEYPAD_PRESS = "com.zenrolio.aicalc.widget.converter.ACTION_KEYPAD_PRESS"
    const val EXTRA_KEY_CODE = "com.zenrolio.aicalc.widget.converter.EXTRA_KEY_CODE"

    /** Intent equality ignores extras, so the key's name as type and its ordinal keep keys apart. */
    @JvmStatic
    fun createButtonIntent(context: Context, providerClass: Class<out AppWidgetProvider>, key: CalculatorButton): PendingIntent {
        val intent = Intent(ACTION_KEYPAD_PRESS, null, context, providerClass)
            .putExtra(EXTRA_KEY_CODE, key as Serializable)
            .setType(key.toString())
        return PendingIntentFactory.forBroadcast(context, key.ordinal, intent)
    }
}
