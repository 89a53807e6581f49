/*
 * Runs a coroutine body chosen by an integer kind. Kind 0 drives post-launch onboarding for a
 * CalculatorActivity, and any other kind collects a Flow and drops its values. Onboarding first
 * lets a free build divert to a paid-app redirect dialog. It then walks a fixed chain
 * (subscription promotion, consent, the launch-screen gates, two all-in-one promotions, rating,
 * survey, two feedback dialogs and the sudoku promotion) and stops at the first one that opens.
 * Most steps save in preferences that their screen was shown, so it is not offered again. Every
 * screen opened after the gates sets activity.postLaunchScreensBlocked, and BuildFlags decide
 * which steps a build runs at all.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.calculator.resources.decimal.feedback.AllInOneFeedbackBehavior
import com.zenrolio.calculator.resources.decimal.free.promotion.SudokuPromotionFree
import com.zenrolio.calculator.resources.decimal.free.subscription.SubscriptionFeedbackBehaviorFree
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForNewUser
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForOldUser
import com.zenrolio.calculator.survey.EvviZoDelegateFreeBase
import com.zenrolio.foundation.android.ApplicationBase
import com.zenrolio.foundation.alvitia.AlviTiaApp
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig
import promotion.PreferencesSubscriptionPromotionSettings
import subscription.SubscriptionPlacement
import com.zenrolio.foundation.android.userinteraction.survey.SurveyActivity
import com.zenrolio.foundation.android.userinteraction.survey.SurveyConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Which body run() executes depends on kind, and data must have the matching type: 0 takes a
 * CalculatorActivity and anything else a Flow. A mismatch throws ClassCastException.
 */
