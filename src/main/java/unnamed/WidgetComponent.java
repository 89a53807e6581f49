package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlin.NoWhenBranchMatchedException;

/**
 * Stores the modules it is given and one provider per binding index. Accessors fetch from those
 * providers and cast the result to the type they expect.
 */
public final class WidgetComponent extends BaseComponent {

	/**
	 * Points at this same instance.
	 */
	public final WidgetComponent self;
	public final ApplicationContextModule uiController;
	public final Provider usageLoggerProvider;
	public final Provider preferenceStoreProvider;
	public final Provider sessionProvider;
	public final Provider themeManagerProvider;
	public final Provider appDelegatesProvider;
	public final Provider sharedAppDelegateProvider;
	public final Provider crashStorageProvider;
	public final Provider crashReporterProvider;
	public final Provider crashDialogHelperProvider;
	public final Provider calculatorModeProvider;
	public final Provider segmentStoreProvider;
	public final Provider appStateStoreProvider;
	public final Provider debugCalculatorStatusBarProvider;
	public final Provider preferencesCacheProvider;
	public final Provider adConfigStoreProvider;
	public final Provider separatorProvider;
	public final Provider decimalFormatterProvider;
	public final Provider historyDaoProvider;
	public final Provider historyManagerProvider;
	public final Provider calculatorPreferencesProvider;
	public final Provider calculatorViewModelProvider;
	public final Provider keyHandlerProvider;
	public final Provider proButtonsPreferencesProvider;
	public final Provider tooltipSettingsProvider;
	public final Provider tooltipStoreProvider;
	public final Provider toolsUsageTrackerProvider;
	public final Provider touchFeedbackProvider;
	public final Provider appDetectorProvider;
	public final Provider supportBehaviorProvider;
	public final Provider purchaseStateProvider;
	public final Provider proStateSourceProvider;
	public final Provider subscriptionPromotionSettingsProvider;
	public final Provider subscriptionBehaviorProvider;
	public final Provider appOpenAdsDelegateProvider;
	public final Provider appConfigProvider;
	public final Provider subscriptionStoreProvider;
	public final Provider dataStoreHolderProvider;
	public final Provider telroZaProvider;
	public final Provider adsManagerProvider;
	public final Provider inAppControllerProvider;

	public WidgetComponent(ApplicationContextModule uiController) {
		// The modules are stored before any provider is built from this, so a provider that reads
		// them finds them already set.
		super();
		this.self = this;
		this.uiController = uiController;
		// Each provider is keyed by its index in the switching provider
		this.usageLoggerProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
		this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
		this.sessionProvider = DoubleCheck.provider(new SwitchingProvider(this, 91));
		this.themeManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 22));
		this.appDelegatesProvider = DoubleCheck.provider(new SwitchingProvider(this, 34));
		this.sharedAppDelegateProvider = DoubleCheck.provider(new SwitchingProvider(this, 39));
		this.crashStorageProvider = DoubleCheck.provider(new SwitchingProvider(this, 92));
		this.crashReporterProvider = DoubleCheck.provider(new SwitchingProvider(this, 93));
		this.crashDialogHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 94));
		this.calculatorModeProvider = DoubleCheck.provider(new SwitchingProvider(this, 95));
		this.segmentStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 96));
		this.appStateStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 97));
		this.debugCalculatorStatusBarProvider = DoubleCheck.provider(new SwitchingProvider(this, 98));
		this.preferencesCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
		this.adConfigStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
		this.separatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
		this.decimalFormatterProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
		this.historyDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 25));
		this.historyManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 31));
		this.calculatorPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
		this.calculatorViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 23));
		this.keyHandlerProvider = DoubleCheck.provider(new SwitchingProvider(this, 33));
		this.proButtonsPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 101));
		this.tooltipSettingsProvider = DoubleCheck.provider(new SwitchingProvider(this, 99));
		this.tooltipStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 100));
		this.toolsUsageTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this, 110));
		this.touchFeedbackProvider = DoubleCheck.provider(new SwitchingProvider(this, 111));
		this.appDetectorProvider = DoubleCheck.provider(new SwitchingProvider(this, 112));
		// The support side is also the purchase state the screens ask.
		this.supportBehaviorProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
		this.purchaseStateProvider = this.supportBehaviorProvider;
		this.proStateSourceProvider = this.purchaseStateProvider;
		this.subscriptionPromotionSettingsProvider = DoubleCheck.provider(new SwitchingProvider(this, 54));
		this.subscriptionBehaviorProvider = DoubleCheck.provider(new SwitchingProvider(this, 53));
		this.appOpenAdsDelegateProvider = DoubleCheck.provider(new SwitchingProvider(this, 66));
		this.appConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 113));
		this.subscriptionStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 114));
		this.dataStoreHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 115));
		this.telroZaProvider = DoubleCheck.provider(new SwitchingProvider(this, 36));
		this.adsManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 62));
		this.inAppControllerProvider = DoubleCheck.provider(new SwitchingProvider(this, 116));
	}

	// Picks the dialog theme that matches the current calculator design
	public final int getThemeStyle() {
		// The theme is read on every call, so the result follows the current design rather than
		// the one at construction time.
		ThemeManager themeRepository = (ThemeManager) this.themeManagerProvider.get();
		// The mapping follows the declaration order of the design enum. Ordinal 0 is Classic, 1 is
		// Modern, 2 is AllInOne, so reordering its constants changes the theme that is returned.
		int ordinal = themeRepository.getTheme().family.ordinal();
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
