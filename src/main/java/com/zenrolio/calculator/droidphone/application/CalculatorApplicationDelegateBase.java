/*
 * Application delegate that installs crash handlers, builds the navigator and lifecycle observers
 * at process start, and builds the service container only when an activity is attached. onCreate
 * creates the navigator on the fixed scope. attachActivity then calls initializeServices, which
 * builds the container, resolves the separator settings, installs the shared locale-based number
 * formatter and registers key-feedback callbacks once. activityAttached and resumePending are
 * shared by the process observer and attachActivity, so each start event gives one AppOpen report,
 * either at once or when an activity attaches. Subclasses supply preferences, the navigation
 * graph, module setup and debug tools, and can replace the default bindings.
 */
package com.zenrolio.calculator.droidphone.application;

import formatting.DisplayContent;
import formatting.DisplayModelProvider;

import errors.ErrorsDebugCategory;

import events.EventHandler;

import sync.SyncService;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.zenrolio.calculator.model.theming.ThemeCatalogException;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.ZenrolioExceptionHandler;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity;

import java.io.File;
import java.text.DecimalFormatSymbols;
import java.util.HashSet;
import java.util.Locale;

import logging.AppLogger;
import logging.AppLoggers;
import logging.LogLevel;

import feedbackconfig.FeedbackConfigProvider;

import ratingconfig.RatingConfigProvider;

public abstract class CalculatorApplicationDelegateBase extends ApplicationDelegateBase implements RatingConfigProvider, FeedbackConfigProvider {
   public static final AppLogger logger = AppLoggers.create("CalculatorApplicationDelegateBase", LogLevel.Info);
   /**
    * Created and registered on the first initializeServices call only. Later calls see it is
    * non-null and add no second set of callbacks.
    */
   public keyfeedback.KeyFeedbackCallbacks lifecycleTracker;
   /**
    * Set by attachActivity. It guards every use of container in getFeedbackConfig and the stop and
    * start observers, because container exists only after initializeServices has run.
    */
   public boolean activityAttached;
   /**
    * A fresh holder is made on each initializeServices call and handed to the bootstrap module.
    * scope, by contrast, is created once and owns the navigator.
    */
   public CalculatorApplicationDelegateBase.LifetimeHolder lifetime;
   public nav.Navigator navigator;
   public final CalculatorApplicationDelegateBase.LifetimeHolder scope;
   /**
    * Set when a process start arrives before any activity is attached. attachActivity clears it
    * and sends the delayed AppOpen report.
    */
   public boolean resumePending;
   public boolean isRunning;

   public CalculatorApplicationDelegateBase() {
      // Makes sure the AsyncTask class is loaded early
      try {
         Class.forName("android.os.AsyncTask");
      } catch (Throwable exception) {
      }

      final ZenrolioExceptionHandler filterTarget = this.exceptionHandler;
      final ExceptionFilter handler = new ExceptionFilter();
      // The filter goes into the handler list ahead of the reporter. The fallback is kept apart
      // from the list.
      filterTarget.handlers.add(handler);
      filterTarget.fallbackHandler = new shared.SharedActions(0);
      final ZenrolioExceptionHandler reporterTarget = this.exceptionHandler;
      final ExceptionReporter reporter = new ExceptionReporter();
      reporterTarget.handlers.add(reporter);
      // Final, and created before onCreate runs, so the navigator built there always gets the same
      // lifetime owner.
      this.scope = new CalculatorApplicationDelegateBase.LifetimeHolder();
   }