internal class OnboardingContinuation(
    private val kind: Int,
    private val data: Any?
) {
    // The captured value's type depends on which coroutine body this instance runs.
    suspend fun run() {
        when (kind) {
            0 -> runKindZero(data as CalculatorActivity)
            else -> runKindOne(data as Flow<*>)
        }
    }

    /**
     * The redirect check runs only in free builds, and only when the intent's extra.paid_redirect
     * extra is missing or false. If the detector reports the paid app installed, the redirect
     * dialog replaces the whole onboarding for this call. Otherwise onboard runs as usual.
     */
    suspend fun runKindZero(activity: CalculatorActivity) {
        val dalviVik = activity.intent.getBooleanExtra("extra.paid_redirect", false)
        if (BuildFlags.isFree && !dalviVik) {
            val appDetector = activity.appDetector as BaseDalviVik
            // withContext(Dispatchers.IO) runs the installed-app check off the caller's dispatcher
            // and resumes on it afterwards, before the dialog is shown.
            val redirect = withContext(Dispatchers.IO) { appDetector.isPaidAppInstalled() }
            if (redirect) {
                Log.i("CalculatorActivity", "Onboarding: Paid redirect dialog shown")
                activity.appDetector.onFragment(activity)
                // Returning here skips onboard completely, so no other post-launch screen or
                // consent prompt competes with the redirect dialog.
                return
            }
        }
        onboard(activity)
    }

    /**
     * Collects with no action, so only the flow's side effects matter. The call suspends until the
     * flow completes and rethrows whatever the flow throws.
     */
    suspend fun runKindOne(flow: Flow<*>) {
        flow.collect()
    }

    // Shows at most one post launch screen, in order of priority.
    suspend fun onboard(activity: CalculatorActivity) {
        if (BuildFlags.isSubscriptionEnabled) {
            val promotionSettings = activity.subscriptionPromotionSettings as PreferencesSubscriptionPromotionSettings
            val prefs = promotionSettings.preferences
            // The first matching case wins. Already displayed gives NONE. A subscribed user gives
            // NONE and also sets the displayed flag, so later launches stop at the first check. A
            // session number of 1 or lower gives NONE without saving anything, so it is tried
            // again next session. Anything else gives PRO: a non-subscriber on session 2 sees the
            // promotion.
            val promotionType = if (prefs.getBoolean("subscription_promotion_displayed", false)) {
                Log.v("SubscriptionPromotion", "Not showing subscription promotion: already displayed")
                SubscriptionPromotionType.NONE
            } else if (promotionSettings.appConfig.isSubscribed()) {
                Log.v("SubscriptionPromotion", "Not showing subscription promotion: user already subscribed")
                prefs.putBoolean("subscription_promotion_displayed", true)
                SubscriptionPromotionType.NONE
            } else if (promotionSettings.sessionCounter.sessionNumber <= 1) {
                Log.v("SubscriptionPromotion", "Not showing subscription promotion: first launch")
                SubscriptionPromotionType.NONE
            } else {
                Log.i("SubscriptionPromotion", "Will show subscription promotion")
                SubscriptionPromotionType.PRO
            }
            when (promotionType) {
                SubscriptionPromotionType.NONE -> Unit
                SubscriptionPromotionType.PRO -> {
                    // The displayed flag is written before the subscription screen opens, so the
                    // promotion counts as shown even if it is dismissed at once. The return then
                    // skips consent and every later step for this call, and
                    // postLaunchScreensBlocked is left unchanged.
                    Log.i("CalculatorActivity", "Onboarding: Subscription screen opened")
                    (activity.subscriptionPromotionSettings as PreferencesSubscriptionPromotionSettings).preferences
                        .putBoolean("subscription_promotion_displayed", true)
                    activity.subscriptionBehavior
                        .showSubscription(activity, SubscriptionPlacement.ONBOARDING.key)
                    return
                }
            }
        }

        // Consent steps run only when adsDelegate implements ConsentHost. It must then also be a
        // ConsentSupport.Delegate, or the cast throws ClassCastException.
        val consentHost = activity.adsDelegate as? ConsentHost
        if (consentHost != null) {
            val consent = consentHost as ConsentSupport.Delegate
            // Consent is requested when the build enables it, unless debug settings are on and the
            // shared DEBUG_MENU_DISABLE_CONSENT flag is true. When it is not requested, builds
            // with finishConsentWhenDisabled finish the consent flow at once and show nothing.
            if (BuildFlags.isConsentEnabled &&
                (!DebugSettings.isEnabled2() || !ApplicationBase.getSharedComponent().getBoolean("DEBUG_MENU_DISABLE_CONSENT", false))
            ) {
                // Each error() call throws IllegalStateException. The delegate must delay consent
                // and already have onConsentFlowFinishListener set before onboarding reaches this
                // point.
                if (!consent.delaysConsent) {
                    error("Attempt to request consent on an activity that does not delay consent.")
                }
                if (consent.onConsentFlowFinishListener == null) {
                    error("onConsentFlowFinishListener is not set")
                }
                // While the consent flow is unfinished, the request is marked, consent is shown
                // and onboarding stops here. Once the flow is finished, this step passes straight
                // through to the drawer and launch screens.
                if (!consent.isConsentFlowFinished) {
                    consent.isConsentRequested = true
                    consent.showConsent()
                    Log.i("CalculatorActivity", "Onboarding: Consent opened")
                    return
                }
            } else if (BuildFlags.finishConsentWhenDisabled) {
                consent.finishConsentFlow()
            }
        }

        // The drawer is initialized on every path past subscription and consent, before the gates
        // below. It therefore runs even when no post-launch screen follows.
        activity.drawerDelegate.initialize()
        // Every screen opened below sets this flag. While it stays set, a later onboard call on
        // the same activity ends here after drawer setup.
        if (activity.postLaunchScreensBlocked) {
            Log.i("CalculatorActivity", "Onboarding: Post launch screens are blocked")
            return
        }
        if (!activity.canDisplayLaunchScreen()) {
            Log.i("CalculatorActivity", "Onboarding: Not showing post launch screen at this time")
            return
        }

        // The old-user promotion is decided in this order. Shown already means no; allowed false
        // means no; a new user means no. A theme outside the ALL_IN_ONE family means show. A theme
        // already in that family means no, and allowed is cleared, so the theme is not checked on
        // later launches.
        if (BuildFlags.isFree) {
            val promotion: AllInOnePromotionForOldUser = activity.allInOnePromotionForOldUser
            val prefs = promotion.prefs
            val show = if (prefs.getBoolean("allinone_promotion_old.shown", false)) {
                Log.v("AllInOnePromotionOld", "Promotion already shown")
                false
            } else if (!prefs.getBoolean("allinone_promotion_old.allowed", true)) {
                Log.v("AllInOnePromotionOld", "Promotion not allowed")
                false
            } else if (promotion.isNewUser()) {
                Log.i("AllInOnePromotionOld", "New user, won't show promotion")
                false
            } else if (!isAllInOne(promotion.promotionSettings.getTheme())) {
                Log.i("AllInOnePromotionOld", "Old user, will show promotion")
                true
            } else {
                Log.i("AllInOnePromotionOld", "User already switched themes, won't show promotion")
                prefs.putBoolean("allinone_promotion_old.allowed", false)
                false
            }
            if (show) {
                Log.i("AllInOnePromotionOld", "Showing promotion")
                promotion.showPromotionDialog(activity)
                // The shown flag is saved only after showPromotionDialog returns, so later
                // launches stop at the first check.
                prefs.putBoolean("allinone_promotion_old.shown", true)
            }
            // The second show test logs, blocks later post-launch screens and ends this call. Each
            // later step repeats this pattern.
            if (show) {
                Log.i("CalculatorActivity", "Onboarding: All-in-one promotion for old user opened")
                activity.postLaunchScreensBlocked = true
                return
            }
        }

        // Only a new user who is also returning and still on an ALL_IN_ONE theme can qualify. A
        // returning user on another theme has allowed cleared for good. A new user who is not
        // returning gets false with nothing stored, so the check runs again next launch.
        if (BuildFlags.isFree) {
            val promotion: AllInOnePromotionForNewUser = activity.allInOnePromotionForNewUser
            // The cast requires promotion.session to be a LaunchTracker, otherwise
            // ClassCastException is thrown before any preference is read.
            val sessionCounter = promotion.session as LaunchTracker
            val prefs = promotion.prefs
            val show = if (prefs.getBoolean("allinone_promotion_new.shown", false)) {
                Log.v("AllInOnePromotionNew", "Promotion already shown")
                false
            } else if (!prefs.getBoolean("allinone_promotion_new.allowed", true)) {
                Log.v("AllInOnePromotionNew", "Promotion not allowed")
                false
            } else if (!promotion.isNewUser()) {
                Log.i("AllInOnePromotionNew", "Old user, won't show promotion")
                false
            } else {
                if (promotion.isReturningUser()) {
                    if (!isAllInOne(promotion.promotionSettings.getTheme())) {
                        Log.i("AllInOnePromotionNew", "User already switched themes, won't show promotion")
                        prefs.putBoolean("allinone_promotion_new.allowed", false)
                        false
                    } else {
                        // The session number must be at least 2: session 1 logs "won't show" and
                        // returns false, while session 2 or later returns true. Nothing is stored
                        // on a false result, so a later session can still show the promotion.
                        val willShow = sessionCounter.getSessionNumber() >= 2
                        if (willShow) {
                            Log.i(
                                "AllInOnePromotionNew",
                                "New returning user, current session " + sessionCounter.getSessionNumber() +
                                    ", will show promotion"
                            )
                        } else {
                            Log.i(
                                "AllInOnePromotionNew",
                                "New returning user, current session " + sessionCounter.getSessionNumber() +
                                    ", won't show promotion"
                            )
                        }
                        willShow
                    }
                } else {
                    Log.i("AllInOnePromotionNew", "Not returning user, won't show promotion")
                    false
                }
            }
            if (show) {
                Log.i("AllInOnePromotionNew", "Showing promotion")
                promotion.showPromotionDialog(activity)
                prefs.putBoolean("allinone_promotion_new.shown", true)
            }
            if (show) {
                Log.i("CalculatorActivity", "Onboarding: All-in-one promotion for new user opened")
                activity.postLaunchScreensBlocked = true
                return
            }
        }

        // tryShow receives a RatingConfig built by appConfig and reports whether a rating dialog
        // opened. Later screens are blocked only when it returns true.
        if (BuildFlags.isRatingEnabled) {
            val config: RatingConfig = activity.appConfig.createRatingConfig()
            if (EmpowerRatingScreen.tryShow(activity, config)) {
                Log.i("CalculatorActivity", "Onboarding: Rating dialog opened")
                activity.postLaunchScreensBlocked = true
                return
            }
        }

        if (BuildFlags.isFree) {
            val surveyDelegate = activity.evviZoDelegate as EvviZoDelegateFreeBase
            // The survey path casts evviZoDelegate to EvviZoDelegateFreeBase, the conditions to
            // SurveyConditions and their session counter to LaunchTracker. It goes on only when
            // the delegate is eligible for its own preferences and the forced-or-session condition
            // below holds.
            val opened = if (surveyDelegate.isEligible(surveyDelegate.preferences)) {
                val conditions = surveyDelegate.conditions as SurveyConditions
                if (conditions.forced.value ||
                    (conditions.sessionCounter as LaunchTracker).getSessionNumber() != 3
                ) {
                    val config: SurveyConfig = surveyDelegate.getSurveyConfig()
                    // The survey's own rules (completion, the user's sessions) decide; a survey
                    // that may show is opened at once.
                    val shown = SurveyActivity.shouldShowSurvey(config)
                    // When the survey may show, the provider opens it and the listener is told
                    // with the same config. The returned value drives the blocking step below.
                    if (shown) {
                        surveyDelegate.surveyProvider.showSurvey()
                        surveyDelegate.surveyListener.onShown(config)
                    }
                    shown
                } else {
                    false
                }
            } else {
                false
            }
            if (opened) {
                Log.i("CalculatorActivity", "Onboarding: Survey dialog opened")
                activity.postLaunchScreensBlocked = true
                return
            }
        }

        // The subscription feedback dialog shows once, only if a subscription start time is
        // stored, the feedback delay has passed since then, and the device is online or the
        // network state permission is not granted. With no stored start time, date is null and the
        // result is false.
        if (BuildFlags.isFree) {
            val feedbackBehavior = activity.subscriptionFeedbackBehavior as SubscriptionFeedbackBehaviorFree
            val prefs = feedbackBehavior.subscriptionStore.preferences
            val show = if (!prefs.getBoolean("SUBSCRIPTION_FEEDBACK_SCREEN_DISPLAYED", false)) {
                val date = if (prefs.contains("SUBSCRIPTION_START_TIME")) {
                    Date(prefs.getLong(System.currentTimeMillis(), "SUBSCRIPTION_START_TIME"))
                } else {
                    null
                }
                if (date != null) {
                    // Worked case: with start time T and feedbackDelay D, a check at T + D - 1 ms
                    // gives false and a check at T + D gives true. The comparison is inclusive.
                    val currentTimeMillis = System.currentTimeMillis()
                    val time = date.time
                    // Without the network state permission connectivity is assumed.
                    currentTimeMillis >= SubscriptionFeedbackBehaviorFree.feedbackDelay.inWholeMilliseconds + time &&
                        (if (ContextCompat.checkSelfPermission(
                                feedbackBehavior.appContext,
                                "android.permission.ACCESS_NETWORK_STATE"
                            ) == 0
                        ) isOnline(feedbackBehavior.appContext) else true)
                } else {
                    false
                }
            } else {
                false
            }
            if (show) {
                // The displayed flag is saved before the dialog is launched through
                // resultLauncher. The screen therefore counts as shown whatever the dialog
                // returns.
                prefs.putBoolean("SUBSCRIPTION_FEEDBACK_SCREEN_DISPLAYED", true)
                feedbackBehavior.resultLauncher.launch(feedbackBehavior.createDialogConfig())
            }
            if (show) {
                Log.i("CalculatorActivity", "Onboarding: Subscription feedback dialog opened")
                activity.postLaunchScreensBlocked = true
                return
            }
        }

        // The all-in-one feedback dialog shows once, when the application's theme preferences fall
        // in the ALL_IN_ONE family and the stored launch streak is at least 7. A streak of 6 means
        // no and 7 means yes. The cast requires the application to be a BaseCalculatorApplication.
        if (BuildFlags.isFree) {
            val feedbackBehavior: AllInOneFeedbackBehavior = activity.allInOneFeedbackBehavior
            val prefs = feedbackBehavior.dataStore.preferences
            var show = false
            if (!prefs.readBoolean("ALL_IN_ONE_FEEDBACK_DISPLAYED", false)) {
                val application = ApplicationBase.getInstance()
                if (isAllInOne((application as BaseCalculatorApplication).getThemePreferences())) {
                    show = prefs.readInt(0, "ALL_IN_ONE_FEEDBACK_LAUNCH_STREAK") >= 7
                }
            }
            if (show) {
                // As with the other feedback dialog, the flag is written before launching, so it
                // is not offered again.
                prefs.writeBoolean("ALL_IN_ONE_FEEDBACK_DISPLAYED", true)
                feedbackBehavior.resultLauncher.launch(feedbackBehavior.createDialogConfig())
            }
            if (show) {
                Log.i("CalculatorActivity", "Onboarding: All-in-one feedback dialog opened")
                activity.postLaunchScreensBlocked = true
                return
            }
        }

        // The sudoku promotion is skipped for good once shown or no longer allowed. Allowed is
        // cleared when the target app's package is already installed or appConfig reports a user
        // who is not free. Both checks run before the new-user state is ever computed.
        if (BuildFlags.isFree) {
            val promotion = activity.sudokuPromotion as SudokuPromotionFree
            val sessionCounter = promotion.session as LaunchTracker
            val prefs = promotion.prefs
            val hostActivity = promotion.activity
            val show = if (prefs.getBoolean("sudoku_promotion.shown", false)) {
                Log.v("SudokuPromotion", "Promotion already shown")
                false
            } else if (prefs.getBoolean("sudoku_promotion.allowed", true)) {
                if (PackageUtils.isAppInstalled(hostActivity.application, AlviTiaApp.SUDOKU.packageName)) {
                    Log.i("SudokuPromotion", "App already installed, won't show promotion")
                    prefs.putBoolean("sudoku_promotion.allowed", false)
                    false
                } else if (!activity.appConfig.isFreeUser()) {
                    Log.i("SudokuPromotion", "Paid user, won't show promotion")
                    prefs.putBoolean("sudoku_promotion.allowed", false)
                    false
                } else {
                    // The new user state is computed once and then remembered.
                    val isNewUser = if (prefs.contains("sudoku_promotion.is_new_user")) {
                        prefs.getBoolean("sudoku_promotion.is_new_user", false)
                    } else {
                        // A user counts as new when the usage logger has no previous version. The
                        // answer is stored the first time it is needed, so later changes to the
                        // logger do not change it.
                        val newUser = ApplicationBase.getInstance().usageLogger.previousVersion == null
                        prefs.putBoolean("sudoku_promotion.is_new_user", newUser)
                        newUser
                    }
                    // Old users see the promotion at once. New users must reach session 7: session
                    // 6 gives false and session 7 gives true. A false result stores nothing, so
                    // the count is checked again next launch.
                    if (!isNewUser) {
                        Log.i("SudokuPromotion", "Old user, will show promotion")
                        true
                    } else {
                        val willShow = sessionCounter.getSessionNumber() >= 7
                        if (willShow) {
                            Log.i(
                                "SudokuPromotion",
                                "New user, current session " + sessionCounter.getSessionNumber() +
                                    ", will show promotion"
                            )
                        } else {
                            Log.i(
                                "SudokuPromotion",
                                "New user, current session " + sessionCounter.getSessionNumber() +
                                    ", won't show promotion"
                            )
                        }
                        willShow
                    }
                }
            } else {
                Log.v("SudokuPromotion", "Promotion not allowed")
                false
            }
            if (show) {
                Log.i("SudokuPromotion", "Showing promotion")
                promotion.showPromotionDialog(hostActivity)
                prefs.putBoolean("sudoku_promotion.shown", true)
            }
            // This is the last step, so there is no return here. Setting the block still makes
            // later onboard calls stop at the gate above.
            if (show) {
                Log.i("CalculatorActivity", "Onboarding: Sudoku promotion opened")
                activity.postLaunchScreensBlocked = true
            }
        }
    }

    /**
     * Only the theme's family is compared, so any theme whose family is ALL_IN_ONE counts.
     */
    private fun isAllInOne(theme: ThemeType) = theme.family == CalculatorThemeFamily.ALL_IN_ONE

    /**
     * Reports online whenever the system has an active network. The network's capabilities or
     * validation are not checked.
     */
    private fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetwork != null
    }
}
