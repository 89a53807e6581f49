/*
 * Turns the calculator home-screen widget into a loop between the launcher and a shared calculator
 * controller. Keypad keys on the widget fire the broadcast PendingIntents built by
 * createKeypadPressIntent. onReceive applies the pressed button to the controller and then calls
 * sendUpdateBroadcast. That broadcast comes back to this class as an update for every placed
 * widget, and onUpdate redraws each one from the controller's current state. The injected fields
 * have to be set before onEnabled, onReceive or onUpdate touch them.
 */
package com.zenrolio.aicalc.feature.widgets.impl.calculator

import analytics.Analytics
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import appwidget.BaseAppWidget
import com.zenrolio.calculator.freedecimal.R
import analytics.put
import javax.inject.Inject
import message.ToastMessage
import toast.ToastController
import unnamed.CalculatorButton
import unnamed.HistoryCalculatorController
import unnamed.PendingIntentFactory
import java.io.Serializable

class CalculatorAppWidget : BaseAppWidget(0) {

    @Inject
    lateinit var calculatorController: HistoryCalculatorController

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toastController: ToastController

    override fun onEnabled(context: Context) {
        analytics.logEvent("WidgetSystemLauncherWidgetAdd") { put("widget", "calculator") }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base class runs first, so the standard widget callbacks are handled before this
        // class looks for its own actions.
        super.onReceive(context, intent)
        when (intent.action) {
            ACTION_KEYPAD_PRESS -> {
                // The extra must be present and hold a CalculatorButton, or this cast throws.
                val keyCode = intent.getSerializableExtra(EXTRA_KEY_CODE) as CalculatorButton
                calculatorController.handleButton(keyCode)
                // Every placed widget shows the new state.
                sendUpdateBroadcast(context)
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
            val calculatorState = calculatorController.state.value
            // The state is read again for each widget id, and each widget gets views built with
            // the current system theme.
            val views = CalculatorAppWidgetRemoteViews(context, calculatorState, CalculatorAppWidget::class.java, isDarkTheme(context))
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    companion object {
        // The keypad keys of the widget (CalculatorWidgetHelper) send this action and extra.
        private const val ACTION_KEYPAD_PRESS = "com.zenrolio.aicalc.widget.calculator.ACTION_KEYPAD_PRESS"

        private const val EXTRA_KEY_CODE = "com.zenrolio.aicalc.widget.calculator.EXTRA_KEY_CODE"

        fun createKeypadPressIntent(context: Context, key: CalculatorButton): PendingIntent {
            // Intent equality ignores extras, so setting the type to the key name keeps each key's
            // PendingIntent separate; the key's ordinal is also used as the request code.
            val intent = Intent(ACTION_KEYPAD_PRESS, null, context, CalculatorAppWidget::class.java)
                .putExtra(EXTRA_KEY_CODE, key as Serializable)
                .setType(key.toString())
            return PendingIntentFactory.forBroadcast(context, key.ordinal, intent)
        }

        /** The widget follows the system's dark mode. */
        fun isDarkTheme(context: Context): Boolean =
            (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES

        fun sendUpdateBroadcast(context: Context) {
            val widgetIds = AppWidgetManager
                .getInstance(context)
                .getAppWidgetIds(ComponentName(context, CalculatorAppWidget::class.java))

            // With no widgets placed there is nothing to redraw, so no broadcast is sent.
            if (widgetIds.isEmpty()) {
                return
            }

            // The update action is addressed to this class and carries the placed ids, so only
            // this widget type gets redrawn.
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, CalculatorAppWidget::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)

            context.sendBroadcast(intent)
        }
    }
}
