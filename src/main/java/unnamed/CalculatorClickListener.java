/*
 * Routes clicks from calculator screen buttons to their actions, chosen by an integer id fixed at
 * construction. Exactly one of activity and fragment is set, depending on the constructor used.
 * When a fragment is present, onClick sends every click to onCalculatorClick; otherwise it runs
 * the activity branch for the id. Fragment actions play touch feedback and drive the drawer, the
 * expandable display or the history note. Activity actions start other screens, play feedback, go
 * back, try an interstitial before settings, or show onboarding tooltips.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrolio.calculator.debug.DebugMenuActivity;
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity;
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;
import com.zenrolio.calculator.tutorial.WidgetChooserActivity;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serves several buttons, and clickId picks the action. Ids 0-6 have their own
 * branches; any other id shows a help tooltip. Made with the calculator fragment, ids 0-4 are the
 * calculator screen's own buttons (onCalculatorClick).
 */
public final class CalculatorClickListener implements View.OnClickListener {
    public final int clickId;
    /**
     * Set only by the activity constructor and null for a fragment listener, so the activity
     * branches must not run then.
     */
    public final CalculatorActivity activity;
    /**
     * Set only by the fragment constructor; onClick tests it to choose the fragment branches.
     */
    public final CalculatorFragment fragment;

    public CalculatorClickListener(CalculatorActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
        this.fragment = null;
    }

