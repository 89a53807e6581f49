package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import androidx.preference.PreferenceManager;

import com.google.common.collect.ImmutableSet;

import com.zenrolio.calculator.telroza.SessionDatabase;

import com.zenrolio.foundation.advertising.admob.appopen.AdMobAppOpenAdConfiguration;
import com.zenrolio.foundation.advertising.lanvitec.appopen.AppOpenLanviTecAd;
import com.zenrolio.foundation.android.ApplicationBase;

import ads.AdsManager;
import com.zenrolio.foundation.advertising.admob.banner.AdMobBannerAdConfiguration;
import appstate.AppStateStore;
import crash.CrashDialogHelper;
import crash.CrashReporter;
import crash.CrashStorage;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import mode.CalculatorModeSettings;
import modestore.PreferencesCalculatorModeSettings;
import promo.SubscriptionBehavior;
import promotion.PreferencesSubscriptionPromotionSettings;
import subscription.SubscriptionPromotionSettings;
import segments.SegmentStore;
import statusbar.DebugCalculatorStatusBar;

/**
 * Resolves one binding per instance: switchId picks the branch in get(), and every dependency
 * comes from component. get() keeps no cache, so each call builds a new object. Any sharing
 * between callers comes only from the component's own fields.
 */
public final class SwitchingProvider implements Provider {
  public final WidgetComponent component;
  public final int switchId;
  /**
   * switchId selects a branch in get(). Values outside 0 through 90 are not rejected here; they
   * fail only when get() runs.
   */
  public SwitchingProvider(WidgetComponent component, int switchId) {
    this.component = component;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    WidgetComponent component = this.component;
    int switchId = this.switchId;
    switch (switchId) {
      case 7:
       {
        return new SharedPreferencesCache();
      }
      
      case 20:
       {
        return Logger.INSTANCE;
      }
      
      case 21:
       {
        // The application's own preference store, shared by everything that keeps its
        // settings there.
        PreferenceStore2 holder = ApplicationBase.getSharedComponent();
        holder.getClass();
        return holder;
      }
      
      case 91:
       {
        // The launch tracker the application created in onCreate.
        return Preconditions.checkNotNullFromProvides(ApplicationBase.getInstance().usageLogger);
      }
      
      case 92:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        return new CrashStorage(context);
      }
      
      case 93:
       {
        CrashStorage crashStorage = (CrashStorage) component.crashStorageProvider.get();
        return new CrashReporter(crashStorage);
      }
      
      case 94:
       {
        CrashStorage crashStorage = (CrashStorage) component.crashStorageProvider.get();
        UsageLogger usageLogger = (UsageLogger) component.usageLoggerProvider.get();
        return new CrashDialogHelper(crashStorage, usageLogger);
      }
      
      case 95:
       {
        PreferenceStore2 preferences = (PreferenceStore2) component.preferenceStoreProvider.get();
        return new PreferencesCalculatorModeSettings(preferences);
      }
      
      case 96:
       {
        PreferenceStore2 preferences = (PreferenceStore2) component.preferenceStoreProvider.get();
        return new SegmentStore(preferences);
      }
      
      case 97:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        return new AppStateStore(PreferenceManager.getDefaultSharedPreferences(context));
      }
      
      case 98:
       {
        PreferenceStore2 preferences = (PreferenceStore2) component.preferenceStoreProvider.get();
        return new DebugCalculatorStatusBar(preferences);
      }
      
