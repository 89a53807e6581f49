/*
 * Finds a view for an activity: the view with viewId in the given activity, or the first child of
 * host's content container when no ID is set.
 */
package com.zenrolio.foundation.android.userinteraction.survey

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity

internal class ViewFinder(
    private val viewId: Int,
    private val host: ComponentActivity
) : (Activity) -> View {

    override fun invoke(activity: Activity): View {
        // With View.NO_ID the lookup uses host, not the activity argument, and takes child 0 of
        // android.R.id.content.
        if (viewId == View.NO_ID) {
            return (ActivityCompat.requireViewById<View>(host, android.R.id.content) as ViewGroup)
                .getChildAt(0)
        }
        return ActivityCompat.requireViewById(activity, viewId)
    }
}
