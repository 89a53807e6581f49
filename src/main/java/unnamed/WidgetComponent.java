package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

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
	}
}
