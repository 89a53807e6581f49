/*
 * Both extensions install the same listener; setOnClickAction just forwards to setOnClick.
 */
package unnamed

import android.view.View

fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

fun View.setOnClickAction(action: (View) -> Unit) {
    setOnClick(action)
}
