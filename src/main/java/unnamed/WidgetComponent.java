/*
 * Builds and holds the app's dependency graph: the constructor creates one SwitchingProvider per
 * binding, keyed by an integer index and given this component. Most of these are wrapped in
 * DoubleCheck.provider, so each object is made on its first get() and then reused. No get() is
 * called during construction, so nothing is built until a caller asks. Callers reach the objects
 * through the public Provider fields, through a second set of alias fields that are the very same
 * provider objects, or through the methods at the end, which either return stored providers or
 * call get() on them.
 */
package unnamed;

import com.zenrolio.aicalc.api.openexchange.OpenExchangeApi;
import com.zenrolio.aicalc.core.formatter.ExpressionFormatter;
import com.zenrolio.aicalc.database.AppDatabase;
import com.zenrolio.calculator.analytics.SessionLogger;
import com.zenrolio.calculator.telroza.SessionDatabase;
import com.zenrolio.calculator.telroza.TelroZaMonitor;

import ads.AdsManager;
import converter.ConverterController;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import format.NumberFormatterConfig;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import okhttp3.OkHttpClient;
import subscription.SubscriptionPromotionSettings;

/**
 * getScopeProvider and getCalculatorControllerProvider satisfy AppComponent by returning stored
 * providers, while appPreferences and getThemeStyle call get() and so may create their bindings on
 * first use.
 */
public final class WidgetComponent extends BaseComponent implements AppComponent {

