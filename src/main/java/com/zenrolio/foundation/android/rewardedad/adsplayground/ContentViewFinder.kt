package com.zenrolio.foundation.android.rewardedad.adsplayground

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity
import androidx.core.view.get

// Returns the view with the given id, or the first child of the content view when no id is given
internal class ContentViewFinder(private val activity: ComponentActivity, @IdRes private val id: Int) : (Activity) -> View {
    /**
     * requireViewById throws when no view has the id. Without an id, the content frame needs at
     * least one child, so this runs only after the layout is set.
     */
    override fun invoke(target: Activity): View = when {
        id != View.NO_ID -> ActivityCompat.requireViewById<View>(target, id)
        else -> activity.findViewById<ViewGroup>(android.R.id.content)[0]
    }
}
