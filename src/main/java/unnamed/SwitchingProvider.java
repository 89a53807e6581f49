/*
 * Builds the app's injected objects on demand: one Provider class serves many bindings, and the
 * number given at construction picks which object get() returns. Each case pulls what it needs
 * from other providers held as fields of the WidgetComponent, so one binding's object is often
 * built from another binding's result, as case 4 reads the database that component.database
 * yields. Every Context here comes from the component's uiController module, and the shared
 * preference stores, coroutine scope and usage logger are fetched from the component rather than
 * built. An id with no case fails with an AssertionError carrying that id.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import androidx.preference.PreferenceManager;
import androidx.room.Room;

import com.zenrolio.aicalc.api.openexchange.OpenExchangeApi;
import com.zenrolio.aicalc.core.formatter.ExpressionFormatter;
import com.zenrolio.aicalc.database.AppDatabase;
import com.zenrolio.calculator.telroza.SessionDatabase;
import com.zenrolio.calculator.analytics.SessionLogger;
import com.zenrolio.foundation.advertising.admob.appopen.AdMobAppOpenAdConfiguration;
import com.zenrolio.foundation.advertising.admob.banner.AdMobBannerAdConfiguration;
import com.zenrolio.foundation.advertising.lanvitec.appopen.AppOpenLanviTecAd;
import com.zenrolio.foundation.android.ApplicationBase;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;

import ads.AdsManager;
import appstate.AppStateStore;
import converter.ConverterController;
import crash.CrashDialogHelper;
import crash.CrashReporter;
import crash.CrashStorage;
import dagger.Lazy;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import mode.CalculatorModeSettings;
import modestore.PreferencesCalculatorModeSettings;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import promo.SubscriptionBehavior;
import promotion.PreferencesSubscriptionPromotionSettings;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import subscription.SubscriptionPromotionSettings;
import segments.SegmentStore;
import statusbar.DebugCalculatorStatusBar;

/**
 * A Provider whose get() dispatches on switchId, so one instance always yields the same kind of
 * object. The component it holds must already have every provider field that the chosen case
 * reads.
 */
