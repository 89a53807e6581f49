/*
 * Drives views from each animation frame, picking the work by mode a: mode 0 passes the animator
 * to d_2.b, mode 1 resizes a rating screen's background while fading its content, and any other
 * mode sets a view group's height. b is cast to the type each mode needs, so a mismatch throws.
 */
package com.applovin.exoplayer2.ui

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.foundation.android.userinteraction.rating.RatingScreen
import com.google.android.material.shape.MaterialShapeDrawable

class m_2(val b: KeyEvent.Callback, val a: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (a) {
            0 -> d_2.b(b as d_2, animation)

            1 -> {
                val target: RatingScreen = b as RatingScreen
                val background: View = target.binding.background
                val params: ConstraintLayout.LayoutParams = background.layoutParams as ConstraintLayout.LayoutParams
                params.j = -1
                params.height = animation.animatedValue as Int
                // Reassigning layoutParams makes the view apply the new height.
                background.layoutParams = params

                // Stars and face fade out while the background height animates
                val alphaViews = listOf<View>(
                    *target.stars.toTypedArray(),
                    target.binding.faceImage,
                    target.binding.faceText
                )

                for (alphaView in alphaViews) {
                    // Alpha runs opposite the fraction, so a fraction of 0.25 gives an alpha of
                    // 0.75.
                    alphaView.alpha = 1 - animation.animatedFraction
                }

                val backgroundDrawable: Drawable? = target.binding.background.background
                if (backgroundDrawable is MaterialShapeDrawable) {
                    // Only a MaterialShapeDrawable background gets the matching interpolation;
                    // other drawables stay unchanged.
                    backgroundDrawable.setInterpolation(1 - animation.animatedFraction)
                }
            }

            else -> {
                val target: ViewGroup = b as ViewGroup
                val params: ViewGroup.LayoutParams = target.layoutParams as ViewGroup.LayoutParams
                // Mode 1 and this fallback both expect the animator to yield Int values.
                params.height = animation.animatedValue as Int
                target.layoutParams = params
                return
            }
        }
    }
}
