package unnamed;

import com.zenrolio.calculator.droidphone.widget.WidgetProvider;

/**
 * Stores the modules it is given and one provider per binding index. Accessors fetch from those
 * providers and cast the result to the type they expect.
 */
public final class WidgetComponent extends BaseComponent {

	/**
	 * Points at this same instance.
	 */
	public final WidgetComponent self;
	public final AppCommandsModule appCommands;
	public final UiStateStoreModule uiStateStore;
	public final PreferencesModule preferences;
	public final WorkQueueModule workQueue;
	public final ScreenLauncherModule screenLauncher;
	public final WidgetPreferencesModule widgetPreferences;
	public final MainDispatcherModule mainDispatcher;
	public final ErrorHandlerModule errorHandler;
	public final FeatureFlagsModule featureFlags;
	public final SecondaryPreferencesModule preferences2;
	public final AdMobConfigs preferences3;
	public final ResourcesModule resources;
	public final Locale24hModule locale24hProvider;
	public final InstanceProvider errorReporter;
	public final InstanceProvider activityResources;
	public final InstanceProvider remoteConfigProvider;
	public final InstanceProvider widgetProvider;
	public final InstanceProvider calculatorStateMonitor;
	public final InstanceProvider scale;
	public final InstanceProvider persistenceDispatcher;
	public final InstanceProvider preferences4;
	public final InstanceProvider keyboardControl;
	public final InstanceProvider localeIdentifierProvider;
	public final InstanceProvider themePreferences;
	public final InstanceProvider tgcAdUnitIdProvider;
	public final InstanceProvider dimensions;
	public final InstanceProvider preferences5;
	public final InstanceProvider dotActivityFactory;
	public final InstanceProvider preferences6;
	public final InstanceProvider keyboardRenderer;
	public final InstanceProvider preferences7;
	public final InstanceProvider configStore;
	public final InstanceProvider historyContainer;
	public final InstanceProvider separatorProvider;
	public final InstanceProvider deviceIdMonitor;
	public final InstanceProvider swipeGestureHandler;
	public final InstanceProvider historyPersistence;
	public final InstanceProvider preferences8;
	public final InstanceProvider locale24HourTextProvider;
	public final InstanceProvider preferences9;
	public final InstanceProvider deviceIdProvider;
	public final InstanceProvider preferences10;
	public final InstanceProvider landscapeOptions;
	public final InstanceProvider numberFormatter;
	public final InstanceProvider preferences11;
	public final InstanceProvider preferences12;
	public final InstanceProvider buttonActions;
	public final InstanceProvider preferences13;
	public final InstanceProvider serviceLocator;
	public final InstanceProvider editHistoryManager;
	public final InstanceProvider preferences14;
	public final InstanceProvider preferences15;
	public final InstanceProvider preferences16;
	public final InstanceProvider stateHolder;
	public final InstanceProvider historyButtonContainer;
	public final InstanceProvider preferences17;
	public final InstanceProvider scopedProvider46;
	public final InstanceProvider scopedProvider44;
	public final InstanceProvider encryptor;
	public final InstanceProvider dao;
	public final InstanceProvider keyValueStore;
	public final InstanceProvider name;
	public final InstanceProvider preferences18;
	public final InstanceProvider messaging;
	public final InstanceProvider preferences19;
	public final InstanceProvider server;
	public final InstanceProvider preferences20;
	public final InstanceProvider preferences21;
	public final InstanceProvider preferences22;
	public final InstanceProvider buttonContainer;
	public final InstanceProvider preferences23;
	public final InstanceProvider preferences24;
	public final InstanceProvider paneFactory;
	public final InstanceProvider preferences25;
	public final InstanceProvider iAppUpdateManager;
	/**
	 * These three are built with new SwitchingProvider rather than through ScopedProviders.create,
	 * unlike the fields around them.
	 */
	public final SwitchingProvider lazyPanel;
	public final SwitchingProvider lazyDialog;
	public final InstanceProvider installReferrerClient;
	public final InstanceProvider platform;
	public final InstanceProvider etaEstimator;
	public final InstanceProvider menuResourceProvider;
	public final InstanceProvider context;
	public final SwitchingProvider lazyMenu;
	public final InstanceProvider renderer;
	public final InstanceProvider platform2;
	public final InstanceProvider adState;
	public final InstanceProvider preferences26;
	public final InstanceProvider dispatcherProvider;
	public final InstanceProvider modules;
	public final InstanceProvider cache;
	public final InstanceProvider floatState;
	public final InstanceProvider repository;
	public final InstanceProvider interactor;
	public final InstanceProvider reducer;
	public final InstanceProvider animationState;
	public final InstanceProvider functionalState;
	public final InstanceProvider colorState;
	public final InstanceProvider state;
	public final InstanceProvider intState;
	public final InstanceProvider mediator;
	public final InstanceProvider handler;
	public final InstanceProvider intArray;
	public final InstanceProvider booleanFlag;
	public final InstanceProvider atomicFlag;

