/*
 * Adapts an ActivityViewBinder into a function from an Activity to its binding, passing each call
 * straight to binder.bind.
 */
package com.zenrolio.foundation.android.userinteraction.survey

import android.app.Activity
import androidx.viewbinding.ViewBinding
import viewbinding.ActivityViewBinder

internal class ViewBindingFactory<T : ViewBinding>(
    private val binder: ActivityViewBinder<T>
) : (Activity) -> T {

    override fun invoke(activity: Activity): T {
        return binder.bind(activity)
    }
}
