/*
 * Finds the view to bind: id -1 yields the first child of host's android.R.id.content frame, and
 * any other id is looked up in the passed activity, throwing if it is absent.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity

class ActivityViewFinder(@IdRes val id: Int, val host: ComponentActivity) : (Activity) -> View {
    override fun invoke(thisRef: Activity): View {
        if (id == -1) {
            return (ActivityCompat.requireViewById<View>(host, android.R.id.content) as ViewGroup).getChildAt(0)
        } else {
            return ActivityCompat.requireViewById<View>(thisRef, id)
        }
    }
}
