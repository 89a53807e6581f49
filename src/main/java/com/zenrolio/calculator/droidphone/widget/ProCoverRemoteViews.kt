/*
 * Builds the widget's premium cover in a dark or light layout and hides its title image. A tap
 * anywhere on the cover opens the app's main activity with a subscription-start action.
 */
package com.zenrolio.calculator.droidphone.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase
import com.zenrolio.calculator.droidphone.freecalculatorplusresources.R
import com.zenrolio.foundation.android.ApplicationDelegate
import com.zenrolio.foundation.android.BaseApplicationDelegate
import intents.PendingIntents

internal class ProCoverRemoteViews(
    context: Context,
    showDisplayDividers: Boolean,
    isDark: Boolean
) : BaseWidgetRemoteView(
    context,
    showDisplayDividers,
    if (isDark) {
        R.layout.widget_cover_premium_dark
    } else {
        R.layout.widget_cover_premium_light
    }
) {
    init {
        // INVISIBLE keeps the image's space, so the surrounding layout does not shift.
        setViewVisibility(
            R.id.title_image,
            View.INVISIBLE
        )

        // The activity class comes from the application delegate, which must be a
        // CalculatorApplicationDelegateBase or this cast throws.
        val activityClass =
            ((ApplicationDelegate.getInstance() as BaseApplicationDelegate) as CalculatorApplicationDelegateBase).mainActivityClass
        val intent = Intent(context, activityClass)
            .setAction("action.start_subscription")
        val pendingIntent =
            PendingIntents.createActivityPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, 13, intent)
        setOnClickPendingIntent(R.id.cover_root, pendingIntent)
    }
}
