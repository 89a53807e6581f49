package unnamed

import android.view.View
import android.view.ViewTreeObserver

/**
 * After each layout of scrollable content, raises the prices panel while content is left below
 * it to scroll to, and lowers it once the content's end is in view.
 */
class ContentLayoutListener(
    private val view: View,
    private val contentView: View,
    private val controller: PricesComponentController,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val target = if (contentView.canScrollVertically(1)) 1.0f else 0.0f
        controller.elevationAnimator?.animation?.setTarget(target)
    }
}
