/*
 * After the first layout pass, caps the width of the container's first child, and of the host's
 * feature layout when there is one, at the redist_content_max_width dimension, and centres each
 * one it shrinks. The listener removes itself on its first call, so the check runs only once per
 * registration. The relayout caused by the new layout params does not run it again. Each check
 * adds the view's width to its left margin and a right margin. If the sum is over the limit, the
 * view gets the limit minus the margins as a fixed width.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.zenrolio.calculator.freedecimal.R

internal class ContentWidthLayoutListener(private val contentView: View,private val container: LinearLayout,private val host: StandardSubscriptionView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed before any layout params change, so the relayout caused by the changes below
        // does not call this listener again.
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        contentView as LinearLayout

        val context = container.context
        val maxContentWidth = context.resources.getDimensionPixelSize(R.dimen.redist_content_max_width)

        // Needs at least one child in the container; getChildAt gives null otherwise and reading
        // its width throws.
        val firstChild = container.getChildAt(0)
        val childWidth = firstChild.width
        val childMargins = firstChild.layoutParams as? ViewGroup.MarginLayoutParams
        val childOuterWidth = childWidth + (childMargins?.leftMargin ?: 0)
        val containerMargins = container.layoutParams as? ViewGroup.MarginLayoutParams
        // The first child's width plus its own left margin plus the container's right margin is
        // compared with the limit, e.g. 580 + 16 + 16 = 612 against a 600 limit.
        if (childOuterWidth + (containerMargins?.rightMargin ?: 0) > maxContentWidth) {
            val childParams = firstChild.layoutParams as LinearLayout.LayoutParams
            val leftMargins = container.layoutParams as? ViewGroup.MarginLayoutParams
            val availableWidth = (maxContentWidth - (leftMargins?.leftMargin ?: 0))
            val rightMargins = container.layoutParams as? ViewGroup.MarginLayoutParams
            // The new width subtracts the container's margins, not the child's: with a 600 limit
            // and 16 px container margins on both sides the child becomes 568 px wide.
            childParams.width = availableWidth - (rightMargins?.rightMargin ?: 0)
            childParams.gravity = Gravity.CENTER_HORIZONTAL
            firstChild.layoutParams = childParams
        }
        // The feature layout is optional; when present it gets the same check, using its own
        // margins on both sides.
        val featureLayout: View? = host.featureLayout
        if (featureLayout != null) {
            val featureWidth = featureLayout.width
            var featureMargins = featureLayout.layoutParams as? ViewGroup.MarginLayoutParams
            val featureOuterWidth = featureWidth + (featureMargins?.leftMargin ?: 0)
            featureMargins = featureLayout.layoutParams as? ViewGroup.MarginLayoutParams
            if (featureOuterWidth + (featureMargins?.rightMargin ?: 0) > maxContentWidth) {
                // Requires the feature layout's parent to be a LinearLayout; any other params type
                // throws here.
                val featureParams = featureLayout.layoutParams as LinearLayout.LayoutParams
                val leftMargins = featureLayout.layoutParams as? ViewGroup.MarginLayoutParams
                val availableWidth = (maxContentWidth - (leftMargins?.leftMargin ?: 0))
                val rightMargins = featureLayout.layoutParams as? ViewGroup.MarginLayoutParams
                featureParams.width = availableWidth - (rightMargins?.rightMargin ?: 0)
                featureParams.gravity = Gravity.CENTER_HORIZONTAL
                featureLayout.layoutParams = featureParams
            }
        }
    }
}
