package com.zenrolio.aicalc.feature.widgets.impl.calculator

import analytics.Analytics
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import appwidget.BaseAppWidget
import calculator.CalculatorController
import com.zenrolio.calculator.freedecimal.R
import compat.getParcelableCompat
import javax.inject.Inject
import keypad.KeyCode
import message.ToastMessage
import pendingintent.broadcastPendingIntent
import toast.ToastController

/**
 * App widget that shows the current calculator state and forwards keypad taps to
 * CalculatorController.
 */
class CalculatorAppWidget : BaseAppWidget(0) {

    @Inject
    lateinit var calculatorController: CalculatorController

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toastController: ToastController

    /**
     * Runs when the first instance is placed, so this event is logged once, not once for each
     * instance.
     */
    override fun onEnabled(context: Context) {
        analytics.logEvent("WidgetSystemLauncherWidgetAdd") { put("widget", "calculator") }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            ACTION_KEYPAD_PRESS -> {
                val keyCode = intent.getParcelableCompat<KeyCode>(EXTRA_KEY_CODE)
                calculatorController.process(keyCode)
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
        // Every instance shows the same current state; nothing is kept per widget.
        for (appWidgetId in appWidgetIds) {
            val calculatorState = calculatorController.stateHolder.stateFlow.value
            val views = CalculatorAppWidgetRemoteViews(context, calculatorState)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    companion object {
        private const val ACTION_KEYPAD_PRESS = "com.zenrolio.aicalc.feature.widgets.calculator.ACTION_KEYPAD_PRESS"

        private const val EXTRA_KEY_CODE = "com.zenrolio.aicalc.feature.widgets.calculator.EXTRA_KEY_CODE"

        fun createKeypadPressIntent(context: Context, key: KeyCode): PendingIntent {
            // Intent equality ignores extras, so the per-key type and key.ordinal as request code
            // keep each key's PendingIntent from replacing another's.
            val intent = Intent(ACTION_KEYPAD_PRESS, null, context, CalculatorAppWidget::class.java)
                .putExtra(EXTRA_KEY_CODE, key)
                .setType(key.toString())
            return broadcastPendingIntent(key.ordinal, 4, intent)
        }

        fun sendUpdateBroadcast(context: Context) {
            val widgetIds = AppWidgetManager
                .getInstance(context)
                .getAppWidgetIds(ComponentName(context, CalculatorAppWidget::class.java))

            // With no placed instances there is nothing to refresh, so no broadcast is sent.
            if (widgetIds.isEmpty()) {
                return
            }

            // AppWidgetProvider calls onUpdate only when EXTRA_APPWIDGET_IDS is present; the
            // explicit class limits delivery to this provider.
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, CalculatorAppWidget::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)

            context.sendBroadcast(intent)
        }
    }
}