   /**
    * Relies on onCreate having set navigator, which is passed to the bootstrap module. Each call
    * builds a new composition root and replaces container, applicationState and the global number
    * formatter.
    */
   public final void initializeServices(Activity activity) {
      CalculatorApplicationDelegateBase.LifetimeHolder holder = this.lifetime = new CalculatorApplicationDelegateBase.LifetimeHolder();
      bootstrap.BootstrapModule module = new bootstrap.BootstrapModule(this.navigator, holder);
      composition.CompositionRoot root = new bootstrap.CalculatorCompositionRoot(module, new ContainerInitializer(this, activity));
      // A null activity leaves the previously recorded currentActivity in place.
      if(activity != null) {
         this.currentActivity = activity;
      }

      di.ServiceRegistry.Container serviceContainer = root.registry.container;
      this.container = serviceContainer;
      // The resolved state is cast to the Android type, so a binding to any other implementation
      // throws ClassCastException here.
      this.applicationState = (com.zenrolio.foundation.android.AndroidApplicationState)serviceContainer.resolve(appstate.ApplicationState.class);
      separators.DecimalSeparatorSetting decimalSeparator = this.container.resolve(separators.DecimalSeparatorSetting.class);
      grouping.GroupingSeparatorSetting groupingSeparator = this.container.resolve(grouping.GroupingSeparatorSetting.class);
      int maxDigits = formatting.NumberFormatter.maxDigits;
      Locale locale = Locale.getDefault();
      String language = locale.getLanguage();
      String country = locale.getCountry();
      // Some Spanish and Portuguese regions are formatted with en-US or pt-PT symbols
      if(language.equalsIgnoreCase("es")) {
         // For example es-MX or es-US, lowercased to mx or us, take en-US symbols, and so does
         // Spanish with an empty country. es-ES keeps its own symbols.
         if(text.TextUtil.isNullOrEmpty(country) || country.toLowerCase().matches("cu|do|gt|hn|mx|ni|pa|pe|pr|sv|us|za")) {
            locale = new Locale("en", "us");
         }
      } else if(language.equalsIgnoreCase("pt")) {
         // For example pt-AO is formatted with pt-PT symbols, while pt-BR keeps its own.
         if(country.toLowerCase().matches("ao|cv|gw|mo|mz|st|tl")) {
            locale = new Locale("pt", "pt");
         }
      }

      DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
      // Forcing the zero digit to '0' keeps digits in ASCII 0 to 9 whatever digit shapes the
      // locale's symbols would otherwise use.
      symbols.setZeroDigit('0');
      // Stored in a static field, so every formatter user sees the one built by the latest call.
      format.NumberFormats.current = new formatting.NumberFormatter(locale, symbols, decimalSeparator, groupingSeparator, false);
      if(this.lifecycleTracker == null) {
         this.registerActivityLifecycleCallbacks(this.lifecycleTracker = new keyfeedback.KeyFeedbackCallbacks(
                 serviceContainer.resolve(haptics.VibrationSettings.class),
                 serviceContainer.resolve(haptics.Vibration.class),
                 serviceContainer.resolve(haptics.SoundSettings.class),
                 serviceContainer.resolve(haptics.SoundEffects.class)));
      }

   }

   public abstract void configureAppModules(di.ServiceRegistry registry);

   /**
    * Registers the sync module as a whole. The configure methods below each bind one interface to
    * a default implementation, and a subclass overrides a method to bind another type.
    */
   public void configureCommon(di.ServiceRegistry registry) {
      sync.SyncModule.register(registry);
   }

   public abstract void configureComponents(di.ServiceRegistry registry);

   public void configureCurrency(di.ServiceRegistry registry) {
      registry.bind(currency.CurrencyService.class).to(currency.DefaultCurrencyService.class);
   }

   public void configureDisplayOptions(di.ServiceRegistry registry) {
      registry.bind(display.DisplayOptions.class).to(display.DefaultDisplayOptions.class);
   }

   public void configureFeedback(di.ServiceRegistry registry) {
      registry.bind(appsettings.FeedbackSettings.class).to(appsettings.DefaultFeedbackSettings.class);
   }

   public void configureHistory(di.ServiceRegistry registry) {
      registry.bind(history.HistoryManager.class).to(history.DefaultHistoryManager.class);
   }

   public void configureKeypad(di.ServiceRegistry registry) {
      registry.bind(keypad.KeypadController.class).to(keypad.DefaultKeypadController.class);
   }

   public void configureRatings(di.ServiceRegistry registry) {
      registry.bind(rating.RatingService.class).to(rating.DefaultRatingService.class);
   }