public final class SwitchingProvider implements Provider {
  /**
   * Source of every dependency and of the Context; get() copies it into a local once per call.
   */
  public final WidgetComponent component;
  /**
   * Fixed choice of binding. The valid values are only the case labels in get(), which skip
   * numbers such as 3, 10, 11, 26 to 30 and 32.
   */
  public final int switchId;
  /**
   * Checks nothing, so a bad switchId shows up only on the first get().
   */
  public SwitchingProvider(WidgetComponent component, int switchId) {
    this.component = component;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    WidgetComponent component = this.component;
    int switchId = this.switchId;
    // Each branch returns or throws, so no case falls through into the next.
    switch (switchId) {
      case 0:
       {
        new NoOpCallback();
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        // The immediate main dispatcher runs work at once when the caller is already on the main
        // thread. The SupervisorJob keeps one failed child from cancelling its siblings or the
        // scope.
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null)));
      }
      
      case 1:
       {
        PersistenceController dispatcher = component.appDispatcher.get();
        // History rows read through this DAO feed the repository built below.
        CalculatorDao entryDataSource = component.entryDataSource.get();
        // A new EntryRepository is made on every call. Only the dispatcher, data source and scope
        // come from the component.
        EntryRepository scheduleRepository = new EntryRepository(entryDataSource);
        // The display follows the calculator alone: no other input reaches it.
        Flow preferences = FlowKt.flowOf("");
        // The kept state is read and saved through the same preferences that hold the format.
        ConverterPreferences logger = component.appDispatcher.get();
        CoroutineScope scope = component.coroutineScope.get();
        // checkNotNullFromProvides throws NullPointerException if the module returned null, so the
        // controller never receives a null Context.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        // The same coroutineScope provider is also read by cases 13, 90 and 118.
        return new HistoryCalculatorController(dispatcher, scheduleRepository, preferences, logger, scope, context);
      }
      
      case 2:
       {
        // The kept state of the calculator and the converters, and the number format settings,
        // in the app's preferences.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        return new ConverterPreferences(context);
      }
      
      case 4:
       {
        // The getClass() call throws NullPointerException at once when the database provider
        // yielded null, and the check below does the same for a null DAO.
        AppDatabase database = component.database.get();
        database.getClass();
        CalculatorDao entryDataSource = database.getHistoryDao();
        Preconditions.checkNotNullFromProvides(entryDataSource);
        return entryDataSource;
      }
      
      case 5:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        // Each call builds a new Room database object over the calculator.db file. build() does
        // not open the file; Room opens it on first use. Case 4 reaches the database through
        // component.database instead of calling this case.
        return (AppDatabase) Room.databaseBuilder(context, AppDatabase.class, "calculator.db").build();
      }
      
      case 6:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        SharedPreferencesCache preferencesCache = component.preferencesCache.get();
        // The AdConfigStore type is the one whose separatorFlow() case 9 merges with the thousands
        // separator's flow.
        return new AdConfigStore(context, preferencesCache);
      }
      
      case 7:
       {
        // Needs no dependencies. The many cases that read component.preferencesCache all share
        // whatever that provider yields.
        return new SharedPreferencesCache();
      }
      
      case 8:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        SharedPreferencesCache preferencesCache = component.preferencesCache.get();
        // Case 9 reads a ThousandsSeparatorProvider's separator$delegate flow through
        // component.separatorProvider.
        return new ThousandsSeparatorProvider(context, preferencesCache);
      }
      
      case 9:
       {
        Object propertyDelegates = DecimalFormatter.propertyDelegates;
        AdConfigStore settingsProvider = component.settingsProvider.get();
        ThousandsSeparatorProvider separatorProvider = component.separatorProvider.get();
        // The pair hands the formatter both sources as one value, settings first and separator
        // second.
        Pair separatorSettings = new Pair(settingsProvider, separatorProvider);
        // The formatter follows both separator settings; each change of either one refreshes it.
        Flow formatSettings = FlowKt.merge(settingsProvider.separatorFlow(), (Flow) separatorProvider.separator$delegate.getValue());
        // Collected at once on the main thread, so the separators and the locale are read before the
        // formatter is first used.
        CoroutineScope scheduler = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate());
        // The scheduler is a fresh scope with a plain Job, unlike case 0's SupervisorJob, so a
        // failing child cancels the whole scope.
        return new DecimalFormatter(separatorSettings, settingsProvider, separatorProvider, formatSettings, scheduler);
      }
      
      case 12:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        com.zenrolio.aicalc.core.formatter.SpanConverter spanConverter = new com.zenrolio.aicalc.core.formatter.SpanConverter();
        // Each call gives the formatter its own SpanConverter rather than a shared one.
        return new com.zenrolio.aicalc.core.formatter.ExpressionFormatter(context, spanConverter);
      }
      
      case 13:
       {
        Provider scopeProvider = component.coroutineScope;
        ApplicationContextModule appContext = component.uiController;
        // The scope provider is held as a raw Provider here, so its result needs the cast.
        CoroutineScope scope = (CoroutineScope) scopeProvider.get();
        NoOpCallback defaultDispatchers = new NoOpCallback();
        Flow preferences = component.appPreferences();
        LocalStore localDataSource = component.localDataSource.get();
        OpenExchangeApi api = component.openExchangeApi.get();
        RateFetcher rateFetcher = new RateFetcher(api);
        // The refresher is built over both the local store and the fetcher, and the view model is
        // given only the refresher, never the API itself.
        TimestampedRefresher refresher = new TimestampedRefresher(localDataSource, rateFetcher);
        PersistenceController dispatcher = component.appDispatcher.get();
        // The converter keeps its state in the same preferences that the dispatcher reads.
        ConverterPreferences symbolFormatter = component.appDispatcher.get();
        ExpressionFormatter logger = component.logger.get();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appContext);
        Preconditions.checkNotNullFromProvides(context);
        // Each call builds a new view model. Case 118 gets one through converterViewModelProvider
        // and reuses its repository.
        return new ConverterViewModel(scope, defaultDispatchers, preferences, refresher, dispatcher, symbolFormatter, logger, context);
      }
      
      case 14:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        // LocalStore is the type that case 13 reads from component.localDataSource for its
        // refresher.
        return new LocalStore(context);
      }
      
      case 15:
       {
        OkHttpClient client = component.okHttpClient.get();
        // getClass() makes a null shared client fail here with NullPointerException.
        client.getClass();
        OkHttpClient.Builder builder = client.newBuilder();
        // newBuilder copies the shared client's settings and shares its connection pool and
        // dispatcher, so this client's requests reuse the same connections.
        OkHttpClient client1 = builder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The rates service's address is a setting, so that a run can point it at a server of its
        // own.
        HttpUrl apiBaseUrl = HttpUrl.get(System.getProperty("openexchangerates.url", "https://openexchangerates.org/api/"));
        // Without the property the default address is used, and HttpUrl.get throws
        // IllegalArgumentException for text that is not an http or https URL. With path /api/ the
        // segments are "api" and "", so the last is empty and the check below passes. With /api
        // the last segment is "api", and the method throws at its end.
        List pathSegments = apiBaseUrl.pathSegments();
        // Retrofit requires the base URL to end with a slash
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
          retrofitBuilder.baseUrl(apiBaseUrl);
          retrofitBuilder.client(client1);
          // Moshi turns the JSON responses into the API's return types.
          retrofitBuilder.addConverterFactory(MoshiConverterFactory.create());
          Retrofit retrofit = retrofitBuilder.build();
          // A breadth-first walk over the API interface and each interface it extends. Any one
          // with type parameters stops the build with an IllegalArgumentException that names it
          // and, for a parent, also names the API it belongs to.
          if (OpenExchangeApi.class.isInterface()) {
            ArrayDeque deque = new ArrayDeque<>(1);
            deque.add(OpenExchangeApi.class);
            while (!deque.isEmpty()) {
              Class current = (Class)deque.removeFirst();
              if (current.getTypeParameters().length != 0) {
                StringBuilder builder2 = new StringBuilder("Type parameters are unsupported on ");
                builder2.append(current.getName());
                if (current != OpenExchangeApi.class) {
                  builder2.append(" which is an interface of ");
                  builder2.append(OpenExchangeApi.class.getName());
                }
                String message = builder2.toString();
                throw new IllegalArgumentException(message);
              }
              // Queueing the parents carries the walk up the hierarchy until no interfaces remain,
              // so the loop ends once the deque is empty.
              Collections.addAll(deque, current.getInterfaces());
            }
            // create returns a proxy whose methods make HTTP calls against the base URL through
            // client1.
            return retrofit.create(OpenExchangeApi.class);
          }
          // Reached only if OpenExchangeApi is a class rather than an interface.
          throw new IllegalStateException("API declarations must be interfaces.");
        }
        throw new IllegalArgumentException("baseUrl must end in /: " + apiBaseUrl);
      }
      
      case 16:
       {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A client with OkHttp's defaults. Case 15 builds its own client from what
        // component.okHttpClient yields.
        return builder.build();
      }
      
      case 17:
       {
        // Cases 17 and 20 both hand out the one Logger singleton, so neither builds anything.
        return Logger.INSTANCE;
      }
      
      case 18:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        // Cases 18 and 89 each build a separate ClipboardCopier over the same Context.
        return new ClipboardCopier(context);
      }
      
      case 19:
       {
        ThemeManager themeManager = component.themeManager.get();
        // The free edition's support side, on the purchases the dispatcher knows.
        return new CalculatorFeedbackSupport(new AppStatusImpl(true), themeManager);
      }
      
      case 20:
       {
        return Logger.INSTANCE;
      }
      
      case 21:
       {
        // The application's own preference store, shared by everything that keeps its
        // settings there.
        KeyValuePreferences holder = ApplicationBase.getSharedComponent();
        // getClass() makes a null shared component fail here with NullPointerException instead of
        // later in one of its users.
        holder.getClass();
        return holder;
      }
      
      case 22:
       {
        KeyValuePreferences preferences = component.preferenceStoreProvider.get();
        Provider sessionProvider = component.sessionProvider;
        // The theme manager receives the session provider itself, not its value, so it can read
        // the session each time it calls get() rather than once at construction.
        return new ThemeManager(preferences, sessionProvider);
      }
      
      case 23:
       {
        // State changes are collected on the main thread; history writes run on the IO threads.
        CoroutineScope scheduler = CoroutineScopeKt.MainScope();
        CoroutineScope scheduler1 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        SharedPreferencesCache cache = component.preferencesCache.get();
        // The formatter comes first: it is the CalculatorFormatConfig instance that the preferences
        // format their saved values with while they load.
        DecimalFormatter historySource = component.historySource.get();
        CalculatorPreferences promoState = component.promoState.get();
        KeyValuePreferences ratingStore = component.preferenceStoreProvider.get();
        HistoryManager historyProvider = component.historyProvider.get();
        // The settings, tax and percent config objects are built fresh on each call, all over one
        // Context and one preferences cache.
        return new CalculatorViewModel(scheduler, scheduler1, promoState, new CalculatorSettingsImpl(context, cache), new TaxConfigImpl(context, cache), new PercentConfigImpl(context, cache), ratingStore, historySource, historyProvider);
      }
      
      case 24:
       {
        HistoryDao historyDao = component.historyDao.get();
        KeyValuePreferences preferences = component.preferenceStoreProvider.get();
        // Built from the history DAO and the shared key-value store. Case 23 reads a
        // CalculatorPreferences through component.promoState.
        return new CalculatorPreferences(historyDao, preferences);
      }
      
      case 25:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        return new CalculatorDatabase(context);
      }
      
      case 31:
       {
        HistoryDao historyDao = component.historyDao.get();
        DateTimeConverter mapper = new DateTimeConverter();
        CoroutineScope scheduler = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // Gets an IO-dispatched scope of its own, so this manager's work is not tied to any other
        // case's scope.
        return new HistoryManager(historyDao, mapper, scheduler);
      }
      
      case 33:
       {
        CalculatorViewModel uiProvider = component.uiProvider.get();
        UsageLogger usageLogger = component.usageLogger.get();
        // Key handling receives the calculator view model that component.uiProvider yields, plus
        // the usage logger.
        return new CalculatorKeyHandler(uiProvider, usageLogger);
      }
      
      case 34:
       {
        // The application's five set-up steps, run in this order by its onCreate. The set
        // iterates in this order, and an element equal to an earlier one would be dropped.
        return ImmutableSet.of(component.telroZaSetupStep.get(), component.themeInitializer.get(), component.decimalDalviVik.get(), component.adsManagerSetupStep.get(), component.applicationSetupStep.get());
      }
      
      case 35:
       {
        com.zenrolio.calculator.telroza.TelroZaMonitor monitor = component.telroZaMonitor.get();
        // The step only wraps the monitor that component.telroZaMonitor yields.
        return new TelroZaSetupStep(monitor);
      }
      
      case 36:
       {
        // The monitor needs the Application itself, so the module's Context is unwrapped to it.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController));
        SessionDatabase database = component.sessionDatabase.get();
        AdBlacklistManager blacklist = component.adBlacklistManager.get();
        return new com.zenrolio.calculator.telroza.TelroZaMonitor(application, database, blacklist);
      }
      
      case 37:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        return new SessionDatabase(context);
      }
      
      case 38:
       {
        KeyValuePreferences preferences = component.preferenceStoreProvider.get();
        UsageLogger usageLogger = component.usageLogger.get();
        // The blacklist is read through component.adBlacklistManager by both the monitor in case
        // 36 and the ads manager in case 62.
        return new AdBlacklistManager(preferences, usageLogger);
      }
      
      case 40:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        SharedPreferencesCache preferencesCache = component.preferencesCache.get();
        // Case 111's SoundFeedback reads a HapticFeedbackSetting through
        // component.hapticFeedbackSetting.
        return new HapticFeedbackSetting(context, preferencesCache);
      }
      
      case 42:
       {
        KeyValuePreferences preferences = component.preferenceStoreProvider.get();
        return new SubscriptionStore(preferences);
      }
      
      case 43:
       {
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController));
        UsageLogger usageLogger = component.usageLogger.get();
        // Cases 43 and 56 both pair the Application with the shared usage logger.
        return new SessionLogger(application, usageLogger);
      }
      
      case 49:
       {
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController));
        ThemeManager themeManager = component.themeManager.get();
        // Built for the second step of case 34's set.
        return new ThemeInitializer(application, themeManager);
      }
      
      case 50:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        KeyValuePreferences preferences = component.preferenceStoreProvider.get();
        // DecimalDalviVik is the third step of case 34's set.
        return new DecimalDalviVik(context, preferences);
      }
      
      case 53:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        PurchaseState purchaseState = (PurchaseState) component.purchaseStateProvider.get();
        ThemeManager themeManager = component.themeManager.get();
        SubscriptionPromotionSettings promoManager = component.promoManager.get();
        CalculatorModeSettings calculatorMode = (CalculatorModeSettings) component.calculatorModeProvider.get();
        // The calculatorModeProvider and purchaseStateProvider fields are raw providers, so their
        // results are cast. A wrong type there fails with ClassCastException on this call.
        return new SubscriptionPromotionManager(context, purchaseState, themeManager, promoManager, calculatorMode);
      }
      
      case 54:
       {
        KeyValuePreferences preferences = component.preferenceStoreProvider.get();
        CalculatorAppConfig appConfig = (CalculatorAppConfig) component.appConfigProvider.get();
        LaunchTracker sessionProvider = component.sessionProvider.get();
        // Here sessionProvider is read with get(), so this object receives a LaunchTracker value,
        // while case 22 receives the provider itself.
        return new PreferencesSubscriptionPromotionSettings(preferences, appConfig, sessionProvider);
      }
      
      case 56:
       {
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController));
        UsageLogger usageLogger = component.usageLogger.get();
        return new ToolsUsageTracker(application, usageLogger);
      }
      
      case 59:
       {
        AdsManager adsManager = component.adsManager.get();
        return new AdsManagerSetupStep(adsManager);
      }
      
      case 62:
       {
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController));
        AdMobBannerAdConfiguration bannerProvider = new AdMobBannerAdConfiguration("ca-app-pub-0000000000000000/0000000000", false, AdMobBannerAdConfiguration.CollapsiblePlacement.NONE, 15L);
        LanviTecAppOpenAdManager appOpenAdManager = component.appOpenAdManager.get();
        AdBlacklistManager blacklist = component.adBlacklistManager.get();
        // The ads manager gets the app-open manager, the banner settings and the same ad blacklist
        // that the monitor uses.
        return new AdsManager(appOpenAdManager, application, bannerProvider, blacklist);
      }
      
      case 66:
       {
        // A new lazy wrapper is made on each call, and its get() runs straight away, so the ad
        // source is fetched right here once per call.
        Lazy lazyAdSource = DoubleCheck.lazy(component.appOpenAdSource);
        // The in-house promotion of a sister app, shown when the unit has no ad.
        AppOpenLanviTecAd ad = new AppOpenLanviTecAd();
        return new LanviTecAppOpenAdManager((AppOpenConfig) lazyAdSource.get(), ad);
      }
      
      case 67:
       {
        // The app-open ad unit.
        return new AdMobAppOpenAdConfiguration("ca-app-pub-0000000000000000/0000000000");
      }
      
      case 69:
       {
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController));
        // Built for the last step of case 34's set.
        return new ApplicationSetupStep(application);
      }
      
      case 89:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        return new ClipboardCopier(context);
      }
      
      case 90:
       {
        CoroutineScope scope = component.coroutineScope.get();
        NoOpCallback defaultDispatchers = new NoOpCallback();
        Flow preferences = component.appPreferences();
        PersistenceController dispatcher = component.appDispatcher.get();
        ExpressionFormatter logger = component.logger.get();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        Preconditions.checkNotNullFromProvides(context);
        // Takes the same scope, appPreferences flow, dispatcher and formatter kinds as case 13's
        // view model, but is given no rates refresher.
        return new UnitConverterController(scope, defaultDispatchers, preferences, dispatcher, logger, context);
      }
      
      case 91:
       {
        // The launch tracker the application created in onCreate.
        return Preconditions.checkNotNullFromProvides(ApplicationBase.getInstance().usageLogger);
      }
      
      case 92:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        // Cases 93 and 94 share the crash storage through crashStorageProvider.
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
        // Both providers are raw, so their results are cast, and a wrong type fails with
        // ClassCastException.
        return new CrashDialogHelper(crashStorage, usageLogger);
      }
      
      case 95:
       {
        KeyValuePreferences preferences = (KeyValuePreferences) component.preferenceStoreProvider.get();
        return new PreferencesCalculatorModeSettings(preferences);
      }
      
      case 96:
       {
        KeyValuePreferences preferences = (KeyValuePreferences) component.preferenceStoreProvider.get();
        return new SegmentStore(preferences);
      }
      
      case 97:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        // Uses the platform's default SharedPreferences file rather than the shared key-value
        // store that the neighbouring cases read.
        return new AppStateStore(PreferenceManager.getDefaultSharedPreferences(context));
      }
      
      case 98:
       {
        KeyValuePreferences preferences = (KeyValuePreferences) component.preferenceStoreProvider.get();
        return new DebugCalculatorStatusBar(preferences);
      }
      
      case 99:
       {
        // Needs nothing from the component.
        return new MutableTooltipSettings();
      }
      
      case 100:
       {
        // The cache provider's result is cast to PreferenceStore here and to
        // SharedPreferencesCache in cases 101 and 111, so the one object it yields must be of both
        // types.
        return new TooltipStore((PreferenceStore) component.preferencesCacheProvider.get());
      }
      
      case 101:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        return new ProButtonsPreferences(context, (SharedPreferencesCache) component.preferencesCacheProvider.get());
      }
      
      case 111:
       {
        // Key presses sound and vibrate by the user's settings, and the event bus carries the
        // haptic requests.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        SharedPreferencesCache preferences = (SharedPreferencesCache) component.preferencesCacheProvider.get();
        // The bus's haptic requests reach the device's vibrator (its effect needs API 26).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          new ApiVibrator((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
        }
        // SoundFeedback combines the sound feature, the sound settings, the haptic setting and the
        // static EventBus.events stream. The first two are built fresh on each call.
        return new SoundFeedback(new SoundFeature(context, preferences), new SoundSettings(context), (HapticFeedbackSetting) component.hapticFeedbackSetting.get(), EventBus.events);
      }
      
      case 113:
       {
        // The application instance is cast to RatingConfigProvider, so the application class must
        // implement it or this throws ClassCastException.
        return new CalculatorAppConfig((RatingConfigProvider) ApplicationBase.getInstance(), (PurchaseState) component.purchaseStateProvider.get());
      }
      
      case 115:
       {
        // The shared key-value store is wrapped twice, first as DataStorePreferences and then in
        // the holder.
        return new DataStoreHolder(new DataStorePreferences((KeyValuePreferences) component.preferenceStoreProvider.get()));
      }
      
      case 116:
       {
        // The new-theme screens' in-app controller, on the purchases the dispatcher knows.
        return new ProStateHolder((PurchaseState) component.purchaseStateProvider.get(), (SubscriptionBehavior) component.subscriptionBehaviorProvider.get());
      }
      
      case 117:
       {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        // supportBehaviorProvider must yield an AbstractFeedbackSupport, or the cast throws
        // ClassCastException.
        return new CalculatorSharedAppDelegate(context, (AbstractFeedbackSupport) component.supportBehaviorProvider.get());
      }
      
      case 118:
       {
        // The converter widget's view of the same converter, on the converter's own rates.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.uiController);
        ConverterViewModel converter = (ConverterViewModel) component.converterViewModelProvider.get();
        // The repository is read from the view model once, when the controller is built, and is
        // passed in alongside it.
        return new ConverterController(converter, converter.getRepository(), context, (CoroutineScope) component.coroutineScope.get());
      }
      
      case 119:
       {
        // The new-theme screens' analytics events go to the app's usage logger.
        return new EventDispatcher();
      }
      
      default:
       // Reached only for an id with no case, such as 3 or 32, and the error's message is that id.
       throw new AssertionError(switchId);
    }
  }
}
