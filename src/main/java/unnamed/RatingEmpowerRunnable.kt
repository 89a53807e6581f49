/*
 * Records a feedback choice and logs the rating, then animates the rating screen from its
 * background size toward the size of the content view's first child, with the primary button
 * disabled. It suspends until the animation ends, and cancels the animation if the coroutine is
 * cancelled. It then merges the application's default feedback config with this screen's config
 * and current rating, launches the feedback activity without a transition and finishes the screen.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ratingEmpowerRunnable(screen: EmpowerRatingScreen, rating: Int) {

    screen.apply {
        val ratingData = screen.ratingData
        // Stores the FEEDBACK user choice in the rating preferences before anything is animated.
        ratingData.preferences.putInt(UserChoice.FEEDBACK.value, "RATING_USER_CHOICE")
        Logger.INSTANCE.logEvent(
            AnalyticsEvent(
                "RatingEmpowerSelectIssueShow",
                AnalyticsParam("rating", rating)
            )
        )

        val backgroundInitHeight = background.height
        val animatedViewInitHeight =
            (ActivityCompat.requireViewById(screen, android.R.id.content) as ViewGroup).getChildAt(0).height
        // The animator runs from the first value to the second: a background 400 high and a child
        // 900 high animate 400 to 900.
        val heights =
            intArrayOf(backgroundInitHeight, animatedViewInitHeight)

        val animator = ValueAnimator.ofInt(*heights)
        animator.interpolator = FastOutSlowInInterpolator()
        animator.addUpdateListener(AnimatorUpdater(screen, 0))

        val backgroundInitWidth = background.width
        val animatedViewInitWidth =
            (ActivityCompat.requireViewById(screen, android.R.id.content) as ViewGroup).getChildAt(0).width

        // Width is passed as a start and a difference: a start of 300 and a target of 720 give 300
        // and 420.
        animator.addUpdateListener(
            QuestionUpdater(
                screen,
                backgroundInitWidth,
                animatedViewInitWidth - backgroundInitWidth
            )
        )

        // Nothing re-enables the button, because the screen finishes once the animation is over.
        primaryButton.isEnabled = false

        animator.start()

        // wait until the expand animation has finished
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { animator.cancel() }
            // The end listener holds the continuation; only its resume lets the code below run.
            animator.addListener(AnimatorEndContinuationListener(continuation))
        }

        val feedbackEmailParams = config.emailParams.toMutableList()
        // The rating goes last in the email params, e.g. a rating of 2 appends "2".
        feedbackEmailParams.add(currentRating.toString())

        // Throws ClassCastException if the application does not implement FeedbackConfigProvider.
        val defaultConfig = (application as FeedbackConfigProvider).feedbackConfig

        // Stages, email, theme, orientation and send targets come from the app defaults; dark
        // theme, sound, vibration, purchase and direct-email settings come from this screen's
        // config.
        val feedbackConfig = FeedbackConfig(
            stages = defaultConfig.stages,
            appEmail = defaultConfig.appEmail,
            theme = defaultConfig.theme,
            isDarkTheme = config.isDarkTheme,
            emailParams = feedbackEmailParams,
            rating = currentRating,
            purchaseConfig = config.purchaseInput,
            isSingleFeedbackStage = defaultConfig.isSingleFeedbackStage,
            isVibrationEnabled = config.isVibrationEnabled,
            isSoundEnabled = config.isSoundEnabled,
            openEmailDirectly = config.openEmailDirectly,
            true,
            forcePortraitOrientation = defaultConfig.forcePortraitOrientation,
            sendToZendesk = defaultConfig.sendToZendesk
        )

        FeedbackActivity.Launcher.start(screen, feedbackConfig)

        // Zero animations for both enter and exit, so the switch to feedback shows no transition.
        overridePendingTransition(0, 0)

        finish()
    }
}
