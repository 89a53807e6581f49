package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

/**
 * Applies an animated value to a view on each frame. Kind 1 sets the view's height.
 */
class ViewUpdateListener(private val view: View, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.updateLayoutParams<ViewGroup.LayoutParams> { height = animation.animatedValue as Int }
    }
}