	public WidgetComponent(PreferencesModule preferences, FeatureFlagsModule featureFlags, AppCommandsModule appCommands, MainDispatcherModule mainDispatcher, ErrorHandlerModule errorHandler, AdMobConfigs preferences3, SecondaryPreferencesModule preferences2, UiStateStoreModule uiStateStore, WidgetPreferencesModule widgetPreferences, ResourcesModule resources, Locale24hModule locale24hProvider, ScreenLauncherModule screenLauncher, WorkQueueModule workQueue) {
		// The modules are stored before any provider is built from this, so a provider that reads
		// them finds them already set.
		super();
		this.self = this;
		this.appCommands = appCommands;
		this.uiStateStore = uiStateStore;
		this.preferences = preferences;
		this.workQueue = workQueue;
		this.screenLauncher = screenLauncher;
		this.widgetPreferences = widgetPreferences;
		this.mainDispatcher = mainDispatcher;
		this.errorHandler = errorHandler;
		this.featureFlags = featureFlags;
		this.preferences2 = preferences2;
		this.preferences3 = preferences3;
		this.resources = resources;
		this.locale24hProvider = locale24hProvider;
		// Each provider is keyed by its index in the switching provider
		this.errorReporter = ScopedProviders.create(this, 0);
		this.activityResources = ScopedProviders.create(this, 3);
		this.remoteConfigProvider = ScopedProviders.create(this, 2);
		this.widgetProvider = ScopedProviders.create(this, 5);
		this.calculatorStateMonitor = ScopedProviders.create(this, 4);
		this.scale = ScopedProviders.create(this, 7);
		this.persistenceDispatcher = ScopedProviders.create(this, 6);
		this.preferences4 = ScopedProviders.create(this, 8);
		this.keyboardControl = ScopedProviders.create(this, 10);
		this.localeIdentifierProvider = ScopedProviders.create(this, 11);
		this.themePreferences = ScopedProviders.create(this, 9);
		this.tgcAdUnitIdProvider = ScopedProviders.create(this, 12);
		this.dimensions = ScopedProviders.create(this, 1);
		this.preferences5 = ScopedProviders.create(this, 14);
		this.dotActivityFactory = ScopedProviders.create(this, 16);
		this.preferences6 = ScopedProviders.create(this, 15);
		this.keyboardRenderer = ScopedProviders.create(this, 13);
		this.preferences7 = ScopedProviders.create(this, 17);
		this.configStore = ScopedProviders.create(this, 18);
		this.historyContainer = ScopedProviders.create(this, 20);
		this.separatorProvider = ScopedProviders.create(this, 21);
		this.deviceIdMonitor = ScopedProviders.create(this, 22);
		this.swipeGestureHandler = ScopedProviders.create(this, 19);
		this.historyPersistence = ScopedProviders.create(this, 25);
		this.preferences8 = ScopedProviders.create(this, 24);
		this.locale24HourTextProvider = ScopedProviders.create(this, 26);
		this.preferences9 = ScopedProviders.create(this, 28);
		this.deviceIdProvider = ScopedProviders.create(this, 27);
		this.preferences10 = ScopedProviders.create(this, 29);
		this.landscapeOptions = ScopedProviders.create(this, 30);
		this.numberFormatter = ScopedProviders.create(this, 32);
		this.preferences11 = ScopedProviders.create(this, 31);
		this.preferences12 = ScopedProviders.create(this, 23);
		this.buttonActions = ScopedProviders.create(this, 33);
		this.preferences13 = ScopedProviders.create(this, 37);
		this.serviceLocator = ScopedProviders.create(this, 38);
		this.editHistoryManager = ScopedProviders.create(this, 36);
		this.preferences14 = ScopedProviders.create(this, 35);
		this.preferences15 = ScopedProviders.create(this, 40);
		this.preferences16 = ScopedProviders.create(this, 41);
		this.stateHolder = ScopedProviders.create(this, 42);
		this.historyButtonContainer = ScopedProviders.create(this, 43);
		this.preferences17 = ScopedProviders.create(this, 45);
		this.scopedProvider46 = ScopedProviders.create(this, 46);
		this.scopedProvider44 = ScopedProviders.create(this, 44);
		this.encryptor = ScopedProviders.create(this, 48);
		this.dao = ScopedProviders.create(this, 47);
		this.keyValueStore = ScopedProviders.create(this, 39);
		this.name = ScopedProviders.create(this, 49);
		this.preferences18 = ScopedProviders.create(this, 54);
		this.messaging = ScopedProviders.create(this, 55);
		this.preferences19 = ScopedProviders.create(this, 53);
		this.server = ScopedProviders.create(this, 52);
		this.preferences20 = ScopedProviders.create(this, 51);
		this.preferences21 = ScopedProviders.create(this, 56);
		this.preferences22 = ScopedProviders.create(this, 58);
		this.buttonContainer = ScopedProviders.create(this, 57);
		this.preferences23 = ScopedProviders.create(this, 50);
		this.preferences24 = ScopedProviders.create(this, 61);
		this.paneFactory = ScopedProviders.create(this, 60);
		this.preferences25 = ScopedProviders.create(this, 63);
		this.iAppUpdateManager = ScopedProviders.create(this, 64);
		this.lazyPanel = new SwitchingProvider(this, 65);
		this.lazyDialog = new SwitchingProvider(this, 67);
		this.installReferrerClient = ScopedProviders.create(this, 68);
		this.platform = ScopedProviders.create(this, 66);
		this.etaEstimator = ScopedProviders.create(this, 62);
		this.menuResourceProvider = ScopedProviders.create(this, 59);
		this.context = ScopedProviders.create(this, 69);
		this.lazyMenu = new SwitchingProvider(this, 34);
		this.renderer = ScopedProviders.create(this, 70);
		this.platform2 = ScopedProviders.create(this, 71);
		this.adState = ScopedProviders.create(this, 73);
		this.preferences26 = ScopedProviders.create(this, 72);
		this.dispatcherProvider = ScopedProviders.create(this, 74);
		this.modules = ScopedProviders.create(this, 75);
		this.cache = ScopedProviders.create(this, 76);
		this.floatState = ScopedProviders.create(this, 77);
		this.repository = ScopedProviders.create(this, 78);
		this.interactor = ScopedProviders.create(this, 79);
		this.reducer = ScopedProviders.create(this, 80);
		this.animationState = ScopedProviders.create(this, 81);
		this.functionalState = ScopedProviders.create(this, 82);
		this.colorState = ScopedProviders.create(this, 83);
		this.state = ScopedProviders.create(this, 84);
		this.intState = ScopedProviders.create(this, 85);
		this.mediator = ScopedProviders.create(this, 86);
		this.handler = ScopedProviders.create(this, 87);
		this.intArray = ScopedProviders.create(this, 88);
		this.booleanFlag = ScopedProviders.create(this, 89);
		this.atomicFlag = ScopedProviders.create(this, 90);
	}

