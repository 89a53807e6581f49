/*
 * Runs one of two setup routines once an activity's context is available, chosen by the kind fixed
 * at construction. Kind 0 prepares the activity's AppCompat delegate: it installs the view
 * factory, then hands the delegate the state restored under "androidx:appcompat". Any other kind
 * treats the held activity as a CalculatorActivity. Guarded by that activity's injected flag, it
 * fills the activity's fields from its component, taking some objects from the component's own
 * providers and the rest from its appComponent. The last step stores a consent delegate as
 * adsDelegate and makes that delegate's finish callback show the launch screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity;
import com.zenrolio.calculator.resources.decimal.feedback.AllInOneFeedbackBehavior;
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForNewUser;
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForOldUser;

import ads.AppOpenAdsDelegate;
import adsconsent.ActivityConsentDelegate;
import ads.InterstitialDelegate;
import appstate.AppStateStore;
import crash.CrashDialogHelper;
import crash.CrashReporter;

import injection.OnboardingTooltipsFactory;
import kotlin.Unit;
import launchscreen.LaunchDelegate;
import mode.CalculatorModeSettings;
import promo.SubscriptionBehavior;
import purchases.RestartAppInAppPurchaseStatusUpdater;
import segmentation.UserSegmentationDelegate;
import statusbar.DebugCalculatorStatusBar;
import subscription.SubscriptionPromotionSettings;
import widgets.CalculatorWidgetController;

/**
 * Listener bound to a single activity. Both routines live in this one class, so the kind value,
 * not the type, decides which one runs.
 */
public final class ActivityInitializer implements OnContextAvailableListener {

    /**
     * 0 selects the AppCompat delegate setup. Every other value selects calculator injection,
     * which requires holder to be a CalculatorActivity.
     */
    public final int kind;
    public final AppCompatActivity holder;