	/**
	 * Always the same reference as this, since it is final and set to this in the constructor.
	 */
	public final WidgetComponent self;
	/**
	 * Hilt's module holding the application Context; it is the constructor's only input and is
	 * kept unchanged for the life of the component.
	 */
	public final ApplicationContextModule uiController;
	/**
	 * Each typed field from here on is final and set once in the constructor; when wrapped in
	 * DoubleCheck, the first get() builds the object and later get() calls, from any thread,
	 * return that same instance.
	 */
	public final Provider<CoroutineScope> coroutineScope;
	public final Provider<ConverterPreferences> appDispatcher;
	public final Provider<AppDatabase> database;
	public final Provider<CalculatorDao> entryDataSource;
	public final Provider<SharedPreferencesCache> preferencesCache;
	public final Provider<AdConfigStore> settingsProvider;
	public final Provider<ThousandsSeparatorProvider> separatorProvider;
	public final Provider<DecimalFormatter> historySource;
	public final Provider<ExpressionFormatter> logger;
	public final Provider<HistoryCalculatorController> calculatorControllerProvider;
	public final Provider<LocalStore> localDataSource;
	public final Provider<OkHttpClient> okHttpClient;
	public final Provider<OpenExchangeApi> openExchangeApi;
	public final Provider<ConverterViewModel> converterViewModelProvider;
	public final Provider<Logger> eventLogger;
	public final Provider<ClipboardController> clipboardControllerProvider;
	public final Provider<UsageLogger> usageLogger;
	public final Provider<KeyValuePreferences> preferenceStoreProvider;
	public final Provider<ThemeManager> themeManager;
	public final Provider<CalculatorFeedbackSupport> supportBehaviorProvider;
	public final Provider<HistoryDao> historyDao;
	public final Provider<CalculatorPreferences> promoState;
	public final Provider<HistoryManager> historyProvider;
	public final Provider<CalculatorViewModel> uiProvider;
	public final Provider<CalculatorKeyHandler> keyHandler;
	public final Provider<SessionDatabase> sessionDatabase;
	public final Provider<AdBlacklistManager> adBlacklistManager;
	public final Provider<TelroZaMonitor> telroZaMonitor;
	public final Provider<TelroZaSetupStep> telroZaSetupStep;
	public final Provider<HapticFeedbackSetting> hapticFeedbackSetting;
	public final Provider<SubscriptionStore> subscriptionStore;
	public final Provider<SessionLogger> sessionLogger;
	public final Provider<ThemeInitializer> themeInitializer;
	public final Provider<SubscriptionPromotionSettings> promoManager;
	public final Provider<SubscriptionPromotionManager> screenNavigator;
	public final Provider<ToolsUsageTracker> toolsUsageTracker;
	public final Provider<DecimalDalviVik> decimalDalviVik;
	/**
	 * This and appDelegatesProvider are built with new SwitchingProvider rather than through
	 * DoubleCheck.provider, unlike the fields around them: each get() makes a new object.
	 */
	public final SwitchingProvider appOpenAdSource;
	public final Provider<LanviTecAppOpenAdManager> appOpenAdManager;
	public final Provider<AdsManager> adsManager;
	public final Provider<AdsManagerSetupStep> adsManagerSetupStep;
	public final Provider<ApplicationSetupStep> applicationSetupStep;
	public final SwitchingProvider appDelegatesProvider;
	public final Provider<ClipboardCopier> clipboardCopierProvider;
	public final Provider<UnitConverterController> unitConverterControllerProvider;
	public final Provider<LaunchTracker> sessionProvider;
	/**
	 * From here through sharedAppDelegateProvider the fields are raw Provider types, so get()
	 * returns Object and callers need a cast to use the result.
	 */
	public final Provider crashStorageProvider;
	public final Provider crashReporterProvider;
	public final Provider crashDialogHelperProvider;
	public final Provider calculatorModeProvider;
	public final Provider segmentStoreProvider;
	public final Provider appStateStoreProvider;
	public final Provider debugCalculatorStatusBarProvider;
	public final Provider tooltipSettingsProvider;
	public final Provider tooltipStoreProvider;
	public final Provider proButtonsPreferencesProvider;
	public final Provider touchFeedbackProvider;
	public final Provider appConfigProvider;
	public final Provider dataStoreHolderProvider;
	public final Provider inAppControllerProvider;
	public final Provider sharedAppDelegateProvider;
	public final Provider<ConverterController> converterControllerProvider;
	public final Provider<EventDispatcher> analyticsProvider;
	/**
	 * The same bindings under the names that the callers outside the graph use.
	 */
	public final Provider<SharedPreferencesCache> preferencesCacheProvider;
	public final Provider<AdConfigStore> adConfigStoreProvider;
	public final Provider<UsageLogger> usageLoggerProvider;
	public final Provider<ThemeManager> themeManagerProvider;
	public final Provider<CalculatorFeedbackSupport> purchaseStateProvider;
	/**
	 * Copied from purchaseStateProvider, which is itself supportBehaviorProvider, so all three
	 * names share one DoubleCheck and one CalculatorFeedbackSupport instance built from index 19.
	 */
	public final Provider<CalculatorFeedbackSupport> proStateSourceProvider;
	public final Provider<HistoryManager> historyManagerProvider;
	public final Provider<CalculatorViewModel> calculatorViewModelProvider;
	public final Provider<CalculatorKeyHandler> keyHandlerProvider;
	public final Provider<TelroZaMonitor> telroZaProvider;
	public final Provider<SubscriptionStore> subscriptionStoreProvider;
	/**
	 * Names and types cross here: this field aliases promoManager and subscriptionBehaviorProvider
	 * aliases screenNavigator; the declared types, not the names, match each pair.
	 */
	public final Provider<SubscriptionPromotionSettings> subscriptionPromotionSettingsProvider;
	public final Provider<SubscriptionPromotionManager> subscriptionBehaviorProvider;
	public final Provider<ToolsUsageTracker> toolsUsageTrackerProvider;
	public final Provider<DecimalDalviVik> appDetectorProvider;
	public final Provider<LanviTecAppOpenAdManager> appOpenAdsDelegateProvider;