	/**
	 * Throws ClassCastException if the binding at index 13 yields anything other than a Database.
	 */
	public final Database getDatabase() {
		return (Database) this.keyboardRenderer.get();
	}

	/**
	 * Combines three settings flows into one Preferences object.
	 */
	public final Preferences widgetThirdes_createCoreTransformations() {
		// All three providers are resolved before any cast, so a type mismatch shows up only after
		// every get() has run.
		Object displaySource = this.persistenceDispatcher.get();

		Object separatorSource = this.preferences4.get();

		Object cachedSource = this.themePreferences.get();


		DisplaySettings displaySettings = (DisplaySettings) displaySource;
		SeparatorSettings separatorSettings = (SeparatorSettings) separatorSource;
		CachedSettings cachedSettings = (CachedSettings) cachedSource;
		// These casts reach into the implementation classes for their flow fields. Any other
		// implementation of these interfaces throws ClassCastException here.
		ValueStateFlow displayState = (ValueStateFlow) ((DisplaySettingsImpl) displaySettings).state.getValue();
		ValueStateFlow separatorState = (ValueStateFlow) ((SeparatorSettingsImpl) separatorSettings).separator.getValue();
		SettingsCache settingsCache = ((CachedSettingsImpl) cachedSettings).cache;
		// Unlike the other two sources, the cached settings have no stored flow, so one is built
		// over the cache.
		TransformingFlow cachedFlow = new TransformingFlow(new CacheReader(cachedSettings, null, 0), settingsCache);
		// The combiner receives the display and separator settings directly; the cached settings
		// reach it only through the flow array.
		SettingsCombiner combiner = new SettingsCombiner(displaySettings, separatorSettings, null);
		// The flows go in the fixed order display, separator, cached.
		return new Preferences(new ValueFlow[]{displayState, separatorState, cachedFlow}, combiner);
	}

