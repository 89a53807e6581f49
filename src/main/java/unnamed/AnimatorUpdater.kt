/*
 * Drives one view property per animation frame. The integer mode decides both how the untyped
 * target is cast and which property gets the animated value. That value's type must match the
 * branch: Int for heights and color, Float for inset, corner radius and x position.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.shape.MaterialShapeDrawable

class AnimatorUpdater(val target: Any, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animation: ValueAnimator) {
		when (mode) {
			0 -> {
				val screen = target as EmpowerRatingScreen
				val dialogContainer = screen.dialogContainer
				val layoutParams = dialogContainer.layoutParams as ConstraintLayout.LayoutParams
				// Setting -1 (ConstraintLayout's unset value) drops the bottom constraint, so the
				// height assigned next takes effect instead of the bottom constraint deciding it.
				layoutParams.bottomToBottom = -1
				layoutParams.height = animation.animatedValue as Int
				dialogContainer.layoutParams = layoutParams
				for (view in listOf<View>(
					*screen.stars.toTypedArray(),
					screen.faceImage,
					screen.rateTextContainer,
					screen.descriptionContainer,
					screen.primaryButton,
					screen.fiveStarIndicator
				)) {
					// Fades against progress. At fraction 0.25 every listed view has alpha 0.75,
					// reaching 0 when the animation ends.
					view.alpha = 1f - animation.animatedFraction
				}
				val materialShapeDrawable = screen.dialogContainer.background as? MaterialShapeDrawable
				// The shape interpolation follows the same 1 - fraction curve. A background that
				// is not a MaterialShapeDrawable is left untouched.
				materialShapeDrawable?.setInterpolation(1f - animation.animatedFraction)
			}

			1 -> {
				val view = target as ViewGroup
				val layoutParams = view.layoutParams as ViewGroup.LayoutParams
				layoutParams.height = animation.animatedValue as Int
				view.layoutParams = layoutParams
			}

			2 -> {
				(target as KeypadKeyView).setGlyphInset(animation.animatedValue as Float)
			}

			3 -> {
				(target as ClippableRoundedCornerLayout).updateCornerRadius(animation.animatedValue as Float)
			}

			4 -> {
				(target as ToolbarShadow).drawable.color = animation.animatedValue as Int
			}

			else -> {
				(target as View).setX(animation.animatedValue as Float)
				// setX only moves the view, so a layout pass is also requested.
				target.requestLayout()
			}
		}
	}
}