    public CalculatorClickListener(CalculatorFragment fragment, int clickId) {
        this.clickId = clickId;
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * 0 the menu button opens the drawer, 1 and 2 are the history panel's Clear and Close, 3 a tap
     * on the display opens or closes the history, 4 the display's note button opens the note of
     * the latest calculation.
     */
    public final void onCalculatorClick() {
        switch (clickId) {
            case 0:
                fragment.getTouchFeedback().playFeedback();
                // The drawer layout is the root of the activity's content, as its binding finds it.
                ViewGroup content = fragment.requireActivity().findViewById(android.R.id.content);
                ((DrawerLayout) content.getChildAt(0)).openDrawer(GravityCompat.START);
                break;
            case 1:
                fragment.getTouchFeedback().playFeedback();
                // The dialog is a child, so its result reaches the fragment's REQUEST_KEY listener.
                ClearHistoryDialog.Factory.newInstance().show(fragment.getChildFragmentManager(), "clear_history");
                break;
            case 2:
                fragment.getTouchFeedback().playFeedback();
                fragment.getBinding().expandableDisplay.collapse(DragMode.DISPLAY_CLICK);
                break;
            case 3:
                // Unlike the other fragment branches, toggling by a display tap plays no touch
                // feedback.
                fragment.getBinding().expandableDisplay.toggle();
                break;
            default:
                // This branch handles id 4 and any larger id. With no history yet the value is
                // null and the click does nothing, not even feedback.
                HistoryEntry latest = (HistoryEntry) fragment.getCalculatorViewModel().latestHistoryProvider.getValue();
                if (latest != null) {
                    fragment.getTouchFeedback().playFeedback();
                    fragment.getUsageLogger().logEvent(Events.commentClick(Placement.DISPLAY));
                    fragment.historyNoteBehavior.openNote(latest.id, latest.label, Placement.DISPLAY);
                }
                break;
        }
    }

    @Override
    public final void onClick(View it) {
        if (fragment != null) {
            onCalculatorClick();
            return;
        }
        switch (clickId) {
            case 0:
                CalculatorActivity.Companion companion = CalculatorActivity.Companion;
                DebugMenuActivity.Launcher launcher = DebugMenuActivity.launcher;
                Application application = activity.getApplication();
                // Assumes the Application is a BaseCalculatorApplication; the debug menu opens
                // with the app's current theme resource.
                int themeResId = ((BaseCalculatorApplication) application).getThemeResId();
                launcher.getClass();
                DebugMenuActivity.Launcher.start(activity, themeResId);
                break;
            case 1:
                CalculatorActivity.Companion companion2 = CalculatorActivity.Companion;
                SoundFeedback pressFeedbackBinder = activity.getTouchFeedback();
                pressFeedbackBinder.playFeedback();
                break;
            case 2:
                CalculatorActivity.Companion companion3 = CalculatorActivity.Companion;
                activity.launchThemeChange();
                break;
            case 3:
                CalculatorActivity.Companion companion4 = CalculatorActivity.Companion;
                // Goes through the back dispatcher, so registered back callbacks get the press.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 4:
                CalculatorActivity.Companion companion5 = CalculatorActivity.Companion;
                activity.getUsageLogger().logEvent(Events.settingsWidgetClick);
                // The launcher must be set before this click; when it is null the branch throws
                // the uninitialized-property exception instead of launching.
                ActivityHolder activityHolder = activity.widgetChooserLauncher;
                if (activityHolder != null) {
                    WidgetChooserActivity.Companion companion6 = WidgetChooserActivity.Companion;
                    Activity launcherActivity = activityHolder.activity;
                    companion6.getClass();
                    // The intent is built from the holder's activity but started from this
                    // activity.
                    Intent intent = WidgetChooserActivity.Companion.createIntent(launcherActivity);
                    activity.startActivity(intent);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetChooserLauncher");
                    throw null;
                }
            case 5:
                CalculatorActivity.Companion companion7 = CalculatorActivity.Companion;
                AbstractPrivacySupport abstractSupport = (AbstractPrivacySupport) activity.getSupportBehavior();
                // The ad attempt is skipped when ads should not be shown, when the controller has
                // no placement, or when its settings are disabled. In each of these cases settings
                // still open below.
                if (abstractSupport.shouldShowAds()) {
                    InterstitialController interstitialController = (InterstitialController) activity.getInterstitialDelegate();
                    LogWrapper log = interstitialController.logger;
                    AdPlacement adPlacement = interstitialController.placement;
                    if (adPlacement != null) {
                        if (interstitialController.settings.enabled) {
                            AdAvailability b = (AdAvailability) interstitialController.availability;
                            // An ad is shown once one is loaded or when showing is forced;
                            // otherwise only a log line is written.
                            if ((((Boolean) b.loaded.getValue()).booleanValue() || b.forced)
                                    && Intrinsics.areEqual("CloseSettings", "CloseSettings")) {
                                log.info("Loading interstitial ad for CloseSettings");
                                InterstitialAdsShower interstitialAdsShower = interstitialController.adsShower;
                                Activity adActivity = interstitialController.activity;
                                // The shower gets a single-element array holding the controller's
                                // placement.
                                AdPlacement[] adPlacements = {adPlacement};
                                ((com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdsShowerImpl) interstitialAdsShower).showAds(adActivity, adPlacements);
                            } else {
                                log.info("Not loading interstitial ad for CloseSettings");
                            }
                        } else {
                            log.info("Not loading interstitial ad for CloseSettings");
                        }
                    }
                }
                // Runs after the ad call returns, so settings launch whether or not an ad was
                // shown.
                activity.settingsLauncher.launch(Unit.INSTANCE);
                break;
            case 6:
                CalculatorActivity.Companion companion8 = CalculatorActivity.Companion;
                AbstractFeedbackSupport feedbackSupport = (AbstractFeedbackSupport) activity.getSupportBehavior();
                FeedbackActivity.Launcher launcher2 = FeedbackActivity.companion;
                // The support behavior must be an AbstractFeedbackSupport; the config it creates
                // is passed to the feedback screen.
                FeedbackConfig feedbackConfig = feedbackSupport.createFeedbackConfig();
                launcher2.getClass();
                FeedbackActivity.Launcher.start(activity, feedbackConfig);
                break;
            default:
                TooltipController onboardingController = activity.onboardingTooltips;
                // Tooltips may not be set up yet; in that case the click only logs a warning.
                if (onboardingController == null) {
                    Log.w("CalculatorActivity", "Onboarding: Help tooltips requested but not initialized");
                    break;
                } else {
                    CalculatorFragment calc = activity.findCalculatorFragment();
                    // If the calculator fragment exists and its display is expanded, the display
                    // is collapsed with the help-click mode before any tooltip is shown. The
                    // fragment is looked up a second time before the collapse.
                    if (calc != null ? calc.getBinding().expandableDisplay.isExpanded() : false) {
                        CalculatorFragment calc2 = activity.findCalculatorFragment();
                        if (calc2 != null) {
                            calc2.getBinding().expandableDisplay.collapse(DragMode.HELP_CLICK);
                        }
                    }
                    // While the peek view is visible the swipe-function-buttons tooltip is shown;
                    // once it is hidden, the open-history tooltip is shown instead.
                    if (!onboardingController.isPeekViewHidden()) onboardingController.showHelpTooltip(TooltipId.SWIPE_FUNCTION_BUTTONS);
                    else onboardingController.showHelpTooltip(TooltipId.OPEN_HISTORY);
                    break;
            }
        }
    }
}
