/*
 * Looks up a view by the stored id in the given activity, or from the owner's content root when
 * the id is -1.
 */
package com.zenrolio.foundation.android.userinteraction.subscription

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import extensions.firstChild

internal class ViewFinder(private val id : Int, private val owner : Activity) : (Activity) -> View {
    override fun invoke(activity: Activity): View {
        // The -1 branch ignores the passed activity.
        return when(id) {
            -1 -> { firstChild(ActivityCompat.requireViewById<ViewGroup>(owner, android.R.id.content)) }
            else -> { ActivityCompat.requireViewById<View>(activity, id) }
        }
    }
}