	/**
	 * The parameter is typed WidgetProvider, yet it receives the subscription dialog's members.
	 */
	public final void injectDialog(WidgetProvider widgetDialog) {
		SubscriptionDialog_MembersInjector.injectPremiumButtonsPlacementProvider(widgetDialog, (PremiumButtonsPlacementProvider) this.preferences12.get());
		SubscriptionDialog_MembersInjector.injectSubscriptionStateFlow(widgetDialog, (SubscriptionStateFlow) this.buttonActions.get());
		SubscriptionDialog_MembersInjector.injectInAppPurchaseStateFlow(widgetDialog, (InAppPurchaseStateFlow) this.swipeGestureHandler.get());
		// A fresh TimeSource is created on every call, not taken from a provider, so each injected
		// object gets its own instance.
		SubscriptionDialog_MembersInjector.injectTimeSource(widgetDialog, new TimeSource());
	}

	// Picks the dialog theme that matches the current calculator design
	public final int widget_getThemeStyle() {
		// The theme is read on every call, so the result follows the current design rather than
		// the one at construction time.
		ThemeRepository themeRepository = (ThemeRepository) this.deviceIdMonitor.get();
		// getClass() throws NullPointerException when resources is null, so the method fails here
		// before picking a style.
		this.resources.getClass();
		// The mapping follows the declaration order of the design enum. Ordinal 0 is Classic, 1 is
		// Modern, 2 is AllInOne, so reordering its constants changes the theme that is returned.
		int ordinal = themeRepository.getTheme().design.ordinal();
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal == 2) {
					return com.zenrolio.calculator.freedecimal.R.style.Theme_InteractionDialog_CalcPlus_AllInOne;
				}
				// Any ordinal above 2 lands here. If Checks.unreachable returns, the caller gets 0
				// instead of a style resource.
				Checks.unreachable();
				return 0;
			}
			return com.zenrolio.calculator.freedecimal.R.style.Theme_InteractionDialog_CalcPlus_Modern;
		}
		return com.zenrolio.calculator.freedecimal.R.style.Theme_InteractionDialog_CalcPlus_Classic;
	}
}
