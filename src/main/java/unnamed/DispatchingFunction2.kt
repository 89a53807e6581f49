package unnamed

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

// One callback class shared by several single-argument lambdas; kind selects the body.
class DispatchingFunction2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * kind must match the runtime type of target and p1 for its case, or the cast throws
     * ClassCastException. Kind 11 is the one body built (the content height animation of the
     * feedback screen); the other kinds served classes that nothing creates.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            else -> {
                val section = target as ContentHost
                val transition = p1 as HeightTransition
                // The view snaps to fromHeight before animating, e.g. 120 to 480 px over 300 ms.
                val heightValue = transition.fromHeight
                val view = section.contentView
                view.updateLayoutParams<ViewGroup.LayoutParams> { height = heightValue }
                // Stops the previous height animation before the new one replaces it in the shared
                // slot.
                AnimatorHolder.ANIMATOR.cancel()
                val animator = ValueAnimator.ofInt(heightValue, transition.toHeight)
                animator.interpolator = FastOutSlowInInterpolator()
                animator.duration = 300L
                // Stored before start so a later transition can cancel this one.
                AnimatorHolder.ANIMATOR = animator
                animator.addUpdateListener(ViewUpdateListener(view, 1))
                AnimatorHolder.ANIMATOR.start()
                Unit
            }
        }
    }
}
