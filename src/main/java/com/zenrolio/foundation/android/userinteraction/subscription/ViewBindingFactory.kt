/*
 * Wraps an ActivityBinder as an Activity-to-binding function that returns whatever the binder
 * binds for the given activity.
 */
package com.zenrolio.foundation.android.userinteraction.subscription

import android.app.Activity
import androidx.viewbinding.ViewBinding
import activitybinding.ActivityBinder

internal class ViewBindingFactory<T : ViewBinding>(private val binder : ActivityBinder<T>) : (Activity) -> T {
    override fun invoke(activity: Activity): T {
            return binder.bind(activity)
        }
}
