package unnamed;

import android.app.Application;
import android.content.Context;

import com.zenrolio.aicalc.api.openexchange.OpenExchangeApi;
import com.zenrolio.aicalc.database.AppDatabase;
import com.zenrolio.calculator.telroza.SessionDatabase;
import com.zenrolio.calculator.analytics.SessionLogger;
import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.utils.AppOpenLifecycleObserver;
import com.zenrolio.foundation.advertising.admob.banner.AdMobRemoteConfigBannerAdConfiguration;
import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;
import com.zenrolio.foundation.advertising.admob.interstitial.AdMobRemoteConfigInterstitialAdConfiguration;
import com.zenrolio.foundation.advertising.lanvitec.appopen.AppOpenLanviTecAd;
import com.zenrolio.foundation.android.userinteraction.TextValue;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.google.common.collect.ImmutableSet;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Resolves one binding per instance: switchId picks the branch in get(), and every dependency
 * comes from component. get() keeps no cache, so each call builds a new object. Any sharing
 * between callers comes only from the component's own fields.
 */
public final class SwitchingProvider implements z73 {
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
      case 0:
       {
        new DefaultDispatchers();
        hu0 dispatchers = Dispatchers.a;
        return r02.a(yd2.a.f.plus(au2.a()));
      }
      
      case 1:
       {
        Dispatcher dispatcher = component.appDispatcher.get();
        EntryDataSource entryDataSource = component.entryDataSource.get();
        DefaultDispatchers defaultDispatchers = new DefaultDispatchers();
        // A new ScheduleRepository and DefaultDispatchers are made on every call. Only the
        // dispatcher, data source, logger and scope come from the component.
        ScheduleRepository scheduleRepository = new ScheduleRepository(entryDataSource, defaultDispatchers);
        AppPreferences preferences = component.appPreferences();
        Logger3 logger = component.logger.get();
        CoroutineScope scope = component.coroutineScope.get();
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        return new CalculatorController(dispatcher, scheduleRepository, preferences, logger, scope, context);
      }
      
      case 2:
       {
        FlowSource flowSource = component.flowSource.get();
        return new FlowAdapter2(flowSource);
      }
      
