/*
 * Adapts an ActivityViewBinder into a plain (Activity) -> T function, so viewBinding can bind by
 * calling it with the activity.
 */
package com.zenrolio.foundation.android.rewardedad.adsplayground

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.zenrolio.android.ktx.viewbinding.internal.activity.ActivityViewBinder

internal class ActivityBinderFunction<T : ViewBinding>(
    private val binder: ActivityViewBinder<T>,
) : (Activity) -> T {
    override fun invoke(activity: Activity): T = binder.bind(activity)
}
