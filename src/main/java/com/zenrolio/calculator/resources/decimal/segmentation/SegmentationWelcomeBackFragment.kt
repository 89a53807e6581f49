/*
 * Plays a short hand-wave rotation on the welcome-back screen when a fragment argument or saved
 * state asks for it. onViewCreated decides whether to start and waits for a layout pass if one is
 * needed; startAnimation then builds one rotation animator on the hand image. Every started
 * animator is kept in activeAnimators. onDestroyView cancels those animators, and
 * onSaveInstanceState reads the list, so a wave still pending or playing when state is saved plays
 * again on the recreated view.
 */
package com.zenrolio.calculator.resources.decimal.segmentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.databinding.FragmentSegmentationWelcomeBackBinding
import unnamed.AnimationSettings
import unnamed.ShakeInterpolator
import by.kirich1409.viewbindingdelegate.viewBinding

class SegmentationWelcomeBackFragment : Fragment(R.layout.fragment_segmentation_welcome_back) {

    companion object {
        /**
         * Read both as a fragment argument and as a saved-state flag; a true value in either one
         * starts the wave.
         */
        private const val KEY_AUTOSTART_ANIMATION = "extra.autostart_animation"
    }

    private val binding by viewBinding(FragmentSegmentationWelcomeBackBinding::bind)
    /**
     * One listener is shared by every animator; the cast holds because startAnimation only builds
     * animators with ofFloat.
     */
    private val rotationUpdateListener = ValueAnimator.AnimatorUpdateListener { animator ->
        binding.hand.rotation = animator.animatedValue as Float
    }
    /**
     * The list is non-empty while a wave is pending or playing, and onSaveInstanceState saves
     * exactly that as the restart flag.
     */
    private val activeAnimators = ArrayList<Animator>()

    fun startAnimation() {
        // binding needs a live view, and this method is public, so a caller may reach it before
        // onViewCreated or after onDestroyView.
        if (view == null) {
            return
        }

        val handDrawable = binding.hand.drawable

        val handWidth = handDrawable.intrinsicWidth
        // The pivot sits 80% across the drawable and is mirrored for RTL: a hand 100 px wide
        // pivots at 80 px in LTR and at about 20 px in RTL.
        binding.hand.pivotX = handWidth * when (binding.root.layoutDirection) {
            View.LAYOUT_DIRECTION_RTL -> 1 - 0.8f
            else -> 0.8f
        }

        binding.hand.pivotY = handDrawable.intrinsicHeight.toFloat()

        // LTR ends at -15 degrees (counter-clockwise) and RTL at +15, so the wave mirrors with the
        // layout direction.
        val initialRotation = when (binding.root.layoutDirection) {
            View.LAYOUT_DIRECTION_RTL -> -1
            else -> 1
        } * -15f

        ValueAnimator.ofFloat(0f, initialRotation).apply {
            duration = 200
            startDelay = 200
            interpolator = ShakeInterpolator()

            addUpdateListener(rotationUpdateListener)

            // The animator is recorded before start, so onDestroyView also cancels it during the
            // start delay; the listener drops it on end or cancel and at the end closes the screen.
            addListener(FinishOnAnimationEnd(this@SegmentationWelcomeBackFragment))

            activeAnimators.add(this)
            start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling stops pending and running waves, so none keeps writing rotation through the
        // binding of a destroyed view.
        for (i in 0 until activeAnimators.size) {
            activeAnimators[i].cancel()
        }
    }

    /**
     * A wave cut short by a configuration change plays again on the new view, whose end closes the
     * screen.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_AUTOSTART_ANIMATION, activeAnimators.isNotEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null arguments or a missing key count as false; only an explicit true in one of the two
        // bundles lets the wave start.
        if (arguments?.getBoolean(KEY_AUTOSTART_ANIMATION) != true
            && savedInstanceState?.getBoolean(KEY_AUTOSTART_ANIMATION) != true) {
            return
        }

        if (!AnimationSettings.animationsEnabled) {
            return
        }

        // A view that is not yet laid out, or is awaiting a new layout, starts the wave after its
        // next layout pass. The listener removes itself, so the wave starts only once.
        if (!view.isLaidOut || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    startAnimation()

                    view.removeOnLayoutChangeListener(this)
                }
            })
            return
        }

        startAnimation()
    }

    /**
     * Keeps activeAnimators in step with an animator's lifecycle. On start it re-adds an animator
     * that was already removed, as when it is started again, and it does not duplicate one that
     * was added before start.
     */
    open inner class AnimationListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            activeAnimators.remove(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
            activeAnimators.remove(animation)
        }

        override fun onAnimationStart(animation: Animator) {
            if (!activeAnimators.contains(animation)) {
                activeAnimators.add(animation)
            }
        }
    }
}
