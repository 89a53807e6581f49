package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;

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
 * branches; any other id shows a help tooltip.
 */
public final class CalculatorClickListener implements View.OnClickListener {
    public final int clickId;
    public final CalculatorActivity activity;

    public CalculatorClickListener(CalculatorActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (clickId) {
            case 0:
                // The Companion reads at the top of each branch are not used.
                CalculatorActivity.Companion companion = CalculatorActivity.Companion;
                DebugMenuActivity.Launcher launcher = DebugMenuActivity.launcher;
                Application application = activity.getApplication();
                // The application must be a BaseCalculatorApplication, or the cast throws.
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
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 4:
                CalculatorActivity.Companion companion5 = CalculatorActivity.Companion;
                // The event is logged before the launcher is checked, so it is recorded even when
                // the launcher is missing.
                activity.getUsageLogger().logEvent(Events.settingsWidgetClick);
                ActivityHolder activityHolder = activity.widgetChooserLauncher;
                if (activityHolder != null) {
                    WidgetChooserActivity.Companion companion6 = WidgetChooserActivity.Companion;
                    Activity activity2 = activityHolder.activity;
                    companion6.getClass();
                    Intent intent = WidgetChooserActivity.Companion.createIntent(activity2);
                    activity.startActivity(intent);
                    break;
                } else {
                    // If this call returns, throw null raises a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("widgetChooserLauncher");
                    throw null;
                }
            case 5:
                CalculatorActivity.Companion companion7 = CalculatorActivity.Companion;
                AbstractPrivacySupport abstractSupport = (AbstractPrivacySupport) activity.getSupportBehavior();
                // An interstitial is shown only if ads are allowed, a placement exists, ads are
                // enabled, and the ad is loaded or forced.
                if (abstractSupport.shouldShowAds()) {
                    InterstitialController interstitialController = (InterstitialController) activity.getInterstitialDelegate();
                    LogWrapper log = interstitialController.logger;
                    AdPlacement adPlacement = interstitialController.placement;
                    // A null placement skips the ad without logging anything.
                    if (adPlacement != null) {
                        if (interstitialController.settings.enabled) {
                            AdAvailability b = (AdAvailability) interstitialController.availability;
                            if ((((Boolean) b.loaded.getValue()).booleanValue() || b.forced)
                                    && Intrinsics.areEqual("CloseSettings", "CloseSettings")) {
                                log.info("Loading interstitial ad for CloseSettings");
                                InterstitialAdsShower interstitialAdsShower = interstitialController.adsShower;
                                Activity activity3 = interstitialController.activity;
                                AdPlacement[] adPlacements = {adPlacement};
                                ((com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdsShowerImpl) interstitialAdsShower).showAds(activity3, adPlacements);
                            } else {
                                log.info("Not loading interstitial ad for CloseSettings");
                            }
                        } else {
                            log.info("Not loading interstitial ad for CloseSettings");
                        }
                    }
                }
                // Settings open in every case, after any ad attempt.
                activity.settingsLauncher.launch(Unit.INSTANCE);
                break;
            case 6:
                CalculatorActivity.Companion companion8 = CalculatorActivity.Companion;
                AbstractFeedbackSupport feedbackSupport = (AbstractFeedbackSupport) activity.getSupportBehavior();
                FeedbackActivity.Launcher launcher2 = FeedbackActivity.companion;
                // A fresh feedback config is built on every click.
                FeedbackConfig feedbackConfig = feedbackSupport.createFeedbackConfig();
                launcher2.getClass();
                FeedbackActivity.Launcher.start(activity, feedbackConfig);
                break;
            default:
                TooltipController onboardingController = activity.onboardingTooltips;
                // The tooltips may not be set up yet; this logs a warning instead of crashing.
                if (onboardingController == null) {
                    Log.w("CalculatorActivity", "Onboarding: Help tooltips requested but not initialized");
                    break;
                } else {
                    CalculatorFragment calc = activity.findCalculatorFragment();
                    // An expanded swipe layout is collapsed before any tooltip is shown.
                    if (calc != null ? calc.getBinding().expandableDisplay.isExpanded() : false) {
                        CalculatorFragment calc2 = activity.findCalculatorFragment();
                        if (calc2 != null) {
                            calc2.getBinding().expandableDisplay.collapse(DragMode.HELP_CLICK);
                        }
                    }
                    // A visible peek view gets the function-buttons tip; a hidden one gets the
                    // history tip.
                    if (!onboardingController.isPeekViewHidden()) onboardingController.showHelpTooltip(TooltipId.SWIPE_FUNCTION_BUTTONS);
                    else onboardingController.showHelpTooltip(TooltipId.OPEN_HISTORY);
                    break;
            }
        }
    }
}
