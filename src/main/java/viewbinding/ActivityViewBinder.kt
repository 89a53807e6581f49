package viewbinding

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binds the view that [viewProvider] picks from an activity with the binding class's static
 * bind(View).
 */
class ActivityViewBinder<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val viewProvider: (Activity) -> View,
) {
    fun bind(activity: Activity): T {
        val view = viewProvider(activity)
        return bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, view))!!
    }
}
