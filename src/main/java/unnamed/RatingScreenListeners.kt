package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.foundation.android.userinteraction.rating.StarView
import kotlinx.coroutines.launch

/**
 * The rating screen's clicks; kind 1 is the secondary button, 3 the primary button and 4 a star.
 */
class RatingClickListener(private val screen: EmpowerRatingScreen, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The secondary button closes the screen, noted as dismissed.
            1 -> {
                screen.ratingData.mode.putInt(UserChoice.DISMISS.value, "RATING_USER_CHOICE")
                screen.dismissScreen()
            }
            3 -> screen.submitRating()
            // A star sets the rating to its place in the row, 1 to 5.
            else -> screen.selectRating(screen.starIndex(view) + 1)
        }
    }
}

/**
 * The rating screen's callbacks; kind 0 is the back button, any other kind the end of the intro
 * animation.
 */
class RatingScreenCallback(private val screen: EmpowerRatingScreen, private val kind: Int) : Runnable, (Throwable?) -> Unit {
    override fun run() {
        screen.dismissScreen()
    }

    /** The intro ends (or is cut short by a chosen rating); stars without a rating look plain again. */
    override fun invoke(cause: Throwable?) {
        if (!screen.hasRating()) {
            screen.resetStars()
        }
    }
}

/** Runs once the rating card has slid out: the screen closes. */
class RatingScreenAction(private val screen: EmpowerRatingScreen, private val kind: Int) : Runnable {
    override fun run() {
        screen.finish()
    }
}

/** The fifth star grows back once it has shrunk to nothing. */
internal class StarScaleListener(private val star: StarView, private val target: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        target.animate().scaleX(1f).setDuration(140L).start()
    }
}

/** The low-rating path: the screen expands into the feedback screen. */
fun launchFeedback(screen: EmpowerRatingScreen, rating: Int) {
    screen.lifecycleScope.launch { ratingEmpowerRunnable(screen, rating) }
}

/** Widens the rating card from its width by the given amount, following the animation. */
class QuestionUpdater(
    private val screen: EmpowerRatingScreen,
    private val startWidth: Int,
    private val widthChange: Int,
) : android.animation.ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        val params = screen.background.layoutParams
        params.width = startWidth + (widthChange * animation.animatedFraction).toInt()
        screen.background.layoutParams = params
    }
}
