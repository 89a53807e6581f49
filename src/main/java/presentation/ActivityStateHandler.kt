package presentation

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Hands the current activity to the ads holder without keeping it alive.
 */
class ActivityStateHandler(activity: Activity) {
    private val reference = WeakReference(activity)

    val activity: Activity?
        get() = reference.get()?.takeUnless { it.isFinishing || it.isDestroyed }
}
