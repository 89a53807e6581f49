package unnamed

import android.view.View
import android.view.ViewTreeObserver

/**
 * After each layout of the paywall's root, asks the status bar tracker (if any) to look again at
 * what lies under the status bar; the tracker does so only while the bar is over the content.
 */
class RootLayoutListener(
    private val view: View,
    private val tracker: StatusBarTracker?,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        tracker?.onScrollChanged(null)
    }
}
