/*
 * Turns the converter home-screen widget into a loop between the launcher and a shared
 * ConverterController. Broadcasts from the widget's views reach onReceive, which either forwards a
 * key press to the controller right away or launches a refresh or currency change on the injected
 * coroutine scope. onUpdate builds each widget's views from the controller's current state flow
 * value. It reuses the calculator widget's theme check and adds a PendingIntent that opens the app
 * on the converter deeplink. sendUpdateBroadcast sends an update only to this widget type's placed
 * ids. The injected fields must be set before any callback runs.
 */
package com.zenrolio.aicalc.feature.widgets.impl.converter

import analytics.Analytics
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import appwidget.BaseAppWidget
import com.zenrolio.aicalc.commons.navigation.Deeplink
import com.zenrolio.calculator.freedecimal.R
import converter.ConverterController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import message.ToastMessage
import toast.ToastController
import analytics.put
import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidget
import unnamed.ButtonIntents
import unnamed.CalculatorButton
import unnamed.PendingIntentFactory
import java.io.Serializable

class ConverterAppWidget : BaseAppWidget(1) {

    @Inject
    lateinit var converterController: ConverterController

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toastController: ToastController

    @Inject
    lateinit var coroutineScope: CoroutineScope

    override fun onEnabled(context: Context) {
        analytics.logEvent("WidgetSystemLauncherWidgetAdd") { put("widget", "converter") }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            // Refresh and currency change run inside coroutines on the injected scope, so
            // onReceive returns without waiting for them to finish.
            ACTION_REQUEST_UPDATE -> coroutineScope.launch { converterController.refresh() }
            ACTION_CHANGE_CURRENCY -> coroutineScope.launch { converterController.changeCurrency(intent) }
            ACTION_KEYPAD_PRESS -> {
                // The extra must be present and hold a CalculatorButton, or this cast throws.
                val keyCode = intent.getSerializableExtra(EXTRA_KEY_CODE) as CalculatorButton
                converterController.process(keyCode)
            }

            "com.zenrolio.aicalc.feature.widgets.ACTION_WIDGET_PINNED" -> {
                toastController.show(ToastMessage(R.string.ac_widget_added))
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        for (appWidgetId in appWidgetIds) {
            val converterState = converterController.state.stateFlow.value
            // Each widget gets the same theme rule as the calculator widget, plus a PendingIntent
            // that opens the app on the converter screen.
            val remoteViews = ConverterAppWidgetRemoteViews(context, converterState, ConverterAppWidget::class.java, CalculatorAppWidget.isDarkTheme(context), createLaunchIntent(context))
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    companion object {
        // The widget's views (ConverterAppWidgetRemoteViews, ButtonIntents) send these actions.
        private const val ACTION_REQUEST_UPDATE = "com.zenrolio.aicalc.widget.converter.ACTION_REQUEST_UPDATE"

        private const val ACTION_CHANGE_CURRENCY = "com.zenrolio.aicalc.widget.converter.ACTION_CHANGE_CURRENCY"

        /**
         * The action and extra names come from ButtonIntents, so keypad intents built there match
         * this receiver.
         */
        private const val ACTION_KEYPAD_PRESS = ButtonIntents.ACTION_KEYPAD_PRESS

        private const val EXTRA_KEY_CODE = ButtonIntents.EXTRA_KEY_CODE

        fun createKeypadPressIntent(context: Context, key: CalculatorButton): PendingIntent {
            // Intent equality ignores extras, so the key name is set as the type to keep one
            // PendingIntent per key; the key's ordinal is also the request code.
            val intent = Intent(ACTION_KEYPAD_PRESS, null, context, ConverterAppWidget::class.java)
                .putExtra(EXTRA_KEY_CODE, key as Serializable)
                .setType(key.toString())
            return PendingIntentFactory.forBroadcast(context, key.ordinal, intent)
        }

        fun createLaunchIntent(context: Context): PendingIntent {
            // The non-null assertion throws if the package has no launch activity.
            val intent = context.packageManager
                .getLaunchIntentForPackage(context.packageName)!!
                .putExtra("com.zenrolio.aicalc.commons.deeplink.EXTRA_DEEPLINK", Deeplink.Converter)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setType(Deeplink.Converter::class.java.simpleName)
            // The request code is fixed, so every call targets the same PendingIntent slot for
            // this launch intent.
            return PendingIntentFactory.forActivity(context, 12, intent)
        }

        fun sendUpdateBroadcast(context: Context) {
            val widgetIds = AppWidgetManager
                .getInstance(context)
                .getAppWidgetIds(ComponentName(context, ConverterAppWidget::class.java))

            // With no converter widgets placed, no broadcast is sent.
            if (widgetIds.isEmpty()) {
                return
            }

            // The update action is addressed to this class and carries its placed ids, so
            // calculator widgets are not redrawn.
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, ConverterAppWidget::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)

            context.sendBroadcast(intent)
        }
    }
}
