package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads a view by the system bars it lies under; kind picks the edges: 0 and 6 the top (app bars
 * and close buttons under the status bar), 8 the bottom (price panels over the navigation bar),
 * 7 both. The view's own padding is kept and the bars are added to it.
 */
class InsetsListener(private val kind: Int) : OnApplyWindowInsetsListener {
    private var basePadding: IntArray? = null

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val base = basePadding ?: intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
            .also { basePadding = it }
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val top = if (kind == 0 || kind == 6 || kind == 7) bars.top else 0
        val bottom = if (kind == 7 || kind == 8) bars.bottom else 0
        view.setPadding(base[0], base[1] + top, base[2], base[3] + bottom)
        return insets
    }
}

fun applyWindowInsets(view: View, listener: InsetsListener) {
    ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    ViewCompat.requestApplyInsets(view)
}
