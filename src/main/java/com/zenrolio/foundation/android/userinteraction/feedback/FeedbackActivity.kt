/*
 * Runs a feedback flow that starts with a question stage listing options and, depending on the
 * chosen option, closes, opens a purchase screen, opens a rating screen, or pushes a message
 * stage. On the message stage the button sends the text either by email or as a Zendesk ticket.
 * Stage fragments report input through three callback fields wired on attach, which update
 * selectedStageId, message and email and toggle the button. The FeedbackConfig read from the
 * launching intent drives every branch. Lifecycle signals go to FeedbackEventBus: FeedbackOpened
 * on first creation, FeedbackCancelled on back from the first stage, and FeedbackClosed on finish
 * or after a ticket is sent.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import analytics.logEvent

import by.kirich1409.viewbindingdelegate.viewBinding

import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityFeedbackBinding
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfigProvider

import errors.throwMissingImplementation

import events.FeedbackEventBus

import feedback.FeedbackCancelled
import feedback.FeedbackClosed
import feedback.FeedbackConfigProvider
import feedback.FeedbackEmail
import feedback.FeedbackOpened
import feedback.SupportDataLoaded
import feedback.ZendeskFeedback

import kotlin.concurrent.thread

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import haptics.ScreenEventLogger

import mail.sendEmail

import network.isInternetAvailable

import tracking.Event
import tracking.Param

import transition.ContentAnimations
import transition.ContentAnimator
import transition.ContentPreDrawListener

import ads.AttachStateListener

class FeedbackActivity : BaseActivity(R.layout.activity_feedback) {
    init {
        // Hands the input callbacks to every stage fragment when it gets attached
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is FeedbackFragment) {
                // The listener reads these callback fields only when a fragment attaches, which
                // happens after construction, so the fields declared further down are initialized
                // by then.
                fragment.onItemSelected = onFirstCallback
                fragment.onMessageChanged = onSecondCallback
                fragment.onEmailChanged = onThirdCallback
            }
        }
    }

    /**
     * Both launchers are registered while the activity is being constructed, as the result API
     * requires. Whatever result comes back, the feedback screen then closes.
     */
    val purchaseLauncher =
        registerForActivityResult(PurchaseActivity.PurchaseContract()) {
            finish()
        }


    val ratingLauncher =
        registerForActivityResult(EmpowerRatingScreen.ResultContract()) {
            finish()
        }

    val binding: ActivityFeedbackBinding by viewBinding()

    /**
     * Holds the string resource id of the chosen option, which proceed() compares against R.string
     * ids; -1 means nothing is chosen yet.
     */
    var selectedStageId = -1
    var message = ""
    var email = ""

    /**
     * The config is read on first access, which is in onCreate before super.onCreate. A missing
     * extra fails the launch with a NullPointerException.
     */
    val config: FeedbackConfig by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra<FeedbackConfig>("KEY_CONFIG")
            ?: throw NullPointerException("FeedbackConfig not specified")
    }

    val themeHelper = ScreenEventLogger()

    val onFirstCallback: (Int) -> Unit = { stageId ->
        selectedStageId = stageId
        binding.button.isEnabled = true
    }

    /**
     * The button stays disabled for whitespace-only text; for example "  " keeps it off, while "a"
     * turns it on.
     */
    val onSecondCallback: (String) -> Unit = { text ->
        message = text
        binding.button.isEnabled = text.isNotBlank()
    }

    val onThirdCallback: (String) -> Unit = { text ->
        email = text
    }

    /**
     * Maps the chosen option to its outcome: three fixed option ids close the screen or hand off
     * to the purchase or rating screen, and any other id opens the stage stored under that id.
     */
    internal fun proceed() {
        val id = selectedStageId
        if (id == R.string.feedback_i_dont_need_help) {
            finish()
        } else if (id == R.string.feedback_lots_of_annoying_ads) {
            purchaseLauncher.launch(config.purchaseConfig)
        } else if (id == R.string.feedback_i_love_your_app) {
            ratingLauncher.launch(
                (application as RatingConfigProvider).getRatingConfig().copy(
                    fromFeedback = true,
                    forceShow = true,
                    isDarkTheme = config.isDarkTheme,
                )
            )
        } else {
            // A rating of -1 means the flow was not started from a rating, so the event is
            // skipped.
            if (config.rating != -1) {
                logEvent(Event("RatingWriteFeedbackShow", Param.of(config.rating, "rating")))
            }
            // getValue throws if the config has no stage for this id, and the cast expects a
            // TitledStage.
            val question = config.stages.getValue(selectedStageId) as TitledStage
            showStage(
                FeedbackFragment.newInstance(question, config.sendToZendesk),
                false,
            )
            // Disables the button so the new stage needs a non-blank message, which
            // onSecondCallback checks, before it can be sent.
            binding.button.isEnabled = false
        }
    }

    fun showStage(fragment: FeedbackFragment, isInitialStage: Boolean) {
        supportFragmentManager.commit {
            // The initial stage stays off the back stack so back on it leaves the activity, while
            // a later stage is pushed so back returns to the question.
            if (!isInitialStage) {
                addToBackStack(null)
            }
            replace(R.id.quiz_container, fragment, null)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        binding.button.isEnabled = false
        WindowInsetsControllerCompat(
            window,
            currentFocus ?: ActivityCompat.requireViewById<View>(this, android.R.id.content)
        ).hide(WindowInsetsCompat.Type.ime())
        // An empty back stack means the user is on the first stage and back will close the screen,
        // so the cancel is reported before the default handling runs.
        if (supportFragmentManager.backStackEntryCount == 0) {
            FeedbackEventBus.events.tryEmit(FeedbackCancelled)
        }
        super.onBackPressed()
    }

    /**
     * Every close that goes through here reports FeedbackClosed and returns RESULT_OK to the
     * caller.
     */
    override fun finish() {
        FeedbackEventBus.events.tryEmit(FeedbackClosed)
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null isDarkTheme leaves the app's night mode untouched. The night mode and the theme
        // are both set before super.onCreate so that the views are inflated with them.
        val isDarkTheme = config.isDarkTheme
        if (isDarkTheme != null) {
            delegate.localNightMode = if (isDarkTheme) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
        }
        setTheme(config.theme)
        // Zendesk mode also locks the screen to portrait, even when forcePortraitOrientation is
        // false.
        if (config.forcePortraitOrientation || config.sendToZendesk) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        super.onCreate(savedInstanceState)

        // A saved state exists only on re-creation, so the open event is not repeated and the
        // restored fragment is not replaced.
        if (savedInstanceState == null) {
            FeedbackEventBus.events.tryEmit(FeedbackOpened)
        }

        themeHelper.setup(this, config.isVibrationEnabled, config.isSoundEnabled)

        binding.apply {
            button.setOnClickListener(::onButtonClick)
            toolbar.setNavigationOnClickListener(::onToolbarNavigationClick)
            root.applyStatusBarButtonInsetStyle()

            if (savedInstanceState == null) {
                val fragment = if (config.isSingleFeedbackStage) {
                    FeedbackFragment.newInstance(
                        config.stages.entries.first().value as TitledStage,
                        config.sendToZendesk
                    )
                } else {
                    // The question stage is stored under key -1, matching the "nothing chosen"
                    // value of selectedStageId.
                    var questions = config.stages.getValue(-1) as QuestionStage
                    questions = QuestionStage(
                        questions.titleResId,
                        questions.optionResIds.filter {
                            // An option is dropped when its target is unavailable: the ads option
                            // without a purchase config, the love option when a rating was already
                            // given (rating != -1), and the no-help option unless
                            // withBackToAppItem is set.
                            val isInvalidAnnoying = it == R.string.feedback_lots_of_annoying_ads && config.purchaseConfig == null
                            val isInvalidRate = it == R.string.feedback_i_love_your_app && config.rating != -1
                            val isInvalidWorkHard = it == R.string.feedback_i_dont_need_help && !config.withBackToAppItem
                            !isInvalidAnnoying && !isInvalidRate && !isInvalidWorkHard
                        })
                    FeedbackFragment.newInstance(questions, config.sendToZendesk)
                }
                showStage(fragment, true)
            }
        }

        // Animates layout changes of the content view; the listeners are removed once the view is detached
        val decorView = window.decorView as ViewGroup
        val contentView = decorView.findViewById<ViewGroup>(android.R.id.content)
        // The container is the grandparent of the content view, the layer that ContentAnimator
        // animates around it.
        val containerView = (contentView.parent as ViewGroup).parent as ViewGroup
        val contentAnimator = ContentAnimator(decorView, containerView, contentView)
        val preDrawListener = ContentPreDrawListener(contentAnimator) { contentAnimator.animateChanges() }
        val animatedView = contentAnimator.view
        // Before each draw, the pre-draw listener asks the animator to animate any layout changes.
        animatedView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        animatedView.addOnAttachStateChangeListener(
            AttachStateListener({ animatedView.viewTreeObserver.removeOnPreDrawListener(preDrawListener) }, 3)
        )
        // A second detach hook cancels any running content animation, so it does not outlive the
        // view.
        animatedView.addOnAttachStateChangeListener(
            AttachStateListener({ ContentAnimations.animator.cancel() }, 3)
        )
    }

    private fun onButtonClick(view: View) {
        // The input stage is the single stage or the one pushed onto the back stack.
        if (config.isSingleFeedbackStage || supportFragmentManager.backStackEntryCount > 0) {
            // In Zendesk mode the message and the optional email go into a ticket; otherwise an
            // email client is opened.
            if (config.sendToZendesk) {
                sendTicket(email)
            } else {
                val feedbackEmail = FeedbackEmail(
                    this,
                    emailParams = config.emailParams,
                    rating = config.rating,
                )
                // The user's message comes first, then a blank line, then the body generated by
                // FeedbackEmail.
                sendEmail(this, config.emailAddress, feedbackEmail.buildSubject(), "$message\n\n${feedbackEmail.buildBody()}")
                finish()
            }
        } else {
            proceed()
        }
    }

    private fun onToolbarNavigationClick(view: View) {
        onBackPressed()
    }

    /**
     * Checks connectivity first, then shows the loading banner and runs the blocking Zendesk call
     * on a background thread. Only after the call returns does it switch back to the UI thread to
     * hide the banner and either close or show an error.
     */
    fun sendTicket(email: String) {
        if (!isInternetAvailable()) {
            showToast(R.string.localization_no_internet_title)
            return
        }

        binding.loadingBanner.visibility = View.VISIBLE
        thread {
            var isTicketSent = false
            isTicketSent = ZendeskFeedback.sendTicket(this, config, message, email)
            // View changes and finishing must happen on the main thread, not on the worker thread.
            runOnUiThread {
                binding.loadingBanner.visibility = View.GONE
                if (isTicketSent) {
                    FeedbackEventBus.events.tryEmit(FeedbackClosed)
                    // The extras tell the caller that a ticket was sent and whether the user
                    // entered a non-blank email.
                    setResult(Activity.RESULT_OK,
                        Intent().apply {
                            putExtra("zendesk_ticket_sent", true)
                            putExtra("zendesk_with_email", this@FeedbackActivity.email.isNotBlank())
                        })
                    // Bypasses the overridden finish() so that the result above is kept
                    super.finish()
                } else {
                    binding.loadingBanner.visibility = View.GONE
                    showToast(R.string.localization_something_went_wrong)
                }
            }
        }
    }

    /**
     * Shows a centered, non-focusable popup as a toast. Showing is posted to the decor view so it
     * waits until the window can host it, and the popup is dismissed after 4000 ms.
     */
    fun showToast(messageId: Int) {
        val view = LayoutInflater.from(this).inflate(R.layout.feedback_custom_toast, null)
        view.findViewById<TextView>(R.id.toast_text).setText(getString(messageId))
        val popupWindowToast = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, false).apply {
            animationStyle = android.R.style.Animation_Dialog
        }
        window.decorView.post { popupWindowToast.showAtLocation(window.decorView, Gravity.CENTER, 0, 0) }
        Handler(Looper.getMainLooper()).postDelayed({ popupWindowToast.dismiss() }, 4000)
    }

    /**
     * Hides the loading banner whenever a SupportDataLoaded action arrives, for as long as the
     * lifecycle scope lives. Errors in the flow are swallowed, so collection just stops.
     */
    fun loadSupportData() {
        FeedbackEventBus.actions
            .filterIsInstance<SupportDataLoaded>()
            .onEach { binding.loadingBanner.visibility = View.GONE }
            .catch { }
            .launchIn(lifecycleScope)
    }

    companion object {
        /**
         * Either opens the email client directly, when openEmailClient is set, or launches this
         * activity for a result with the config as an extra. In both cases it logs an open event.
         */
        fun start(activity: Activity, config: FeedbackConfig) {
            val feedbackConfig = runCatching { config }.getOrElse {
                throwMissingImplementation(FeedbackConfigProvider::class.java)
            }
            if (feedbackConfig.openEmailClient) {
                val feedbackEmail = FeedbackEmail(
                    activity,
                    emailParams = feedbackConfig.emailParams,
                    rating = feedbackConfig.rating,
                )
                sendEmail(activity, feedbackConfig.emailAddress, feedbackEmail.buildSubject(), feedbackEmail.buildBody())
            } else {
                // No action or data URI is given; the intent targets this activity class
                // explicitly.
                val intent = Intent(null, null, activity, FeedbackActivity::class.java)
                intent.putExtra("KEY_CONFIG", feedbackConfig)
                activity.startActivityForResult(intent, 5917, null)
            }
            // Logging runs in both branches: a rating of -1 logs a plain screen-open event, and
            // any other rating is logged along with the event.
            val rating = feedbackConfig.rating
            if (rating == -1) {
                logEvent(Event("FeedbackScreenOpen"))
            } else {
                logEvent(Event("RatingSelectIssueShow", Param.of(rating, "rating")))
            }
        }
    }
}