      case 3:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        DatabaseSettings value = (DatabaseSettings) DatabaseSettingsHolder.delegate.getValue(context, DatabaseSettingsHolder.properties[0]);
        DefaultDispatchers defaultDispatchers = new DefaultDispatchers();
        return new ScopedFlowRunner(value, defaultDispatchers);
      }
      
      case 4:
       {
        AppDatabase database = component.database.get();
        // getClass() is called only to fail fast: a null value throws NullPointerException here
        // rather than later. The result is unused. The same pattern appears on other fields below.
        database.getClass();
        EntryDataSource entryDataSource = database.getHistoryDao();
        Preconditions.b(entryDataSource);
        return entryDataSource;
      }
      
      case 5:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        // "calculator.db" is the file name Room opens. Changing it points the app at a new, empty
        // database, and the existing file is no longer read.
        return (AppDatabase) Room.databaseBuilder(context, AppDatabase.class, "calculator.db").b();
      }
      
      case 6:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        SharedPreferencesCache preferencesCache = component.preferencesCache.get();
        return new AdConfigStore(context, preferencesCache);
      }
      
      case 7:
       {
        return new SharedPreferencesCache();
      }
      
      case 8:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        SharedPreferencesCache preferencesCache = component.preferencesCache.get();
        return new ThousandsSeparatorProvider(context, preferencesCache);
      }
      
      case 9:
       {
        Object propertyDelegates = DecimalFormatter.propertyDelegates;
        SeparatorSettings separatorSettings = component.separatorSettings.get();
        SettingsProvider settingsProvider = component.settingsProvider.get();
        SeparatorProvider separatorProvider = component.separatorProvider.get();
        FormatSettings formatSettings = component.formatSettings.get();
        AppScheduler scheduler = SchedulersKt.provide();
        return new DecimalFormatter(separatorSettings, settingsProvider, separatorProvider, formatSettings, scheduler);
      }
      
      case 10:
       {
        Object instance = GroupingFormatter.Companion;
        SettingsProvider settingsProvider = component.settingsProvider.get();
        SeparatorProvider separatorProvider = component.separatorProvider.get();
        AppScheduler scheduler = SchedulersKt.provide();
        return new GroupingFormatter(settingsProvider, separatorProvider, scheduler);
      }
      
      case 11:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        SettingsProvider settingsProvider = component.settingsProvider.get();
        SeparatorProvider separatorProvider = component.separatorProvider.get();
        return new SeparatorFormatter(context, settingsProvider, separatorProvider);
      }
      
      case 12:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        com.zenrolio.aicalc.core.formatter.SpanConverter spanConverter = new com.zenrolio.aicalc.core.formatter.SpanConverter();
        return new com.zenrolio.aicalc.core.formatter.SpannedFormatter(context, spanConverter);
      }
      
      case 13:
       {
        y73 scopeProvider = component.coroutineScope;
        ApplicationContextModule appContext = component.uiController;
        CoroutineScope scope = (CoroutineScope) scopeProvider.get();
        DefaultDispatchers defaultDispatchers = new DefaultDispatchers();
        AppPreferences preferences = component.appPreferences();
        LocalDataSource localDataSource = component.localDataSource.get();
        OpenExchangeApi api = component.openExchangeApi.get();
        // A second DefaultDispatchers used only by the fetcher. It is a different object from the
        // one handed to ConverterViewModel.
        DefaultDispatchers fetcherDispatchers = new DefaultDispatchers();
        RateFetcher rateFetcher = new RateFetcher(api, fetcherDispatchers);
        // The refresher combines the local data source with the network fetcher.
        // ConverterViewModel receives the refresher, not the API directly.
        TimestampedRefresher refresher = new TimestampedRefresher(localDataSource, rateFetcher);
        Dispatcher dispatcher = component.appDispatcher.get();
        Context context = appContext.applicationContext;
        Preconditions.b(context);
        LocaleProvider localeProvider = new LocaleProvider(context);
        SymbolFormatter symbolFormatter = new SymbolFormatter(localeProvider);
        Logger3 logger = component.logger.get();
        Context context2 = appContext.applicationContext;
        Preconditions.b(context2);
        return new ConverterViewModel(scope, defaultDispatchers, preferences, refresher, dispatcher, symbolFormatter, logger, context2);
      }
      
      case 14:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        Context context2 = component.uiController.applicationContext;
        Preconditions.b(context2);
        // Settings come from LocalStoreHolder's delegate, not DatabaseSettingsHolder's as in case
        // 3. Both yield a DatabaseSettings, but they are separate values.
        DatabaseSettings value = (DatabaseSettings) LocalStoreHolder.delegate.getValue(context2, LocalStoreHolder.properties[0]);
        DefaultDispatchers defaultDispatchers = new DefaultDispatchers();
        return new LocalStore(context, value, defaultDispatchers);
      }
      
      case 15:
       {
        OkHttpClient client = component.okHttpClient.get();
        client.getClass();
        OkHttpClient.Builder builder = new OkHttpClient.Builder(client);
        LoggingInterceptor interceptor = new LoggingInterceptor();
        // The logging interceptor is added to a builder seeded from the shared client, and a new
        // client is built from it. Only calls made through this API carry the logging, and the
        // client from component.okHttpClient gets no interceptor from this step.
        builder.d.add(interceptor);
        OkHttpClient client1 = new OkHttpClient(builder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        HttpUrl.k.getClass();
        // The service's address is a setting, so that a run can point it at a server of its own.
        HttpUrl apiBaseUrl = HttpUrl.b.c(System.getProperty("openexchangerates.url", "https://openexchangerates.org/api/"));
        // For this URL the segments are ["api", ""]. A trailing slash leaves an empty last
        // segment, which is what the check below tests. Without the slash the list would be
        // ["api"], and the failWithValue branch is taken instead.
        List pathSegments = apiBaseUrl.pathSegments;
        // Retrofit requires the base URL to end with a slash
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
          retrofitBuilder.baseUrl = apiBaseUrl;
          retrofitBuilder.callFactory = client1;
          il2 jsonConfig = new il2();
          ll2 converterConfig = new ll2(jsonConfig);
          ml2 converterFactory = new ml2(converterConfig);
          ArrayList converterFactories = retrofitBuilder.converterFactories;
          converterFactories.add(converterFactory);
          if (retrofitBuilder.baseUrl != null) {
            OkHttpClient client2 = retrofitBuilder.callFactory;
            OkHttpClient client3 = client2 == null ? new OkHttpClient() : client2;
            xb executor = gz2.a;
            a4 platform = gz2.c;
            ArrayList adapterFactories = retrofitBuilder.callAdapterFactories;
            // Adapter factories set on the builder go ahead of the platform defaults, so they are
            // asked first.
            ArrayList callAdapters = new ArrayList<>(adapterFactories);
            List defaultAdapters = platform.c(executor);
            callAdapters.addAll(defaultAdapters);
            List defaultConverters = platform.d();
            int size = defaultConverters.size();
            // Room for the converter inserted first, the builder's own factories, and the platform
            // defaults. With one JSON factory and two defaults that is 1 + 1 + 2 = 4.
            int capacity = converterFactories.size() + 1 + size;
            ArrayList converters = new ArrayList<>(capacity);
            // Order matters here. Retrofit asks converter factories in list order and uses the
            // first one that handles a type. So this one goes ahead of the JSON factory added
            // above, and the platform defaults come last.
            converters.add(new tt(0));
            converters.addAll(converterFactories);
            converters.addAll(defaultConverters);
            HttpUrl baseUrl = retrofitBuilder.baseUrl;
            // The backing lists are local to this case and nothing else holds them, so after
            // wrapping, the Retrofit instance sees fixed lists.
            List unmodifiableConverters = Collections.unmodifiableList(converters);
            List unmodifiableAdapters = Collections.unmodifiableList(callAdapters);
            defaultAdapters.size();
            Retrofit retrofit = new Retrofit(client3, baseUrl, unmodifiableConverters, unmodifiableAdapters, executor);
            if (OpenExchangeApi.class.isInterface()) {
              // Breadth-first walk over OpenExchangeApi and every interface it extends, at any
              // depth. Any of them declaring type parameters is rejected before a proxy is made.
              ArrayDeque deque = new ArrayDeque<>(1);
              deque.add(OpenExchangeApi.class);
              while (!deque.isEmpty()) {
                Class current = (Class)deque.removeFirst();
                if (current.getTypeParameters().length != 0) {
                  StringBuilder builder2 = new StringBuilder("Type parameters are unsupported on ");
                  builder2.append(current.getName());
                  // The message names the root API only when the generic type is one of its
                  // super-interfaces, not the API itself.
                  if (current != OpenExchangeApi.class) {
                    builder2.append(" which is an interface of ");
                    builder2.append(OpenExchangeApi.class.getName());
                  }
                  String message = builder2.toString();
                  throw new IllegalArgumentException(message);
                }
                Collections.addAll(deque, current.getInterfaces());
              }
              // The proxy implements OpenExchangeApi alone. Every method call on it is routed to
              // the handler built around this retrofit instance.
              Object proxy = Proxy.newProxyInstance(OpenExchangeApi.class.getClassLoader(), new Class[]{OpenExchangeApi.class}, new yf3(retrofit));
              proxy.getClass();
              return (OpenExchangeApi) proxy;
            }
            Logger2.fail("API declarations must be interfaces.");
            return null;
          }
          Logger2.failRequired("Base URL required.");
          return null;
        }
        ErrorReporter.failWithValue(apiBaseUrl, "baseUrl must end in /: ");
        return null;
      }
      
      case 16:
       {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return new OkHttpClient(builder);
      }
      
      case 17:
       {
        return new AnalyticsLogger();
      }
      
      case 18:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        return new ClipboardController(context);
      }
      
      case 19:
       {
        UsageLogger usageLogger = component.usageLogger.get();
        component.resourceHost.getClass();
        // Each call makes its own DefaultStorage. It is not shared with the ones created in cases
        // 78 and 79.
        DefaultStorage storage = new DefaultStorage();
        SessionProvider sessionProvider = component.sessionProvider.get();
        ThemeManager themeManager = component.themeManager.get();
        return new PurchaseState(usageLogger, storage, sessionProvider, themeManager);
      }
      
      case 20:
       {
        component.settingsStore.getClass();
        return Logger.INSTANCE;
      }
      
      case 21:
       {
        Dispatchers2 dispatcher = component.dispatcher;
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        dispatcher.getClass();
        // Casts the application context to ApplicationBase. Any other Application type throws
        // ClassCastException here.
        Logger2Holder holder = ((ApplicationBase)context).sharedComponent;
        holder.getClass();
        return holder;
      }
      
      case 22:
       {
        Object defaultTheme = ThemeManager.defaultTheme;
        Preferences preferences = component.preferencesCache.get();
        // Passed as the provider, not resolved, so ThemeManager is built without fetching a
        // session here.
        z73 sessionProvider = component.sessionProvider;
        return new ThemeManager(preferences, sessionProvider);
      }
      
      case 23:
       {
        AppScheduler scheduler = SchedulersKt.provide();
        AppScheduler scheduler1 = SchedulersKt2.provide();
        PromoState promoState = component.promoState.get();
        PurchaseStateSource purchaseState = component.purchaseStateSource.get();
        CachedSetting cachedSetting = component.cachedSetting.get();
        ProStateSource proStateSource = component.proStateSource.get();
        RatingStore ratingStore = component.ratingStore.get();
        HistorySource historySource = component.historySource.get();
        HistoryProvider historyProvider = component.historyProvider.get();
        return new UiProvider(scheduler, scheduler1, promoState, purchaseState, cachedSetting, proStateSource, ratingStore, historySource, historyProvider);
      }
      
      case 24:
       {
        Object instance = CalculatorPreferences.Companion;
        HistoryDao historyDao = component.historyDao.get();
        Preferences preferences = component.preferencesCache.get();
        return new CalculatorPreferences(historyDao, preferences);
      }
      
      case 25:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        return new LocalDatabase(context);
      }
      
      case 26:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        PreferencesSource preferences = component.preferencesCache.get();
        return new PreferencesProvider(context, preferences);
      }
      
      case 27:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        PreferencesSource preferences = component.preferencesCache.get();
        DateProvider dateProvider = component.dateProvider.get();
        return new UsageDateStore(context, preferences, dateProvider);
      }
      
      case 28:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        PreferencesSource preferences = component.preferencesCache.get();
        EventLogger eventLogger = component.eventLogger.get();
        return new LoggedPreferenceStore(context, preferences, eventLogger);
      }
      
      case 29:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        PreferencesSource preferences = component.preferencesCache.get();
        DateProvider dateProvider = component.dateProvider.get();
        return new DatedSettingStore(context, preferences, dateProvider);
      }
      
      case 30:
       {
        Preferences preferences = component.preferencesCache.get();
        return new PreferenceFlags(preferences);
      }
      
      case 31:
       {
        Object instance = HistoryManager.Companion;
        HistoryDao historyDao = component.historyDao.get();
        HistoryMapper mapper = component.historyMapper.get();
        AppScheduler scheduler = SchedulersKt2.provide();
        return new HistoryManager(historyDao, mapper, scheduler);
      }
      
      case 32:
       {
        Object instance = UsageReporter.Companion;
        UsageLogger usageLogger = component.usageLogger.get();
        return new UsageReporter(usageLogger);
      }
      
      case 33:
       {
        UiProvider uiProvider = component.uiProvider.get();
        UsageLogger usageLogger = component.usageLogger.get();
        return new XpCalculatorKeyHandler(uiProvider, usageLogger);
      }
      
      case 34:
       {
        // Six setup steps plus an empty varargs array; Guava's of() needs that array once there
        // are more than five elements. The set iterates in this order, and an element equal to an
        // earlier one would be dropped.
        return ImmutableSet.of(component.telroZaSetupStep.get(), component.ratingSurveyAdapter.get(), component.themeInitializer.get(), component.decimalDalviVik.get(), component.adsManagerSetupStep.get(), component.applicationSetupStep.get(), new AdsSetupStep[0]);
      }
      
      case 35:
       {
        com.zenrolio.calculator.telroza.TelroZaMonitor monitor = component.telroZaMonitor.get();
        return new TelroZaSetupStep(monitor);
      }
      
      case 36:
       {
        Object instance = com.zenrolio.calculator.telroza.TelroZaMonitor.Companion;
        Application application = r02.y(component.uiController.applicationContext);
        SessionDatabase database = component.sessionDatabase.get();
        AdBlacklistManager blacklist = component.adBlacklistManager.get();
        return new com.zenrolio.calculator.telroza.TelroZaMonitor(application, database, blacklist);
      }
      
      case 37:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        return new SessionDatabase(context);
      }
      
      case 38:
       {
        Preferences preferences = component.preferencesCache.get();
        UsageLogger usageLogger = component.usageLogger.get();
        return new AdBlacklistManager(preferences, usageLogger);
      }
      
      case 39:
       {
        BillingService billingService = component.billingService.get();
        BillingManager billingManager = component.billingManager.get();
        HistoryMapper historyMapper = component.historyMapper.get();
        EventLogger eventLogger = component.eventLogger.get();
        SubscriptionStore subscriptionStore = component.subscriptionStore.get();
        SessionLogger logger = component.sessionLogger.get();
        PurchaseRepository purchaseRepository = component.purchaseRepository.get();
        SubscriptionTimer timer = component.subscriptionTimer.get();
        return new RatingSurveyAdapter(billingService, billingManager, historyMapper, eventLogger, subscriptionStore, logger, purchaseRepository, timer);
      }
      
      case 40:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        SharedPreferencesCache preferencesCache = component.preferencesCache.get();
        return new HapticFeedbackSetting(context, preferencesCache);
      }
      
      case 41:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        PreferencesSource preferences = component.preferencesCache.get();
        return new ToolStatusStore(context, preferences);
      }
      
      case 42:
       {
        Application application = r02.y(component.uiController.applicationContext);
        Preferences preferences = component.preferencesCache.get();
        UsageLogger usageLogger = component.usageLogger.get();
        return new SubscriptionStore(application, preferences, usageLogger);
      }
      
      case 43:
       {
        Application application = r02.y(component.uiController.applicationContext);
        UsageLogger usageLogger = component.usageLogger.get();
        return new SessionLogger(application, usageLogger);
      }
      
      case 44:
       {
        Application application = r02.y(component.uiController.applicationContext);
        BillingService billingService = component.billingService.get();
        SoundSettings soundSettings = component.soundSettings.get();
        BillingManager billingManager = component.billingManager.get();
        ToolStatus toolStatus = component.toolStatus.get();
        return new PurchaseRepository(application, billingService, soundSettings, billingManager, toolStatus);
      }
      
      case 45:
       {
        component.navigator.getClass();
        return new PrimaryRoute();
      }
      
      case 46:
       {
        component.navigator.getClass();
        return new SecondaryRoute();
      }
      
      case 47:
       {
        Application application = r02.y(component.uiController.applicationContext);
        AdConfigLoader loader = component.adConfigLoader.get();
        return new SubscriptionTimer(application, loader);
      }
      
      case 48:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        PreferencesSource preferences = component.preferencesCache.get();
        return new AdConfigPreferences(context, preferences);
      }
      
      case 49:
       {
        Application application = r02.y(component.uiController.applicationContext);
        ThemeManager themeManager = component.themeManager.get();
        AppScheduler scheduler = SchedulersKt.provide();
        return new ThemeInitializer(application, themeManager, scheduler);
      }
      
      case 50:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        HistorySource historySource = component.historySource.get();
        InAppPurchaseConfig purchaseConfig = component.inAppPurchaseConfig.get();
        Application application = r02.y(component.uiController.applicationContext);
        e82 lazyUiProvider = yz0.a(component.uiProvider);
        UsageLogger usageLogger = component.usageLogger.get();
        BillingService billingService = component.billingService.get();
        BillingManager billingManager = component.billingManager.get();
        AdConfigLoader loader = component.adConfigLoader.get();
        PurchaseStateSource purchaseState = component.purchaseStateSource.get();
        ThemeManager themeManager = component.themeManager.get();
        SettingsProvider settingsProvider = component.settingsProvider.get();
        SeparatorProvider separatorProvider = component.separatorProvider.get();
        EventLogger eventLogger = component.eventLogger.get();
        DateProvider dateProvider = component.dateProvider.get();
        CachedSetting cachedSetting = component.cachedSetting.get();
        ProStateSource proStateSource = component.proStateSource.get();
        RatingStore ratingStore = component.ratingStore.get();
        AppOpenLifecycleObserver observer = new AppOpenLifecycleObserver(application, lazyUiProvider, usageLogger, billingService, billingManager, loader, purchaseState, themeManager, settingsProvider, separatorProvider, eventLogger, dateProvider, cachedSetting, proStateSource, ratingStore);
        ToolsUsageTracker tracker = component.toolsUsageTracker.get();
        com.zenrolio.calculator.resources.decimal.segmentation.SurveyDebugOptions surveyDebugOptions = component.surveyDebugOptions.get();
        return new DecimalDalviVik(context, historySource, purchaseConfig, observer, tracker, surveyDebugOptions);
      }
      
      case 51:
       {
        PurchaseModule historyStore = component.historyStore;
        PurchaseNavigator purchaseNavigator = component.purchaseNavigator.get();
        historyStore.getClass();
        purchaseNavigator.getClass();
        PurchaseMatcher matcher = new PurchaseMatcher();
        Product.Purchase adFreePurchase = PremiumProducts.adFreePurchase;
        Product.Purchase premiumPurchase = PremiumProducts.premiumPurchase;
        PremiumStatusResolver resolver = new PremiumStatusResolver(matcher, adFreePurchase, premiumPurchase);
        List list = x40.d(
            new Product[]{premiumPurchase, PremiumProducts.monthlySubscription, PremiumProducts.yearlySubscription, PremiumProducts.monthlyDiscountSubscription, PremiumProducts.yearlyDiscountSubscription, PremiumProducts.weeklySubscription, PremiumProducts.quarterlySubscription, PremiumProducts.monthlyTrialSubscription, PremiumProducts.yearlyTrialSubscription});
        Product[] products = new Product[0];
        // adFreePurchase is passed on its own as the first argument and is not in the list. The
        // list starts with premiumPurchase, which the resolver also receives, and the third
        // argument is an empty product array.
        ProductCatalog catalog = new ProductCatalog(adFreePurchase, list, products);
        PurchaseSetup purchaseSetup = new PurchaseSetup(catalog, resolver);
        return new InAppPurchaseConfig(purchaseSetup, resolver, purchaseNavigator);
      }
      
      case 52:
       {
        EventLogger eventLogger = component.eventLogger.get();
        Navigator navigator = component.screenNavigator.get();
        return new PurchaseScreenNavigator(eventLogger, navigator);
      }
      
      case 53:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        EventLogger eventLogger = component.eventLogger.get();
        ThemeManager themeManager = component.themeManager.get();
        PromoManager promoManager = component.promoManager.get();
        ThemeStateHolder themeStateHolder = component.themeStateHolder.get();
        return new AppNavigator(context, eventLogger, themeManager, promoManager, themeStateHolder);
      }
      
      case 54:
       {
        Preferences preferences = component.preferencesCache.get();
        EventLogger eventLogger = component.eventLogger.get();
        SessionProvider sessionProvider = component.sessionProvider.get();
        return new StoredPromoManager(preferences, eventLogger, sessionProvider);
      }
      
      case 55:
       {
        ThemeManager themeManager = component.themeManager.get();
        return new ThemeStateHolder(themeManager);
      }
      
      case 56:
       {
        Object instance = ToolsUsageTracker.Companion;
        Application application = r02.y(component.uiController.applicationContext);
        UsageLogger usageLogger = component.usageLogger.get();
        return new ToolsUsageTracker(application, usageLogger);
      }
      
      case 57:
       {
        Object instance = com.zenrolio.calculator.resources.decimal.segmentation.SurveyDebugOptions.Companion;
        DecimalSettings decimalSettings = component.decimalSettings.get();
        return new com.zenrolio.calculator.resources.decimal.segmentation.SurveyDebugOptions(decimalSettings);
      }
      
      case 58:
       {
        Object instance = DecimalSettings.Companion;
        PreferencesSource preferences = component.preferencesCache.get();
        return new DecimalSettings(preferences);
      }
      
      case 59:
       {
        Navigator navigator = component.screenNavigator.get();
        EventLoggerAdapter adapter = new EventLoggerAdapter(navigator);
        SubscriptionHelper helper = component.subscriptionHelper.get();
        AdsManager adsManager = component.adsManager.get();
        return new AdsManagerSetupStep(adapter, helper, adsManager);
      }
      
      case 60:
       {
        Application application = r02.y(component.uiController.applicationContext);
        EventLogger eventLogger = component.eventLogger.get();
        Navigator navigator = component.screenNavigator.get();
        PromoHistory promoHistory = component.promoHistory.get();
        return new SubscriptionHelper(application, eventLogger, navigator, promoHistory);
      }
      
      case 61:
       {
        Preferences preferences = component.preferencesCache.get();
        return new PreferencesPromoHistory(preferences);
      }
      
      case 62:
       {
        Object instance = AdsManager.Companion;
        Application application = r02.y(component.uiController.applicationContext);
        EventLogger eventLogger = component.eventLogger.get();
        BannerProvider bannerProvider = component.adMobBannerProvider.get();
        BannerProvider fallbackProvider = component.fallbackBannerProvider.get();
        // Passed as the provider itself, not as its value. Each get() on it reruns case 65, so the
        // banner config is rebuilt from whatever theme is current at that moment.
        SwitchingProvider lazyPanel = component.subscribeBannerProvider;
        AppOpenAdManager appOpenAdManager = component.appOpenAdManager.get();
        AdBlacklistManager blacklist = component.adBlacklistManager.get();
        return new AdsManager(application, eventLogger, bannerProvider, fallbackProvider, lazyPanel, appOpenAdManager, blacklist);
      }
      
      case 63:
       {
        component.appState.getClass();
        AdMobRemoteConfigBannerAdConfiguration configuration = new AdMobRemoteConfigBannerAdConfiguration(
                    "ca-app-pub-0000000000000000/0000000000", false, null, 15L, "banner_id", 6, null);
        return new AdMobBannerProvider(configuration);
      }
      
      case 64:
       {
        component.appState.getClass();
        return new FallbackBannerProvider();
      }
      
      case 65:
       {
        ErrorHandler errorHandler = component.errorHandler;
        ThemeManager themeManager = component.themeManager.get();
        errorHandler.getClass();
        themeManager.getClass();
        BadgeStyle badgeStyle = BadgeStyle.STAR;
        // Maps the theme family by ordinal: 0 is classic, 1 is modern, 2 is aicalc. Any other
        // ordinal ends in unreachable() and returns null. A new family therefore needs its own
        // branch here, and reordering the families changes which background is picked.
        int ordinal = themeManager.getCurrentTheme().family.ordinal();
        int iconRes;
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              ErrorReporter.unreachable();
              return null;
            } else {
              iconRes = R.drawable.cross_promo_subscribe_banner_background_aicalc;
            }
          } else {
            iconRes = R.drawable.cross_promo_subscribe_banner_background_modern;
          }
        } else {
          iconRes = R.drawable.cross_promo_subscribe_banner_background_classic;
        }
        int cross_promo_subscribe_banner_text_pro = com.zenrolio.foundation.advertising.lanvitec.R.string.cross_promo_subscribe_banner_text_pro;
        SubscribeBannerStyle bannerStyle = new SubscribeBannerStyle(badgeStyle, iconRes, R.color.cross_promo_subscribe_banner_text_color, cross_promo_subscribe_banner_text_pro);
        ErrorHandler errorHandler1 = component.errorHandler;
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        errorHandler1.getClass();
        Float one = Float.valueOf(1.0f);
        Float zero = Float.valueOf(0.0f);
        Iterable iterable = (Iterable) PromoBannerType.entries;
        int styleCount = y40.i(iterable, 10);
        ArrayList<PromoBannerConfig> list = new ArrayList<>(styleCount);
        // Builds one config per PromoBannerType entry. Every entry gets the same text, colors,
        // drawable and the value 30; only style differs. The string and colors are looked up again
        // on each pass.
        for (PromoBannerType style : (Iterable<PromoBannerType>) iterable) {
          String string1 = context.getString(R.string.black_friday_banner);
          string1.getClass();
          // Upper-casing uses the first locale in the current configuration, so case rules follow
          // that language. For example, Turkish maps i to a dotted capital.
          Locale locale = context.getResources().getConfiguration().getLocales().get(0);
          locale.getClass();
          String upper = string1.toUpperCase(locale);
          String string2 = Objects.requireNonNull(upper);
          TextValue.Raw raw = new TextValue.Raw(string2);
          List backgroundColors = x40.d(new Integer[]{Integer.valueOf(ContextCompat.getColor(context, R.color.cross_promo_black_friday_banner_background_start)), Integer.valueOf(ContextCompat.getColor(context, R.color.cross_promo_black_friday_banner_background_end))});
          // Gradient stops pair with colors by index, so each position list must match its color
          // list in length. Background and discount have 2 of each, and the title has 3, with its
          // center color at about 0.51.
          List backgroundPositions = x40.d(new Float[]{zero, one});
          List titleColors = x40.d(new Integer[]{Integer.valueOf(ContextCompat.getColor(context, R.color.cross_promo_black_friday_banner_title_edge)), Integer.valueOf(ContextCompat.getColor(context, R.color.cross_promo_black_friday_banner_title_center)), Integer.valueOf(ContextCompat.getColor(context, R.color.cross_promo_black_friday_banner_title_edge))});
          List titlePositions = x40.d(new Float[]{zero, Float.valueOf(0.5119269f), one});
          Integer discountColor = Integer.valueOf(ContextCompat.getColor(context, R.color.cross_promo_black_friday_banner_discount_text));
          List discountColors = x40.d(new Integer[]{Integer.valueOf(ContextCompat.getColor(context, R.color.cross_promo_black_friday_banner_discount_start)), Integer.valueOf(ContextCompat.getColor(context, R.color.cross_promo_black_friday_banner_discount_end))});
          List discountPositions = x40.d(new Float[]{zero, one});
          list.add(new PromoBannerConfig(style, R.drawable.subscription_foreground, raw, 30, backgroundColors, backgroundPositions, titleColors, titlePositions, discountColor, discountColors, discountPositions));
        }
        PromoBannerSet bannerSet = new PromoBannerSet(list);
        return new LanviTecBannerConfig(bannerStyle, bannerSet);
      }
      
      case 66:
       {
        e82 lazyAdSource = yz0.a(component.appOpenAdSource);
        component.sessionStore.getClass();
        AppOpenLanviTecAd ad = new AppOpenLanviTecAd(false, 0, 3, null);
        AppOpenAdPolicy policy = component.appOpenAdPolicy.get();
        return new LanviTecAppOpenAdManager(lazyAdSource, ad, policy);
      }
      
      case 67:
       {
        return SessionStoreModule.provide(component.sessionStore);
      }
      
      case 68:
       {
        SessionProvider sessionProvider = component.sessionProvider.get();
        EventLogger eventLogger = component.eventLogger.get();
        return new SessionAppOpenAdPolicy(sessionProvider, eventLogger);
      }
      
      case 69:
       {
        Application application = r02.y(component.uiController.applicationContext);
        return new ApplicationSetupStep(application);
      }
      
      case 70:
       {
        BillingManager billingManager = component.billingManager.get();
        ToolStatus toolStatus = component.toolStatus.get();
        BillingService billingService = component.billingService.get();
        SoundSettings soundSettings = component.soundSettings.get();
        return new FeatureAccessChecker(billingManager, toolStatus, billingService, soundSettings);
      }
      
      case 71:
       {
        SettingsProvider settingsProvider = component.settingsProvider.get();
        SeparatorProvider separatorProvider = component.separatorProvider.get();
        HistorySource historySource = component.historySource.get();
        AppScheduler scheduler = SchedulersKt.provide();
        return new HistoryFormatter(settingsProvider, separatorProvider, historySource, scheduler);
      }
      
      case 72:
       {
        ClockProvider clock = component.clock;
        AdPlacement[] placements = component.adPlacements.get();
        clock.getClass();
        placements.getClass();
        // A copy, so later writes to the array from adPlacements do not reach
        // InterstitialPlacements, and the reverse.
        AdPlacement[] placementsCopy = Arrays.copyOf(placements, placements.length);
        return new InterstitialPlacements(placementsCopy);
      }
      
      case 73:
       {
        AdMobConfigs configs = component.locale;
        // Order is remote config first, then the plain interstitial config. Anything reading
        // placements by index depends on this order.
        return new AdPlacement[]{configs.remoteInterstitialConfig, configs.interstitialConfig};
      }
      
      case 74:
       {
        return new InterstitialState();
      }
      
      case 75:
       {
        Pair[] pairs = new Pair[2];
        AdMobConfigs configs = component.locale;
        configs.getClass();
        InterstitialType exitType = InterstitialType.EXIT_APP;
        AdMobRemoteConfigInterstitialAdConfiguration exitConfig = configs.remoteInterstitialConfig;
        pairs[0] = new Pair(exitType, exitConfig);
        InterstitialType internalType = InterstitialType.INTERNAL;
        AdMobInterstitialAdConfiguration internalConfig = configs.interstitialConfig;
        pairs[1] = new Pair(internalType, internalConfig);
        // EXIT_APP uses the remote-config interstitial, and INTERNAL uses the plain one.
        return (Map) ve2.e(pairs);
      }
      
      case 76:
       {
        Preferences preferences = component.preferencesCache.get();
        return new PreferenceCounters(preferences);
      }
      
      case 77:
       {
        Preferences preferences = component.preferencesCache.get();
        return new PreferenceValues(preferences);
      }
      
      case 78:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        Preferences preferences = component.preferencesCache.get();
        component.resourceHost.getClass();
        DefaultStorage storage = new DefaultStorage();
        return new PreferenceMigration(context, preferences, storage);
      }
      
      case 79:
       {
        SubscriptionStore subscriptionStore = component.subscriptionStore.get();
        component.resourceHost.getClass();
        DefaultStorage storage = new DefaultStorage();
        UsageLogger usageLogger = component.usageLogger.get();
        return new SubscriptionStoreSync(subscriptionStore, storage, usageLogger);
      }
      
      case 80:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        DecimalSettings decimalSettings = component.decimalSettings.get();
        Preferences preferences = component.preferencesCache.get();
        return new DecimalPreferences(context, decimalSettings, preferences);
      }
      
      case 81:
       {
        EventLogger eventLogger = component.eventLogger.get();
        Navigator navigator = component.screenNavigator.get();
        return new ScreenOpener(eventLogger, navigator);
      }
      
      case 82:
       {
        XpCalculatorKeyHandler keyHandler = component.keyHandler.get();
        return new KeyInputHandler(keyHandler);
      }
      
      case 83:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        return new ContextResources(context);
      }
      
      case 84:
       {
        UiStateSource uiStateSource = component.uiProvider.get();
        return new UiStateCollector(uiStateSource);
      }
      
      case 85:
       {
        UiStateSource uiStateSource = component.uiProvider.get();
        return new UiStateRenderer(uiStateSource);
      }
      
      case 86:
       {
        UiStateSource uiStateSource = component.uiProvider.get();
        return new UiStateDispatcher(uiStateSource);
      }
      
      case 87:
       {
        return new ResourceDefaults();
      }
      
      case 88:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        PreferencesSource preferences = component.preferencesCache.get();
        return new LocalePreferences(context, preferences);
      }
      
      case 89:
       {
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        return new ClipboardCopier(context);
      }
      
      case 90:
       {
        CoroutineScope scope = component.coroutineScope.get();
        DefaultDispatchers defaultDispatchers = new DefaultDispatchers();
        AppPreferences preferences = component.appPreferences();
        Dispatcher dispatcher = component.appDispatcher.get();
        Logger3 logger = component.logger.get();
        Context context = component.uiController.applicationContext;
        Preconditions.b(context);
        return new UnitConverterController(scope, defaultDispatchers, preferences, dispatcher, logger, context);
      }
      
      default:
       // Any id without a case above ends here, with the id as the error message.
       throw new AssertionError(switchId);
    }
  }
}
