package unnamed

import android.animation.ValueAnimator
import android.view.View

/**
 * Scales the target from start by the animated fraction of delta, in both directions.
 */
class ScaleUpdateListener(
    private val target: View,
    private val start: Float,
    private val delta: Float,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = start + delta * animation.animatedFraction
        target.scaleX = scale
        target.scaleY = scale
    }
}
