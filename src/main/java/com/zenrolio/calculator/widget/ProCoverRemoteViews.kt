/*
 * Builds the cover variant of the main calculator widget. It reuses WidgetRemoteViews with a
 * premium cover layout, so the display and glyphs are filled in as usual. It then hides the title
 * logo and sends taps on cover_root to the app with the subscription action. Its override of
 * bindKeys leaves the keypad without its key broadcasts.
 */
package com.zenrolio.calculator.widget

import android.content.Context
import android.view.View
import com.zenrolio.calculator.freedecimal.R
import unnamed.PendingIntents
import unnamed.WidgetController
import unnamed.WidgetViewModel

internal class ProCoverRemoteViews(
    context: Context,
    widgetController: WidgetController,
    widgetId: Int,
    isDarkTheme: Boolean,
    isTallWidget: Boolean,
    viewModel: WidgetViewModel
) :
    WidgetRemoteViews(
        context, widgetController, widgetId, isDarkTheme, isTallWidget, viewModel,
        if (isDarkTheme) R.layout.widget_cover_premium_dark else R.layout.widget_cover_premium_light
    ) {

    init {
        setViewVisibility(R.id.title_logo, View.INVISIBLE)

        val intent = context.packageManager
            .getLaunchIntentForPackage(context.packageName)!!
            .setAction("action.start_subscription")
            .putExtra(
                "extra.subscription_placement",
                5 // onboarding placement
            )
        setOnClickPendingIntent(R.id.cover_root, PendingIntents.forActivity(13, intent))
    }

    /**
     * The base constructor calls this method. The override therefore runs before this class's own
     * init block.
     */
    override fun bindKeys(widgetId: Int) {
        // Don't bind keys on the cover
    }
}
