package unnamed

import android.animation.ValueAnimator

/**
 * Whether the app animates its screens: only while the system lets animators run (the developer
 * option "Animator duration scale" is not off).
 */
object AnimationSettings {
    @JvmStatic
    val animationsEnabled: Boolean
        get() = ValueAnimator.areAnimatorsEnabled()
}
