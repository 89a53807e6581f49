/*
 * Supplies objects on demand for dependency injection: get() switches first on kind, the component
 * scope, then on index, the binding, and constructs the result on each call. Kind 0 builds
 * activity-scope bindings from an ActivityComponent paired with a WidgetComponent whose providers
 * supply the shared dependencies; kind 1 builds the fragment-scope CurrenciesNavigator from an
 * ActivityComponent and a FragmentComponent. Dependencies fetched through a provider's get() are
 * shared or not as that provider decides, while objects made with new here are never reused.
 * Unmatched kinds or indexes throw AssertionError carrying the value.
 */
package unnamed;

import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.feedback.AllInOneFeedbackBehavior;
import com.zenrolio.calculator.resources.decimal.free.promotion.SudokuPromotionFree;
import com.zenrolio.calculator.resources.decimal.free.subscription.SubscriptionFeedbackBehaviorFree;
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForNewUser;
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForOldUser;
import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionNudge;

import java.util.Map;

import androidx.fragment.app.FragmentActivity;

import appinfo.LaunchInfoStore;
import com.zenrolio.calculator.resources.decimal.free.segmentation.UserSegmentationDelegateImpl;
import injection.OnboardingTooltipsFactory;
import segments.SegmentStore;

import kotlin.NoWhenBranchMatchedException;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

// Switching provider: kind selects the component scope, index selects the binding to create.
public final class ComponentProvider implements Provider {
    /**
     * Cast to ActivityComponent in both handled kinds, so it must hold one whenever kind is 0 or
     * 1.
     */
    public final ComponentBase primary;
    /**
     * A WidgetComponent for kind 0 and a FragmentComponent for kind 1; a holder of the other type
     * makes get() throw ClassCastException.
     */
    public final ComponentBase secondary;
    /**
     * Chooses the binding inside the kind's switch; kind 0 handles 0, 3 to 5 and 7 to 16, kind 1
     * only 0.
     */
    public final int index;
    /**
     * Fixed at construction; only 0 and 1 reach a branch in get().
     */
    public final int kind;

    /**
     * Fragment-scope form: kind is always 1 here, so get() routes to the CurrenciesNavigator
     * branch.
     */
    public ComponentProvider(ActivityComponent primaryHolder, FragmentComponent secondaryHolder, int index) {
        this.kind = 1;
        this.primary = primaryHolder;
        this.secondary = secondaryHolder;
        this.index = index;
    }