      case 6:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        return new AdConfigStore(context, (SharedPreferencesCache) component.preferencesCacheProvider.get());
      }
      
      case 8:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        return new ThousandsSeparatorProvider(context, (SharedPreferencesCache) component.preferencesCacheProvider.get());
      }
      
      case 9:
       {
        // The formatter follows both separator settings; each change of either one refreshes it.
        AdConfigStore decimalSeparator = (AdConfigStore) component.adConfigStoreProvider.get();
        ThousandsSeparatorProvider groupingSeparator = (ThousandsSeparatorProvider) component.separatorProvider.get();
        Flow separatorChanges = FlowKt.merge(decimalSeparator.separatorFlow(), (Flow) groupingSeparator.separator$delegate.getValue());
        // Collected at once on the main thread, so the separators and the locale are read before the
        // formatter is first used.
        return new DecimalFormatter(new Pair(decimalSeparator, groupingSeparator), decimalSeparator, groupingSeparator, separatorChanges, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()));
      }
      
      case 23:
       {
        // State changes are collected on the main thread; history writes run on the IO threads.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        SharedPreferencesCache cache = (SharedPreferencesCache) component.preferencesCacheProvider.get();
        // The formatter comes first: it is the FormatSettings2 instance that the preferences
        // format their saved values with while they load.
        DecimalFormatter formatter = (DecimalFormatter) component.decimalFormatterProvider.get();
        return new CalculatorViewModel(CoroutineScopeKt.MainScope(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), (CalculatorPreferences) component.calculatorPreferencesProvider.get(), new CalculatorSettingsImpl(context, cache), new TaxConfigImpl(context, cache), new PercentConfigImpl(context, cache), (PreferenceStore2) component.preferenceStoreProvider.get(), formatter, (HistoryManager) component.historyManagerProvider.get());
      }
      
      case 24:
       {
        return new CalculatorPreferences((HistoryDao) component.historyDaoProvider.get(), (PreferenceStore2) component.preferenceStoreProvider.get());
      }
      
      case 25:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        return new AppDatabase2(context);
      }
      
      case 31:
       {
        return new HistoryManager((HistoryDao) component.historyDaoProvider.get(), new DateTimeConverter(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
      }
      
      case 33:
       {
        return new CalculatorKeyHandler((CalculatorViewModel) component.calculatorViewModelProvider.get(), (UsageLogger) component.usageLoggerProvider.get());
      }
      
      case 101:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        return new ProButtonsPreferences(context, (SharedPreferencesCache) component.preferencesCacheProvider.get());
      }
      
      case 99:
       {
        return new MutableTooltipSettings();
      }
      
      case 100:
       {
        return new TooltipStore((PreferenceStore) component.preferencesCacheProvider.get());
      }
      
      case 110:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        return new ToolsUsageTracker((Application) context, (UsageLogger) component.usageLoggerProvider.get());
      }
      
      case 111:
       {
        // Key presses sound and vibrate by the user's settings, and the event bus carries the
        // haptic requests.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        SharedPreferencesCache preferences = (SharedPreferencesCache) component.preferencesCacheProvider.get();
        // The bus's haptic requests reach the device's vibrator (its effect needs API 26).
        if (Build.VERSION.SDK_INT >= 26) {
          new ApiVibrator((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
        }
        return new SoundFeedback(new SoundFeature(context, preferences), new SoundSettings(context), new HapticFeedbackSetting(context, preferences), EventBus.events);
      }
      
      case 112:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        return new DecimalDalviVik(context, (PreferenceStore2) component.preferenceStoreProvider.get());
      }
      
      case 19:
       {
        // The free edition's support side, on the purchases the dispatcher knows.
        return new CalculatorFeedbackSupport(new AppStatusImpl(true), (ThemeManager) component.themeManagerProvider.get());
      }
      
      case 53:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        return new SubscriptionPromotionManager(context, (PurchaseState) component.purchaseStateProvider.get(), (ThemeManager) component.themeManagerProvider.get(), (SubscriptionPromotionSettings) component.subscriptionPromotionSettingsProvider.get(), (CalculatorModeSettings) component.calculatorModeProvider.get());
      }
      
      case 54:
       {
        CalculatorAppConfig appConfig = (CalculatorAppConfig) component.appConfigProvider.get();
        return new PreferencesSubscriptionPromotionSettings((PreferenceStore2) component.preferenceStoreProvider.get(), appConfig, (LaunchTracker) component.sessionProvider.get());
      }
      
      case 22:
       {
        // Passed as the provider, not resolved, so ThemeManager is built without fetching a
        // session here.
        return new ThemeManager((PreferenceStore2) component.preferenceStoreProvider.get(), component.sessionProvider);
      }
      
      case 34:
       {
        // The application's set-up steps, run in this order by its onCreate.
        Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        return ImmutableSet.of(new TelroZaSetupStep((com.zenrolio.calculator.telroza.TelroZaMonitor) component.telroZaProvider.get()), new ThemeInitializer(application, (ThemeManager) component.themeManagerProvider.get()), (AdsSetupStep) component.appDetectorProvider.get(), new AdsManagerSetupStep((AdsManager) component.adsManagerProvider.get()), new ApplicationSetupStep(application));
      }
      
      case 36:
       {
        Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        SessionDatabase database = new SessionDatabase(application);
        AdBlacklistManager blacklist = new AdBlacklistManager((PreferenceStore2) component.preferenceStoreProvider.get(), (UsageLogger) component.usageLoggerProvider.get());
        return new com.zenrolio.calculator.telroza.TelroZaMonitor(application, database, blacklist);
      }
      
      case 62:
       {
        Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        AdMobBannerAdConfiguration bannerConfiguration = new AdMobBannerAdConfiguration("ca-app-pub-0000000000000000/0000000000", false, AdMobBannerAdConfiguration.CollapsiblePlacement.NONE, 15L);
        AdBlacklistManager blacklist = new AdBlacklistManager((PreferenceStore2) component.preferenceStoreProvider.get(), (UsageLogger) component.usageLoggerProvider.get());
        return new AdsManager((LanviTecAppOpenAdManager) component.appOpenAdsDelegateProvider.get(), application, bannerConfiguration, blacklist);
      }
      
      case 39:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        return new CalculatorSharedAppDelegate(context, (AbstractFeedbackSupport) component.supportBehaviorProvider.get());
      }
      
      case 66:
       {
        // The app-open ad unit, with the in-house promotion of a sister app shown when the unit has no ad.
        AppOpenLanviTecAd ad = new AppOpenLanviTecAd();
        return new LanviTecAppOpenAdManager(new AdMobAppOpenAdConfiguration("ca-app-pub-0000000000000000/0000000000"), ad);
      }
      
      case 113:
       {
        return new CalculatorAppConfig((RatingConfigProvider) ApplicationBase.getInstance(), (PurchaseState) component.purchaseStateProvider.get());
      }
      
      case 114:
       {
        return new SubscriptionStore((PreferenceStore2) component.preferenceStoreProvider.get());
      }
      
      case 115:
       {
        return new DataStoreHolder(new DataStorePreferences((PreferenceStore2) component.preferenceStoreProvider.get()));
      }
      
      case 116:
       {
        // The new-theme screens' in-app controller, on the purchases the dispatcher knows.
        return new ProStateHolder((PurchaseState) component.purchaseStateProvider.get(), (SubscriptionBehavior) component.subscriptionBehaviorProvider.get());
      }
      
      default:
       // Any id without a case above ends here, with the id as the error message.
       throw new AssertionError(switchId);
    }
  }
}