	/**
	 * No provider's get() is called here, so building the component creates no dependency objects;
	 * they are created lazily when callers first ask for them.
	 */
	public WidgetComponent(ApplicationContextModule uiController) {
		super();
		this.self = this;
		this.uiController = uiController;
		// Each provider is keyed by its index in the switching provider
		this.coroutineScope = DoubleCheck.provider(new SwitchingProvider(this, 0));
		this.appDispatcher = DoubleCheck.provider(new SwitchingProvider(this, 2));
		this.database = DoubleCheck.provider(new SwitchingProvider(this, 5));
		this.entryDataSource = DoubleCheck.provider(new SwitchingProvider(this, 4));
		this.preferencesCache = DoubleCheck.provider(new SwitchingProvider(this, 7));
		this.settingsProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
		this.separatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
		this.historySource = DoubleCheck.provider(new SwitchingProvider(this, 9));
		this.logger = DoubleCheck.provider(new SwitchingProvider(this, 12));
		this.calculatorControllerProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
		this.localDataSource = DoubleCheck.provider(new SwitchingProvider(this, 14));
		this.okHttpClient = DoubleCheck.provider(new SwitchingProvider(this, 16));
		this.openExchangeApi = DoubleCheck.provider(new SwitchingProvider(this, 15));
		this.converterViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
		this.eventLogger = DoubleCheck.provider(new SwitchingProvider(this, 17));
		this.clipboardControllerProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
		this.usageLogger = DoubleCheck.provider(new SwitchingProvider(this, 20));
		this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
		this.themeManager = DoubleCheck.provider(new SwitchingProvider(this, 22));
		this.supportBehaviorProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
		this.historyDao = DoubleCheck.provider(new SwitchingProvider(this, 25));
		this.promoState = DoubleCheck.provider(new SwitchingProvider(this, 24));
		this.historyProvider = DoubleCheck.provider(new SwitchingProvider(this, 31));
		this.uiProvider = DoubleCheck.provider(new SwitchingProvider(this, 23));
		this.keyHandler = DoubleCheck.provider(new SwitchingProvider(this, 33));
		this.sessionDatabase = DoubleCheck.provider(new SwitchingProvider(this, 37));
		this.adBlacklistManager = DoubleCheck.provider(new SwitchingProvider(this, 38));
		this.telroZaMonitor = DoubleCheck.provider(new SwitchingProvider(this, 36));
		this.telroZaSetupStep = DoubleCheck.provider(new SwitchingProvider(this, 35));
		this.hapticFeedbackSetting = DoubleCheck.provider(new SwitchingProvider(this, 40));
		this.subscriptionStore = DoubleCheck.provider(new SwitchingProvider(this, 42));
		this.sessionLogger = DoubleCheck.provider(new SwitchingProvider(this, 43));
		this.themeInitializer = DoubleCheck.provider(new SwitchingProvider(this, 49));
		this.promoManager = DoubleCheck.provider(new SwitchingProvider(this, 54));
		this.screenNavigator = DoubleCheck.provider(new SwitchingProvider(this, 53));
		this.toolsUsageTracker = DoubleCheck.provider(new SwitchingProvider(this, 56));
		this.decimalDalviVik = DoubleCheck.provider(new SwitchingProvider(this, 50));
		// Its field type is SwitchingProvider itself rather than Provider<T>, so callers see the
		// concrete class and no DoubleCheck cache sits in between.
		this.appOpenAdSource = new SwitchingProvider(this, 67);
		this.appOpenAdManager = DoubleCheck.provider(new SwitchingProvider(this, 66));
		this.adsManager = DoubleCheck.provider(new SwitchingProvider(this, 62));
		this.adsManagerSetupStep = DoubleCheck.provider(new SwitchingProvider(this, 59));
		this.applicationSetupStep = DoubleCheck.provider(new SwitchingProvider(this, 69));
		this.appDelegatesProvider = new SwitchingProvider(this, 34);
		this.clipboardCopierProvider = DoubleCheck.provider(new SwitchingProvider(this, 89));
		this.unitConverterControllerProvider = DoubleCheck.provider(new SwitchingProvider(this, 90));
		this.sessionProvider = DoubleCheck.provider(new SwitchingProvider(this, 91));
		this.crashStorageProvider = DoubleCheck.provider(new SwitchingProvider(this, 92));
		this.crashReporterProvider = DoubleCheck.provider(new SwitchingProvider(this, 93));
		this.crashDialogHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 94));
		this.calculatorModeProvider = DoubleCheck.provider(new SwitchingProvider(this, 95));
		this.segmentStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 96));
		this.appStateStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 97));
		this.debugCalculatorStatusBarProvider = DoubleCheck.provider(new SwitchingProvider(this, 98));
		this.tooltipSettingsProvider = DoubleCheck.provider(new SwitchingProvider(this, 99));
		this.tooltipStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 100));
		this.proButtonsPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 101));
		this.touchFeedbackProvider = DoubleCheck.provider(new SwitchingProvider(this, 111));
		this.appConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 113));
		this.dataStoreHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 115));
		this.inAppControllerProvider = DoubleCheck.provider(new SwitchingProvider(this, 116));
		this.sharedAppDelegateProvider = DoubleCheck.provider(new SwitchingProvider(this, 117));
		this.converterControllerProvider = DoubleCheck.provider(new SwitchingProvider(this, 118));
		this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider(this, 119));
		// Each alias copies the reference instead of making a new provider, so both names share
		// one cache; these lines must stay after their sources, since Java rejects reading a final
		// field before it is definitely assigned.
		this.preferencesCacheProvider = this.preferencesCache;
		this.adConfigStoreProvider = this.settingsProvider;
		this.usageLoggerProvider = this.usageLogger;
		this.themeManagerProvider = this.themeManager;
		// The support side is also the purchase state the screens ask.
		this.purchaseStateProvider = this.supportBehaviorProvider;
		// Reads purchaseStateProvider, so it must stay below that assignment.
		this.proStateSourceProvider = this.purchaseStateProvider;
		this.historyManagerProvider = this.historyProvider;
		this.calculatorViewModelProvider = this.uiProvider;
		this.keyHandlerProvider = this.keyHandler;
		this.telroZaProvider = this.telroZaMonitor;
		this.subscriptionStoreProvider = this.subscriptionStore;
		this.subscriptionPromotionSettingsProvider = this.promoManager;
		this.subscriptionBehaviorProvider = this.screenNavigator;
		this.toolsUsageTrackerProvider = this.toolsUsageTracker;
		this.appDetectorProvider = this.decimalDalviVik;
		// The last alias: appOpenAdsDelegateProvider shares the cached LanviTecAppOpenAdManager
		// built from index 66.
		this.appOpenAdsDelegateProvider = this.appOpenAdManager;
	}

	/**
	 * The number format settings, then each change of them, as the kept preferences hold them.
	 */
	public final Flow<NumberFormatterConfig> appPreferences() {
		// The first call builds the ConverterPreferences behind index 2 and caches it; later calls
		// reuse that instance and return whatever Flow its fetch() yields.
		return this.appDispatcher.get().fetch();
	}

	@Override
	public final Provider getScopeProvider() {
		// Hands back the provider rather than a scope, so every caller that calls get() receives
		// the one cached CoroutineScope from index 0.
		return this.coroutineScope;
	}

	@Override
	public final Provider getCalculatorControllerProvider() {
		// Same pattern: the DoubleCheck around index 1 gives every caller one
		// HistoryCalculatorController.
		return this.calculatorControllerProvider;
	}

	// Picks the dialog theme that matches the current calculator design
	public final int getThemeStyle() {
		// The first call may create the shared ThemeManager from index 22; getTheme() is called on
		// every invocation, so the result is not cached here.
		ThemeManager themeRepository = this.themeManager.get();
		// The mapping rests on the declaration order of the family enum, not on constant names:
		// ordinal 0 gives Classic, 1 gives Modern and 2 gives AllInOne, so reordering or inserting
		// constants changes the dialog theme.
		int ordinal = themeRepository.getTheme().family.ordinal();
		// Example: ordinal 1 passes this test, fails the next one and returns Modern; ordinal 0
		// skips both branches and falls straight through to Classic.
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal == 2) {
					return com.zenrolio.calculator.freedecimal.R.style.Theme_InteractionDialog_CalcPlus_AllInOne;
				}
				// Any ordinal above 2 lands here.
				throw new NoWhenBranchMatchedException();
			}
			return com.zenrolio.calculator.freedecimal.R.style.Theme_InteractionDialog_CalcPlus_Modern;
		}
		return com.zenrolio.calculator.freedecimal.R.style.Theme_InteractionDialog_CalcPlus_Classic;
	}
}
