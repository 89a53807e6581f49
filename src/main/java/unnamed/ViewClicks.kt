package unnamed

import android.view.View

fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