    /**
     * General form; with kind 0 the owner must be an ActivityComponent, because get() casts
     * primary to that type.
     */
    public ComponentProvider(WidgetComponent component, ComponentBase owner, int index, int kind) {
        this.kind = kind;
        this.secondary = component;
        this.primary = owner;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Copies the final fields into locals before dispatch; nothing here changes them, so
        // repeated calls on one provider always take the same branch.
        int kind = this.kind;
        int index = this.index;
        ComponentBase secondary = this.secondary;
        ComponentBase primary = this.primary;

        switch (kind) {
            case 0: {
                ActivityComponent activityComponent = (ActivityComponent) primary;
                WidgetComponent component = (WidgetComponent) secondary;
                
                switch (index) {
                    case 0:
                        // The promotions in cases 7 to 9 keep their flags in the same settings
                        // store.
                        return new AllInOnePromotionNudge(activityComponent.activity,
                            (SharedPreferencesCache) component.preferencesCacheProvider.get());
                    case 3: {
                        // The component's own theme style is passed along unchanged, separate from
                        // the survey style chosen below from the theme family.
                        int themeResId = component.getThemeStyle();
                        ThemeManager themeManager = (ThemeManager) component.themeManagerProvider.get();
                        // getClass() acts as a null check: a missing theme manager fails here with
                        // NullPointerException.
                        themeManager.getClass();
                        
                        int themeStyle;
                        // Maps the theme family ordinal to a survey style: 0 Classic, 1 Modern, 2
                        // AllInOne; an ordinal of 3 or more throws NoWhenBranchMatchedException.
                        switch (themeManager.getTheme().family.ordinal()) {
                            case 0:
                                themeStyle = R.style.Theme_Survey_CalcPlus_Classic;
                                break;
                            case 1:
                                themeStyle = R.style.Theme_Survey_CalcPlus_Modern;
                                break;
                            case 2:
                                themeStyle = R.style.Theme_Survey_CalcPlus_AllInOne;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        
                        // AppIdentity receives the activity component's evviZoDelegateProvider
                        // itself rather than an instance obtained from it.
                        return new EvviZoDelegate(
                            activityComponent.activity,
                            themeResId,
                            themeStyle,
                            new AppIdentity(activityComponent.evviZoDelegateProvider));
                    }
                    case 4: {
                        // The application context comes from the component's uiController;
                        // checkNotNullFromProvides throws NullPointerException if it is null,
                        // before the behavior is built.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
                        Preconditions.checkNotNullFromProvides(context);
                        // Takes both the activity and the application context, plus the component
                        // theme style as its last argument.
                        return new SubscriptionFeedbackBehaviorFree(activityComponent.activity, 
                            context, 
                            (SubscriptionStore) component.subscriptionStoreProvider.get(), 
                            (UsageLogger) component.usageLoggerProvider.get(), 
                            component.getThemeStyle());
                    }
                    case 5:
                        // Same theme-style argument as case 4, but backed by the data store holder
                        // instead of the subscription store, and without a context.
                        return new AllInOneFeedbackBehavior(activityComponent.activity, 
                            (DataStoreHolder) component.dataStoreHolderProvider.get(), 
                            (UsageLogger) component.usageLoggerProvider.get(), 
                            component.getThemeStyle());
                    case 7:
                        // The nudge comes through the activity component's provider, not from a
                        // new instance. The promotion policy reads the app component's preference store,
                        // not this component's.
                        return new AllInOnePromotionForOldUser(activityComponent.activity, 
                            (SharedPreferencesCache) component.preferencesCacheProvider.get(), 
                            (SessionProvider) component.sessionProvider.get(), 
                            (ThemeManager) component.themeManagerProvider.get(), 
                            component.getThemeStyle(), 
                            (AllInOnePromotionNudge) activityComponent.allInOnePromotionNudgeProvider.get(), 
                            new ObservableWrapper((KeyValuePreferences) activityComponent.appComponent.preferenceStoreProvider.get()));
                    case 8:
                        // As in case 7, the promotion policy is built fresh on each call over the app
                        // component's preference store.
                        return new AllInOnePromotionForNewUser(activityComponent.activity, 
                            (SegmentStore) component.segmentStoreProvider.get(), 
                            (SharedPreferencesCache) component.preferencesCacheProvider.get(), 
                            (SessionProvider) component.sessionProvider.get(), 
                            (ThemeManager) component.themeManagerProvider.get(), 
                            component.getThemeStyle(), 
                            new ObservableWrapper((KeyValuePreferences) activityComponent.appComponent.preferenceStoreProvider.get()));
                    case 9:
                        // Unlike cases 7 and 8, it gets no theme manager or promotion policy, only
                        // the usage logger and session alongside the shared preferences cache.
                        return new SudokuPromotionFree(activityComponent.activity, 
                            (SharedPreferencesCache) component.preferencesCacheProvider.get(), 
                            (UsageLogger) component.usageLoggerProvider.get(), 
                            (SessionProvider) component.sessionProvider.get(), 
                            component.getThemeStyle());
                    case 10:
                        // ClipboardCopier is taken from the activity component's provider here and
                        // in case 12. Case 11 constructs one directly.
                        return new DisplayContext(activityComponent.activity, 
                            (ClipboardCopier) activityComponent.activityHelperProvider.get(), 
                            (UsageLogger) component.usageLoggerProvider.get(), 
                            (CalculatorKeyHandler) component.keyHandlerProvider.get(), 
                            (SoundFeedback) component.touchFeedbackProvider.get(), 
                            (AdConfigStore) component.adConfigStoreProvider.get(), 
                            (ThousandsSeparatorProvider) component.separatorProvider.get());
                    case 11:
                        // Needs nothing from the widget component, only the activity.
                        return new ClipboardCopier(activityComponent.activity);
                    case 12:
                        // Shares the ClipboardCopier, usage logger and sound feedback providers
                        // with case 10 and adds the calculator view model.
                        return new HistoryMenuBehavior(activityComponent.activity, 
                            (ClipboardCopier) activityComponent.activityHelperProvider.get(), 
                            (UsageLogger) component.usageLoggerProvider.get(), 
                            (CalculatorViewModel) component.calculatorViewModelProvider.get(), 
                            (SoundFeedback) component.touchFeedbackProvider.get());
                    case 13:
                        // Depends on the support behavior provider in addition to the logger and
                        // view model used by case 12.
                        return new NoteBehavior(activityComponent.activity, 
                            (UsageLogger) component.usageLoggerProvider.get(), 
                            (CalculatorViewModel) component.calculatorViewModelProvider.get(), 
                            (SupportBehavior) component.supportBehaviorProvider.get());
                    case 14: {
                        // Unlike case 4, this context is not passed through
                        // checkNotNullFromProvides before getPackageName() and
                        // getSharedPreferences() are called on it.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
                        // The cast throws ClassCastException if the activity is not a
                        // FragmentActivity. LaunchInfoStore opens the file named package name plus
                        // "_preferences" in private mode, so package a.b reads a.b_preferences.
                        return new UserSegmentationDelegateImpl((FragmentActivity) activityComponent.activity,
                            (SegmentStore) component.segmentStoreProvider.get(),
                            new LaunchInfoStore(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)),
                            (PurchaseState) component.purchaseStateProvider.get());
                    }
                    case 15: {
                        // The in-app interstitial (before Settings), enabled unless the ads blacklist disables it.
                        AdBlacklistManager blacklist = new AdBlacklistManager((KeyValuePreferences) component.preferenceStoreProvider.get(), (UsageLogger) component.usageLoggerProvider.get());
                        // isDisabled is read once here, so the InterstitialSettings flag is fixed
                        // for this controller; a blacklist that disables interstitials yields
                        // false.
                        return new InterstitialController(activityComponent.activity,
                            new AdMobInterstitialAdConfiguration("ADMOB_INTERSTITIAL_AD_UNIT_ID", false),
                            new InterstitialSettings(!blacklist.isDisabled(BlacklistAdType.INTERSTITIAL)));
                    }
                    case 16:
                        // Every argument comes from a widget-component provider; the factory
                        // receives no activity.
                        return new OnboardingTooltipsFactory(
                            (TooltipSettings) component.tooltipSettingsProvider.get(),
                            (TooltipStore) component.tooltipStoreProvider.get(),
                            (SessionProvider) component.sessionProvider.get(),
                            (UsageLogger) component.usageLoggerProvider.get(),
                            (KeyValuePreferences) component.preferenceStoreProvider.get());
                    // Indexes 1, 2 and 6 have no case of their own and also end here.
                    default:
                        // An index outside 0 to 16 is a wiring error; the AssertionError carries
                        // the index.
                        throw new AssertionError(index);
                }
            }
            // Every fragment-scope binding is a new object on each get().
            case 1: {
                FragmentComponent fragmentComponent = (FragmentComponent) secondary;
                ActivityComponent activityComponent = (ActivityComponent) primary;
                
                switch (index) {
                    case 0:
                        // Receives both the activity and the fragment held by the two components.
                        return new CurrenciesNavigator(activityComponent.activity, fragmentComponent.fragment);
                    default:
                        throw new AssertionError(index);
                }
            }
            // The view-model scope has no bindings that the program asks for.
            default:
                // Any kind besides 0 and 1, for example 2 passed to the general constructor,
                // throws AssertionError with the kind value.
                throw new AssertionError(kind);
        }
    }
}
