/*
 * Connects a survey to one activity and publishes debug-menu entries for it. Construction casts
 * the context to BaseActivity, registers the launcher that the survey result returns to, and
 * attaches a lifecycle observer. On every resume, the observer replaces the shared "Usage Survey"
 * menu entries with actions bound to this delegate. On destroy, it clears them only if no newer
 * activity has replaced them. The menu items and the event-tracking job live in the companion
 * object, so every instance in the process shares them. Subclasses supply the survey config, the
 * locale check and the dialog theme.
 */
package com.zenrolio.calculator.survey

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogImage
import com.zenrolio.foundation.android.userinteraction.survey.SurveyActivity
import com.zenrolio.foundation.android.userinteraction.survey.SurveyConfig
import com.zenrolio.foundation.android.userinteraction.survey.SurveyStateStore
import com.zenrolio.foundation.android.ApplicationBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.SurveyConditions
import unnamed.SurveyListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import unnamed.BaseActivity
import kotlinx.coroutines.flow.filter
import androidx.lifecycle.LifecycleOwner
import unnamed.MenuCategory
import kotlinx.coroutines.flow.onEach
import unnamed.SurveyDelegate
import unnamed.SurveyEventFlow
import unnamed.SurveyInfo
import unnamed.SurveyProvider
import unnamed.SurveyStatus
import unnamed.TextItem
import unnamed.addAction
import unnamed.addItem
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.lifecycleScope
import unnamed.removeItem
import unnamed.surveyEventSource

abstract class EvviZoDelegateFreeBase(
    context: Context,
    val surveyProvider: SurveyProvider
) : SurveyDelegate {

    /**
     * The context must be a BaseActivity; any other context makes construction throw a
     * ClassCastException.
     */
    private val activity: BaseActivity = context as BaseActivity

    /**
     * AndroidX requires registerForActivityResult to be called before the activity reaches
     * STARTED, so the delegate has to be built no later than onCreate. Each returned result
     * rebuilds the debug info entry.
     */
    private val surveyLauncher =
        activity.registerForActivityResult(SurveyActivity.ResultContract()) {
            logSurveyInfo()
        }

    /**
     * SurveyInfo is built on the first read of surveyInfo.value and then reused. NONE skips
     * locking, so it is read only from the main-thread callbacks here.
     */
    private val surveyInfo: Lazy<SurveyStatus> = lazy(LazyThreadSafetyMode.NONE) {
        getSurveyConfig().let {
            SurveyInfo(
                application = activity.application,
                surveyConfig = it
            )
        }
    }

    /**
     * The preferences getter and showSurvey call this anew each time, so the survey name it
     * returns decides which stored state is read and which survey is launched.
     */
    abstract fun getSurveyConfig(): SurveyConfig

    /** The survey's stored state: its start session, the sessions it was offered in, its answers. */
    val preferences: SharedPreferences
        get() = SurveyStateStore(activity, getSurveyConfig().surveyName).preferences()

    /** Only where the survey's texts are translated, and not once it is answered. */
    fun isEligible(preferences: SharedPreferences): Boolean =
        isLocaleSupported(activity) && !preferences.getBoolean("survey_completed", false)

    /** Nothing in this version forces the survey; the session is the app's launch count. */
    val conditions = SurveyConditions(MutableStateFlow(false), ApplicationBase.getInstance().usageLogger)

    /** An opened survey brings the debug menu's survey info up to date. */
    val surveyListener = SurveyListener { logSurveyInfo() }

    /**
     * These fields are process-wide, so a newly created activity's delegate sees, and replaces,
     * the menu items added by an older one.
     */
    companion object {

        private val logger = MenuCategory("Usage Survey", null, false)

        private var surveyDialog: TextItem? = null

        private var thankYouDialog: TextItem? = null

        private var refreshDialog: TextItem? = null

        /**
         * Holds the flow collection started by showThankYouDialog, so that only one collector runs
         * at a time.
         */
        private var surveyEventsJob: Job? = null
    }

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Remembers the thank-you item that this activity added. onDestroy compares it by
            // identity to tell whether a newer activity has since replaced the shared entries.
            private var ownItem: TextItem? = null

            override fun onResume(owner: LifecycleOwner) {
                // Each entry is removed before it is added again, so resuming twice leaves one
                // "Show Survey Dialog" action rather than two.
                surveyDialog?.let { logger.removeItem(it) }
                surveyDialog = logger.addAction("Show Survey Dialog") {
                    surveyProvider.showSurvey()
                }

                thankYouDialog?.let { logger.removeItem(it) }
                thankYouDialog = logger.addAction("Show Thank You Dialog") {
                    showThankYouDialog(activity)
                }
                // Only the thank-you item is recorded; it stands for the whole set of entries that
                // this observer installed.
                ownItem = thankYouDialog

                // Every resume also rebuilds the survey info entry, so it shows the current state.
                logSurveyInfo()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Clearing on destroy stops the shared menu from keeping actions that capture this
                // activity. A newer activity's items stay.
                if (thankYouDialog !== ownItem) return
                surveyDialog?.let { logger.removeItem(it) }
                surveyDialog = null

                thankYouDialog?.let { logger.removeItem(it) }
                thankYouDialog = null

                refreshDialog?.let { logger.removeItem(it) }
                refreshDialog = null
            }
        })
    }

    /**
     * Replaces the "Refresh Survey Info" entry with a fresh snapshot of the session, new-user,
     * locale and last-result values. Reading surveyInfo.value here creates SurveyInfo on the first
     * call.
     */
    fun logSurveyInfo() {
        refreshDialog?.let { logger.removeItem(it) }
        refreshDialog = with(surveyInfo.value) {
            logger.addItem(
                title = "Refresh Survey Info",
                text = """
                    First time session attempt: ${isUserSessionAttempt()}
                    New user: $isNewUser
                    Locale supported: ${isLocaleSupported(activity)}
                    Survey result: ${getLastSurveyResult()}
                """.trimIndent()
            ) {
                // Tapping the entry runs this method again, which removes that entry and adds one
                // with the updated text.
                logSurveyInfo()
            }
        }
    }

    abstract fun isLocaleSupported(context: Context): Boolean

    /**
     * Opens the survey with this delegate's config; its result comes back to surveyLauncher.
     */
    override fun showSurvey() {
        surveyLauncher.launch(getSurveyConfig())
    }

    fun showThankYouDialog(activity: Activity) {
        // The dialog takes its theme from the subclass and has animation disabled.
        InteractionDialog.Launcher.start(
            activity = activity,
            config = InteractionDialogConfig.ConfigBuilder(activity.getString(R.string.survey_thank_you_title_zenrolio))
                .setMessage(activity.getString(R.string.survey_thank_you_message))
                .setImage(InteractionDialogImage(R.drawable.ic_heart))
                .setPositiveButton(InteractionDialogButton(R.string.localization_done))
                .setTheme(getThemeId())
                .disableAnimation()
                .build()
        )

        // Collected in the process scope so it outlives this activity
        val surveyEvents = SurveyEventFlow(surveyEventSource())
        val relevantEvents = surveyEvents.filter { it.isRelevant }
        val trackedEvents = relevantEvents.onEach { it.track() }
        // A null job (never started) and a finished or cancelled job both pass this check. A job
        // that is still active is kept, so showing the dialog again adds no second collector.
        if (surveyEventsJob?.isActive != true) {
            surveyEventsJob = trackedEvents.launchIn(ProcessLifecycleOwner.get().lifecycleScope)
        }
    }

    /**
     * Resource id of the theme applied to the thank-you dialog.
     */
    abstract fun getThemeId(): Int
}
