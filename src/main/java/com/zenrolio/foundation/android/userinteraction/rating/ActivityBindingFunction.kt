/*
 * Adapts an ActivityViewBinder into an (Activity) -> T function, so each call just binds the given
 * activity through it.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.app.Activity
import androidx.viewbinding.ViewBinding
import binders.ActivityViewBinder

class ActivityBindingFunction<T : ViewBinding>(
    private val bindingFunction: ActivityViewBinder<T>
) : (Activity) -> T {
    override fun invoke(activity: Activity): T {
        return bindingFunction.bind(activity)
    }
}
