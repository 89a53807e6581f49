package unnamed

import android.animation.ValueAnimator
import android.view.View

/**
 * Raises a view to maxElevation and back: the animation's target is a fraction, 0 flat and 1 at
 * full elevation.
 */
class ElevationAnimator(private val view: View, private val maxElevation: Float) {
    val animation = Animation()

    inner class Animation {
        private var animator: ValueAnimator? = null
        private var target = 0f

        fun setTarget(fraction: Float) {
            target = fraction
            animator?.cancel()
            animator = ValueAnimator.ofFloat(view.elevation / maxElevation, fraction).apply {
                duration = 150L
                addUpdateListener { view.elevation = maxElevation * (it.animatedValue as Float) }
                start()
            }
        }

        fun skipToEnd() {
            animator?.cancel()
            animator = null
            view.elevation = maxElevation * target
        }
    }
}
