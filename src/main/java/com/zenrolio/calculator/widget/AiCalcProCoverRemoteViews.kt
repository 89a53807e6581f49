/*
 * Builds the cover view for the calculator widget from a dark or light layout, filled with the
 * calculator's current state. The init block gets a WidgetComponent from the context and takes its
 * controller. It reads the controller's current state and passes it to
 * CalculatorAppWidgetRemoteViews.updateViews, which writes into this object. A tap on cover_root
 * opens the app's launch activity with the subscription action.
 */
package com.zenrolio.calculator.widget

import android.content.Context
import android.widget.RemoteViews
import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidgetRemoteViews
import com.zenrolio.calculator.freedecimal.R
import unnamed.ComponentHost
import unnamed.CalculatorSnapshot
import unnamed.DistinctFlow
import unnamed.HistoryCalculatorController
import unnamed.PendingIntents
import unnamed.WidgetComponent

internal class AiCalcProCoverRemoteViews(context: Context, isDarkTheme: Boolean) :
    RemoteViews(
        context.packageName,
        if (isDarkTheme) R.layout.appwidget_calculator_cover_dark else R.layout.appwidget_calculator_cover_light
    ) {

    init {
        val component = DistinctFlow.fromContext(context, ComponentHost::class.java) as WidgetComponent
        val controller = component.calculatorControllerProvider.get() as HistoryCalculatorController
        // The state is read once, when the object is built. Later changes appear only when a new
        // instance is created.
        val snapshot = controller.state.value as CalculatorSnapshot

        CalculatorAppWidgetRemoteViews.updateViews(this, context, snapshot)

        val intent = context.packageManager
            .getLaunchIntentForPackage(context.packageName)!!
            .setAction("action.start_subscription")
            .putExtra(
                "extra.subscription_placement",
                5 // onboarding placement
            )
        setOnClickPendingIntent(R.id.cover_root, PendingIntents.forActivity(13, intent))
    }
}
