package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper

/** A person's tap on the shown text of a screen: the clickable view that holds it is clicked. */
fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

fun click(root: View, text: String) {
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var target = find(root)!!
    while (!target.isClickable) target = target.parent as View
    target.performClick()
    ShadowLooper.idleMainLooper()
}