   public void configureReminders(di.ServiceRegistry registry) {
      registry.bind(units.ReminderService.class).to(units.DefaultReminderService.class);
   }

   public void configureSettings(di.ServiceRegistry registry) {
      registry.bind(settings.SettingsStore.class).to(settings.DefaultSettingsStore.class);
   }

   public void configureSyncServices(di.ServiceRegistry registry) {
      registry.bind(SyncService.class).to(sync.DefaultSyncService.class);
   }

   public void configureTapeDisplay(di.ServiceRegistry registry) {
      registry.bind(tape.TapeDisplay.class).to(tape.DefaultTapeDisplay.class);
   }

   public void configureThemes(di.ServiceRegistry registry) {
      registry.bind(appsettings.ThemeSettings.class).to(appsettings.DefaultThemeSettings.class);
   }

   public void configureUnits(di.ServiceRegistry registry) {
      registry.bind(units.UnitConverter.class).to(units.DefaultUnitConverter.class);
   }

   /**
    * onCreate calls createPreferences first and passes the result to this method.
    */
   public abstract navigation.NavigationGraphBuilder createNavigationGraph(prefs.AppPreferences preferences);

   public abstract prefstore.CalculatorPreferences createPreferences();

   public abstract void initializeDebugTools(com.zenrolio.foundation.android.ApplicationComponent component, debugging.DebugSettings debugSettings);

   @Override
   public final FeedbackConfig getFeedbackConfig() {
      // Attaches lazily using the most recently created activity, so the container exists before
      // it is resolved below.
      if(!this.activityAttached) {
         this.attachActivity(this.currentActivity);
      }

      return ((features.CalculatorFeatures)this.container.resolve(features.ApplicationFeatures.class)).createFeedbackConfig();
   }

   public Class<? extends com.zenrolio.calculator.droidphone.CalculatorMainActivity> getMainActivityClass() {
      return null;
   }

   @Override
   public final RatingConfig getRatingConfig() {
      // Unlike getFeedbackConfig it does not attach first, so it needs the container from an
      // earlier attach.
      return ((features.CalculatorFeatures)this.container.resolve(features.ApplicationFeatures.class)).createRatingConfig(false);
   }

   public Class<? extends settingsui.SettingsActivity> getSettingsActivityClass() {
      return settingsui.SettingsActivity.class;
   }

   public Class<? extends ThemesActivity> getThemesActivityClass() {
      return ThemesActivity.class;
   }

   public final void attachActivity(Activity activity) {
      // Services must be built before the flag is set and before the delayed report runs, because
      // reportAppOpen resolves everything from container.
      this.initializeServices(activity);
      this.activityAttached = true;
      if(this.resumePending) {
         this.resumePending = false;
         this.reportAppOpen();
      }

   }

