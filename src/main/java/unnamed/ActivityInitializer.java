package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity;
import com.zenrolio.calculator.resources.decimal.feedback.AllInOneFeedbackBehavior;
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForNewUser;
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForOldUser;
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionNudge;

/**
 * Runs one of two setup steps once the activity's context is available, chosen by kind.
 */
public final class ActivityInitializer implements ContextAvailableListener {

    public final int kind;
    public final ComponentActivity2 holder;

    public ActivityInitializer(ComponentActivity2 componentActivity2, int i) {
        this.kind = i;
        this.holder = componentActivity2;
    }

    @Override
    public final void onContextAvailable(ComponentActivity componentActivity) {
        int i = this.kind;
        ComponentActivity2 componentActivity2 = this.holder;
        // Any kind other than 0 casts the holder to CalculatorActivity, which throws for any other
        // activity type.
        switch (i) {
            case 0:
                SettingsDelegate delegate = componentActivity2.getDelegate();
                delegate.prepare();
                // consumeState hands back and removes the bundle saved under this key, so it can
                // be read once. It sits between prepare and onStateRestored.
                componentActivity2.getSavedStateRegistry().consumeState("androidx:appcompat");
                delegate.onStateRestored();
                break;
            default:
                CalculatorActivity calculatorActivity = (CalculatorActivity) componentActivity2;
                // Inject the activity's dependencies only once
                if (!calculatorActivity.injected) {
                    // The flag is set before any provider runs. If one throws, injection is not
                    // retried on a later call.
                    calculatorActivity.injected = true;
                    ComponentHolder componentHolder = (ComponentHolder) ((InjectionComponent) calculatorActivity.getComponentHolder());
                    DaggerWidgetComponent daggerWidgetComponent = componentHolder.singletonComponent;
                    calculatorActivity.themePreferences = (ThemeManager) daggerWidgetComponent.themePreferencesProvider.get();
                    calculatorActivity.touchFeedback = (SoundFeedback) daggerWidgetComponent.touchFeedbackProvider.get();
                    // The activity comes from the component holder, not from the
                    // calculatorActivity reference.
                    Activity activity = componentHolder.activity;
                    calculatorActivity.settingsProvider = new ScreenHost(activity, (EventLogger) daggerWidgetComponent.eventLoggerProvider.get(), (AllInOnePromotionNudge) componentHolder.allInOnePromotionNudgeProvider.get());
                    calculatorActivity.supportBehavior = (EventLogger) daggerWidgetComponent.eventLoggerProvider.get();
                    calculatorActivity.interstitialDelegate = (InterstitialAdsDelegate) componentHolder.interstitialDelegateProvider.get();
                    calculatorActivity.appOpenAdsDelegate = (AppOpenAdsDelegate) daggerWidgetComponent.appOpenAdsDelegateProvider.get();
                    calculatorActivity.lifecycleHelper = (LifecycleHelper) daggerWidgetComponent.lifecycleHelperProvider.get();
                    calculatorActivity.onboardingTooltipsFactory = (OnboardingTooltipsFactory) componentHolder.onboardingTooltipsFactoryProvider.get();
                    // This WidgetController is a separate instance from the one stored in
                    // widgetController below.
                    calculatorActivity.restartAppInAppPurchaseStatusUpdater = new RestartAppPurchaseStatusUpdater(activity, (InterstitialAdsDelegate) componentHolder.interstitialDelegateProvider.get(), (AppOpenAdsDelegate) daggerWidgetComponent.appOpenAdsDelegateProvider.get(), new WidgetController());
                    calculatorActivity.adsStatusProvider = (AdsStatusProvider) componentHolder.adsStatusProviderProvider.get();
                    calculatorActivity.subscriptionBehavior = (Navigator) daggerWidgetComponent.subscriptionBehaviorProvider.get();
                    calculatorActivity.sessionTracker = (SessionTracker) componentHolder.sessionTrackerProvider.get();
                    calculatorActivity.allInOneFeedbackBehavior = (AllInOneFeedbackBehavior) componentHolder.allInOneFeedbackBehaviorProvider.get();
                    calculatorActivity.subscriptionPromotionSettings = (SubscriptionPromotionSettings) daggerWidgetComponent.subscriptionPromotionSettingsProvider.get();
                    calculatorActivity.widgetController = new WidgetController();
                    calculatorActivity.converterWidgetController = new ConverterWidgetController();
                    calculatorActivity.appDetector = (FragmentCallback) daggerWidgetComponent.appDetectorProvider.get();
                    calculatorActivity.usageLogger = (UsageLogger) daggerWidgetComponent.usageLoggerProvider.get();
                    calculatorActivity.widgetSettings = (WidgetSettings) daggerWidgetComponent.widgetSettingsProvider.get();
                    calculatorActivity.crashDialogHelper = (CrashDialogHelper) daggerWidgetComponent.crashDialogHelperProvider.get();
                    calculatorActivity.userSegmentationDelegate = (UserSegmentationDelegate) componentHolder.userSegmentationDelegateProvider.get();
                    // The getClass call does not affect the ActivityHolder built next.
                    componentHolder.activityModule.getClass();
                    calculatorActivity.themeStatusProvider = new ActivityHolder(activity);
                    calculatorActivity.calculatorMode = (CalculatorModeSettings) daggerWidgetComponent.calculatorModeProvider.get();
                    calculatorActivity.promotionForOldUser = (AllInOnePromotionForOldUser) componentHolder.promotionForOldUserProvider.get();
                    calculatorActivity.promotionForNewUser = (AllInOnePromotionForNewUser) componentHolder.promotionForNewUserProvider.get();
                    calculatorActivity.allInOnePromotionNudge = (AllInOnePromotionNudge) componentHolder.allInOnePromotionNudgeProvider.get();
                    // Wraps the singleton Preferences from the shared component, not from an
                    // activity-scoped provider.
                    calculatorActivity.pendingThemesRequest = new ObservableWrapper((Preferences) componentHolder.singletonComponent.preferencesProvider.get());
                    calculatorActivity.launchCounter = (LaunchCounter) componentHolder.launchCounterProvider.get();
                }
                break;
        }
    }
}
