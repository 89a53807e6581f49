/*
 * When App Startup calls create, registers four debug-menu actions under
 * DebugSettings.RATING_CATEGORY, each with a title and a description. Two actions are backed by
 * MultiActionHandler and two by RatingDebugPreferenceListener. The initializer produces Unit, so
 * it hands nothing to other initializers.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.content.Context
import androidx.startup.Initializer
import unnamed.DebugSettings
import unnamed.MultiActionHandler
import unnamed.RatingDebugPreferenceListener

internal class RatingDebugMenuInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val category = DebugSettings.RATING_CATEGORY
        // The number passed to each handler picks which of its actions runs.
        DebugSettings.addAction(
            category,
            "Show rating dialog",
            "Ignores the algorithm",
            MultiActionHandler(28)
        )
        DebugSettings.addAction(
            category,
            "Rating state",
            "What the algorithm sees, and whether the dialog is due right now",
            MultiActionHandler(29)
        )
        DebugSettings.addAction(
            category,
            "Make next rating request due",
            "Skip the sessions and days the next attempt is still waiting for",
            RatingDebugPreferenceListener(0)
        )
        DebugSettings.addAction(
            category,
            "Reset rating state",
            "Forget every shown dialog, attempt and rating",
            RatingDebugPreferenceListener(1)
        )
    }

    /**
     * An empty list means App Startup does not need to run any other initializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