   @Override
   public final void attachBaseContext(Context context) {
      super.attachBaseContext(context);
      // MultiDex installation
      HashSet installedApks = m0.a_2.a;
      Log.i("MultiDex", "Installing application");
      // When this flag is true nothing is installed and only the support message is logged.
      if(m0.a_2.b) {
         Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
      } else {
         try {
            ApplicationInfo applicationInfo;
            try {
               applicationInfo = context.getApplicationInfo();
            } catch (RuntimeException exception) {
               Log.w("MultiDex",
                       "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                       exception);
               applicationInfo = null;
            }
            if(applicationInfo == null) {
               Log.i("MultiDex",
                       "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
               return;
            }
            // Passes the APK path and the app data directory as File objects.
            m0.a_2.b(context, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
         } catch (Exception exception) {
            Log.e("MultiDex", "MultiDex installation failure", exception);
            // Any failure is rethrown as a RuntimeException carrying only the message, so it
            // propagates out of attachBaseContext.
            throw new RuntimeException("MultiDex installation failed (" + exception.getMessage() + ").");
         }
         Log.i("MultiDex", "install done");
      }
   }

   @Override
   public void onCreate() {
      super.onCreate();
      platform.Platform platformInstance = platform.Platform.getInstance();
      // Zero means the stored count has not been read yet in this process, so it is loaded once.
      if(platformInstance.launchCount == 0) {
         platformInstance.launchCount = platformInstance.readLaunchCount();
      }

      if(platformInstance.launchCount > 1) {
         // The startup task is skipped while the count is 0 or 1. For example a count of 2 runs it
         // and a count of 1 does not.
         new StartupTask(this).execute(new Void[0]);
      }

      analytics.Analytics analyticsLogger = platform.Platform.getInstance().getAnalytics();
      // The static flag keeps the screen tracker to a single registration per process.
      if(!screentracking.ScreenTracking.registered) {
         screentracking.ScreenTracking.registered = true;
         com.zenrolio.foundation.android.BaseApplication.getInstance().registerActivityLifecycleCallbacks(new screens.ScreenTracker(analyticsLogger));
      }

      // Created lazily and shared through the static field, then handed to the platform below.
      if(services.DefaultServices.instance == null) {
         services.DefaultServices.instance = new services.DefaultServices();
      }

      services.DefaultServices defaultServices = services.DefaultServices.instance;
      platform.Platform.getInstance().services = defaultServices;
      navigation.NavigationGraphBuilder navigationGraphBuilder = this.createNavigationGraph(this.createPreferences());
      nav.NavigationFactory navigationFactory = new nav.NavigationFactory();
      EventHandler eventHandler = new EventHandler(this, 2);
      // The navigator is bound to the final scope, not to lifetime, so it outlives any container
      // rebuild.
      this.navigator = new nav.Navigator(this.scope, navigationFactory, navigationGraphBuilder, eventHandler);
      androidx.lifecycle.DefaultLifecycleObserver observer = new androidx.lifecycle.DefaultLifecycleObserver() {

         @Override
         public final void onResume(LifecycleOwner owner) {
         }

         @Override
         public final void onCreate(LifecycleOwner owner) {
         }

         @Override
         public final void onPause(LifecycleOwner owner) {
         }

         @Override
         public final void onStop(LifecycleOwner owner) {
            CalculatorApplicationDelegateBase base = CalculatorApplicationDelegateBase.this;
            // Checking attachment first keeps container from being used before initializeServices
            // has run.
            if(base.activityAttached) {
               analytics.Analytics exitLogger = platform.Platform.getInstance().getAnalytics();
               DisplayModelProvider provider = base.container.resolve(DisplayModelProvider.class);
               String displayCleared;
               if(provider != null) {
                  DisplayContent.State displayState = provider.getModel().state;
                  // For example empty primary, secondary and operation text give "1", and any text
                  // such as "12" gives "0". A missing provider reports "unknown".
                  displayCleared = DisplayContent.combine(displayState.primaryText, displayState.secondaryText, displayState.operationText).isEmpty() ? "1" : "0";
               } else {
                  displayCleared = "unknown";
               }

               // Param takes the value first and the parameter name second.
               analytics.Param[] params = {new analytics.Param<>(displayCleared, "displayCleared")};
               exitLogger.logEvent(new analytics.AnalyticsEvent("AppExit", params));
            }
         }

         @Override
         public final void onDestroy(LifecycleOwner owner) {
         }

         @Override
         public final void onStart(LifecycleOwner owner) {
            CalculatorApplicationDelegateBase base = CalculatorApplicationDelegateBase.this;
            // Before an attach, the report is deferred through resumePending and sent later by
            // attachActivity.
            if(base.activityAttached) {
               base.reportAppOpen();
            } else {
               base.resumePending = true;
            }
         }
      };
      this.appLifecycle.a(observer);
      this.registerActivityLifecycleCallbacks(new callbacks.ActivityLifecycleAdapter() {
         @Override
         public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppLogger log = CalculatorApplicationDelegateBase.logger;
            // Keeps currentActivity at the newest created activity, which getFeedbackConfig falls
            // back on when it attaches lazily.
            CalculatorApplicationDelegateBase.this.currentActivity = activity;
         }
      });
      com.zenrolio.foundation.android.debug.DebugMenu.Category dialogsCategory = dialogs.DialogsDebugCategory.category;
      // Debug menu entries are split between the dialogs and errors categories. Each action object
      // is built with its own integer code.
      com.zenrolio.foundation.android.debug.DebugMenu.addItem(dialogsCategory, "Show ErrorDialog", null,
              new androidx.concurrent.futures.a_2(3));
      shared.SharedActions emulateException = new shared.SharedActions(24);
      com.zenrolio.foundation.android.debug.DebugMenu.Category errorsCategory = ErrorsDebugCategory.category;
      com.zenrolio.foundation.android.debug.DebugMenu.addItem(errorsCategory, "Emulate exception", null, emulateException);
      com.zenrolio.foundation.android.debug.DebugMenu.addItem(errorsCategory, "Emulate error NotFoundResource", null, new shared.SharedActions(25));
      com.zenrolio.foundation.android.debug.DebugMenu.addItem(dialogsCategory, "Show Rating dialog", null, new shared.SharedActions(14));
   }

   /**
    * Requires container, so it is called only from attachActivity or from onStart once attached. A
    * setting missing from the container gives false or "unknown" instead of an exception.
    */
   public final void reportAppOpen() {
      analytics.Analytics analyticsLogger = platform.Platform.getInstance().getAnalytics();
      haptics.VibrationSettings vibrationSettings = this.container.resolve(haptics.VibrationSettings.class);
      Boolean bolVib = vibrationSettings != null && vibrationSettings.isVibrationOn();
      analytics.Param hVibrate = new analytics.Param<>(bolVib, "isVibrationOn");
      haptics.SoundSettings soundSettings = this.container.resolve(haptics.SoundSettings.class);
      Boolean bolSound = soundSettings != null && soundSettings.isSoundOn();
      analytics.Param hSound = new analytics.Param<>(bolSound, "isSoundOn");
      screen.KeepScreenOnSetting keepScreenOnSetting = this.container.resolve(screen.KeepScreenOnSetting.class);
      Boolean bolKeepScreen = keepScreenOnSetting != null && keepScreenOnSetting.isEnabled();
      analytics.Param hKeepScreenOn = new analytics.Param<>(bolKeepScreen, "isKeepScreenOn");
      precision.DecimalPlacesSetting decimalPlaces = this.container.resolve(precision.DecimalPlacesSetting.class);
      String decimals;
      if(decimalPlaces != null) {
         int digits = decimalPlaces.getValue().digits;
         // A digits value of -1 is reported as "auto". Any other value is reported as its number,
         // for example 2 gives "2".
         decimals = digits == -1 ? "auto" : String.valueOf(digits);
      } else {
         decimals = "unknown";
      }

      analytics.Param hAutoOrDecimalSetting = new analytics.Param<>(decimals, "Decimal");
      themes.ThemeProvider themeProvider = this.container.resolve(themes.ThemeProvider.class);
      String themeName = "unknown";
      try {
         themeName = themeProvider.getCurrentTheme().getName();
      } catch (ThemeCatalogException exception) {
         themeName = "unknown";
      }

      analytics.Param hTheme = new analytics.Param<>(themeName, "Theme");
      separators.DecimalSeparatorSetting decimalSeparator = this.container.resolve(separators.DecimalSeparatorSetting.class);
      String decimalSeparatorName = "unknown";
      if(decimalSeparator != null) {
         // Only a custom separator is reported by its lowercased name; otherwise the value is
         // "default".
         if(decimalSeparator.isCustom()) {
            decimalSeparatorName = shared.SharedActions.decimalSeparatorName(decimalSeparator.getSeparator()).toLowerCase();
         } else {
            decimalSeparatorName = "default";
         }
      }

      analytics.Param hDecimalSeparator = new analytics.Param<>(decimalSeparatorName, "decimalSeparator");
      grouping.GroupingSeparatorSetting groupingSeparator = this.container.resolve(grouping.GroupingSeparatorSetting.class);
      String groupingSeparatorName = "unknown";
      if(groupingSeparator != null) {
         if(groupingSeparator.isCustom()) {
            groupingSeparatorName = shared.SharedActions.groupingSeparatorName(groupingSeparator.getSeparator()).toLowerCase();
         } else {
            groupingSeparatorName = "default";
         }
      }

      analytics.Param hGrouping = new analytics.Param<>(groupingSeparatorName, "thousandsSeparator");
      features.ApplicationFeatures applicationFeatures = this.container.resolve(features.ApplicationFeatures.class);
      Boolean bolIsPro = applicationFeatures != null && applicationFeatures.isPro();
      analytics.Param hIsPro = new analytics.Param<>(bolIsPro, "isPro");
      layout.ProLayoutSetting proLayoutSetting = this.container.resolve(layout.ProLayoutSetting.class);
      Boolean bolIsProLayout = proLayoutSetting != null && proLayoutSetting.isEnabled();
      analytics.Param hIsProLayout = new analytics.Param<>(bolIsProLayout, "isProLayout");
      grandtotal.GrandTotalSetting grandTotalSetting = this.container.resolve(grandtotal.GrandTotalSetting.class);
      // The indicator's enum constant name is lowercased.
      String grandTotalIndicator = grandTotalSetting != null ? grandTotalSetting.getIndicator().name().toLowerCase() : "unknown";
      analytics.Param hGrandTotalIndicator = new analytics.Param<>(grandTotalIndicator, "grandTotalIndicator");
      tax.TaxRateSetting taxRateSetting = this.container.resolve(tax.TaxRateSetting.class);
      // Any rate that does not compare equal to zero counts as set, whatever its sign.
      Boolean bolTaxRateIsSet = taxRateSetting != null && taxRateSetting.getTaxRate().compareTo(numbers.DecimalNumber.ZERO) != 0;
      analytics.Param hTaxRate = new analytics.Param<>(bolTaxRateIsSet, "isTaxRateSet");
      keypad.CommentStore commentStore = this.container.resolve(keypad.CommentStore.class);
      String comments;
      if(commentStore != null) {
         int commentCount = commentStore.getCommentCount();
         // Counts fall into buckets: 0 gives "0", 2 gives "1-3", 3 gives "1-3" and 4 gives "3+".
         comments = commentCount == 0 ? "0" : commentCount <= 3 ? "1-3" : "3+";
      } else {
         comments = "unknown";
      }

      analytics.Param hComments = new analytics.Param<>(comments, "comments");
      String installer = null;
      try {
         // API 30 and up reads the installer from the install source info; older versions use the
         // package manager's direct installer lookup.
         if(Build.VERSION.SDK_INT >= 30) {
            installer = this.getPackageManager().getInstallSourceInfo(this.getPackageName()).getInstallingPackageName();
         } else {
            installer = this.getPackageManager().getInstallerPackageName(this.getPackageName());
         }
      } catch (Exception exception) {
      }

      // A null installer or any lookup exception is reported as "unknown".
      String installingPackageName = installer == null ? "unknown" : installer;
      analytics.Param hInstallingPackageName = new analytics.Param<>(installingPackageName, "installingPackageName");
      String brandName = Build.BRAND;
      analytics.Param brand = new analytics.Param<>(brandName, "brand");
      String deviceName = Build.DEVICE;
      // Fifteen parameters go into a single AppOpen event, with the brand and device name from
      // Build last.
      analytics.Param[] params = {hVibrate, hSound, hKeepScreenOn, hAutoOrDecimalSetting, hTheme, hDecimalSeparator, hGrouping, hIsPro, hIsProLayout, hGrandTotalIndicator, hTaxRate, hComments, hInstallingPackageName, brand,
              new analytics.Param<>(deviceName, "device")};
      analyticsLogger.logEvent(new analytics.AnalyticsEvent("AppOpen", params));
   }

   /**
    * Lifetime owner whose disposable group is created with the holder and returned on every call,
    * so everything registered through one holder shares a single group.
    */
   public static final class LifetimeHolder implements ownership.LifetimeOwner {
      public final disposal.DisposableGroup disposables = new disposal.DisposableGroup();

      @Override
      public final disposal.DisposableGroup getDisposables() {
         return this.disposables;
      }
   }
}
