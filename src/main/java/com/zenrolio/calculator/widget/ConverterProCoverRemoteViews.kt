/*
 * Builds the cover view for the converter widget from a dark or light layout, filled with the
 * converter's current state. The init block gets the state from the component's state holder.
 * ConverterAppWidgetRemoteViews.render draws it into this object, and then the rate row is hidden.
 * A tap on cover_root opens the app's launch activity with the subscription action.
 */
package com.zenrolio.calculator.widget

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.zenrolio.aicalc.feature.widgets.impl.converter.ConverterAppWidgetRemoteViews
import com.zenrolio.calculator.freedecimal.R
import unnamed.ComponentHost
import unnamed.ConverterState
import unnamed.DistinctFlow
import unnamed.PendingIntents
import unnamed.WidgetComponent

internal class ConverterProCoverRemoteViews(context: Context, isDarkTheme: Boolean) :
    RemoteViews(
        context.packageName,
        if (isDarkTheme) R.layout.appwidget_converter_cover_dark else R.layout.appwidget_converter_cover_light
    ) {

    init {
        val component = DistinctFlow.fromContext(context, ComponentHost::class.java) as WidgetComponent
        val state = component.stateHolder.stateFlow.value as ConverterState

        // The rate row is hidden after render runs, so it stays invisible even if render sets it
        // visible.
        ConverterAppWidgetRemoteViews.render(this, context, state, isDarkTheme)

        // Hide the rate row
        setViewVisibility(R.id.rate_row, View.INVISIBLE)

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