    public ActivityInitializer(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.holder = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int i = this.kind;
        AppCompatActivity componentActivity2 = this.holder;
        switch (i) {
            case 0:
                AppCompatDelegate delegate = componentActivity2.getDelegate();
                delegate.installViewFactory();
                // consumeRestoredStateForKey hands back and removes the bundle saved under this key,
                // so it can be read once.
                delegate.onCreate(componentActivity2.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                break;
            default:
                // The cast throws ClassCastException when a non-zero kind is paired with any other
                // activity type.
                CalculatorActivity calculatorActivity = (CalculatorActivity) componentActivity2;
                // Inject the activity's dependencies only once
                if (!calculatorActivity.injected) {
                    // The flag is set before any provider runs. If a provider throws, the activity
                    // still counts as injected, and a later call skips the fields that were never
                    // filled.
                    calculatorActivity.injected = true;
                    // Activity-level objects such as segmentation, interstitials, tooltips,
                    // feedback and promotions come from this component's providers. App-wide ones
                    // come from appComponent.
                    ActivityComponent componentHolder = (ActivityComponent) calculatorActivity.generatedComponent();
                    WidgetComponent daggerWidgetComponent = componentHolder.appComponent;
                    calculatorActivity.crashReporter = (CrashReporter) daggerWidgetComponent.crashReporterProvider.get();
                    calculatorActivity.crashDialogHelper = (CrashDialogHelper) daggerWidgetComponent.crashDialogHelperProvider.get();
                    calculatorActivity.userSegmentationDelegate = (UserSegmentationDelegate) componentHolder.userSegmentationDelegateProvider.get();
                    // LaunchDelegate, CalculatorWidgetController, ActivityHolder and
                    // DrawerDelegate are created here with new, so each activity gets its own
                    // instances.
                    calculatorActivity.launchDelegate = new LaunchDelegate();
                    calculatorActivity.calculatorMode = (CalculatorModeSettings) daggerWidgetComponent.calculatorModeProvider.get();
                    calculatorActivity.touchFeedback = (SoundFeedback) daggerWidgetComponent.touchFeedbackProvider.get();
                    calculatorActivity.supportBehavior = (SupportBehavior) daggerWidgetComponent.supportBehaviorProvider.get();
                    calculatorActivity.interstitialDelegate = (InterstitialDelegate) componentHolder.interstitialDelegateProvider.get();
                    calculatorActivity.appOpenAdsDelegate = (AppOpenAdsDelegate) daggerWidgetComponent.appOpenAdsDelegateProvider.get();
                    calculatorActivity.onboardingTooltipsFactory = (OnboardingTooltipsFactory) componentHolder.onboardingTooltipsFactoryProvider.get();
                    Activity activity = componentHolder.activity;
                    // The two delegates are fetched with fresh get() calls, so the updater shares
                    // the objects stored above only if those providers hand out a shared instance.
                    // Its CalculatorWidgetController is also a different object from the
                    // widgetController set below.
                    calculatorActivity.restartAppInAppPurchaseStatusUpdater = new RestartAppInAppPurchaseStatusUpdater(activity, (InterstitialDelegate) componentHolder.interstitialDelegateProvider.get(), (AppOpenAdsDelegate) daggerWidgetComponent.appOpenAdsDelegateProvider.get(), new CalculatorWidgetController());
                    calculatorActivity.appStateStore = (AppStateStore) daggerWidgetComponent.appStateStoreProvider.get();
                    calculatorActivity.subscriptionBehavior = (SubscriptionBehavior) daggerWidgetComponent.subscriptionBehaviorProvider.get();
                    calculatorActivity.subscriptionPromotionSettings = (SubscriptionPromotionSettings) daggerWidgetComponent.subscriptionPromotionSettingsProvider.get();
                    calculatorActivity.widgetController = new CalculatorWidgetController();
                    calculatorActivity.appDetector = (FragmentCallback) daggerWidgetComponent.appDetectorProvider.get();
                    calculatorActivity.usageLogger = (UsageLogger) daggerWidgetComponent.usageLoggerProvider.get();
                    calculatorActivity.debugCalculatorStatusBar = (DebugCalculatorStatusBar) daggerWidgetComponent.debugCalculatorStatusBarProvider.get();
                    // Built on componentHolder.activity, the same Activity given to the updater,
                    // rather than on calculatorActivity.
                    calculatorActivity.widgetChooserLauncher = new ActivityHolder(activity);
                    calculatorActivity.drawerDelegate = new DrawerDelegate(calculatorActivity);
                    calculatorActivity.appConfig = (CalculatorAppConfig) daggerWidgetComponent.appConfigProvider.get();
                    calculatorActivity.evviZoDelegate = componentHolder.evviZoDelegateProvider.get();
                    calculatorActivity.subscriptionFeedbackBehavior = componentHolder.subscriptionFeedbackBehaviorProvider.get();
                    calculatorActivity.allInOneFeedbackBehavior = (AllInOneFeedbackBehavior) componentHolder.allInOneFeedbackBehaviorProvider.get();
                    calculatorActivity.allInOnePromotionForOldUser = (AllInOnePromotionForOldUser) componentHolder.promotionForOldUserProvider.get();
                    calculatorActivity.allInOnePromotionForNewUser = (AllInOnePromotionForNewUser) componentHolder.promotionForNewUserProvider.get();
                    calculatorActivity.sudokuPromotion = componentHolder.sudokuPromotionProvider.get();
                    ActivityConsentDelegate consentDelegate = new ActivityConsentDelegate(calculatorActivity);
                    // The post-launch sequence that waited for the consent goes on once it is answered.
                    consentDelegate.setOnConsentFlowFinishListener(() -> {
                        // The lambda reads launchDelegate when consent finishes, not when it is
                        // registered, so it uses whatever the field holds at that moment.
                        calculatorActivity.launchDelegate.showLaunchScreen(calculatorActivity);
                        return Unit.INSTANCE;
                    });
                    calculatorActivity.adsDelegate = consentDelegate;
                }
                break;
        }
    }
}
