/*
 * Configures the decimal calculator application for this build. It builds the in-app purchase
 * setup from the product catalog and binds service interfaces to implementations in the registry.
 * On create it adds debug-menu entries. It routes notification intents by their "type" extra
 * either to the main activity or to an external view of a link, and it also supplies the ad module
 * and logger configuration.
 */
package com.zenrolio.calculator.freedecimal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import advertising.LoggingAdMobConfiguration;

import app.billing.PurchaseManager;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.exoplayer2.m.t_2;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.TokenCopyListener;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.zenrolio.marketing.service.NotificationPromotionService;

import app.debug.DebugMenu;
import app.debug.MenuCategory;

import app.decimal.DecimalCalculatorApplication;

import factories.ServiceDefaults;
import factories.ServiceFactory;

import app.gate.Gate;
import app.gate.Session;

import app.session.HistoryConstants;

import app.billing.ui.InAppPurchaseConfig;

import inject.ServiceRegistry;

import java.util.Arrays;

import logconfig.LoggerConfiguration;

import preferences.Preferences;

import app.calculator.flow.ProductCatalog;
import app.calculator.flow.ProductPurchaseTracker;

import promotion.PromotionTracker;

import app.rating2.SupportBehavior;

import screens.ScreensDebugMenu;

import app.settings4.SharedSettings;

import app.state.Container;
import app.state.Sink;

import stateimpl.DefaultContainer;
import stateimpl.DefaultSink;

import app.subscription2.PromoBannerPolicy;

import app.util.Preconditions2;

public class FreeCalculatorPlusCalculatorApplicationDelegate extends DecimalCalculatorApplication {
    @Override
    public final void onConfigure() {
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final InAppPurchaseConfig createInAppPurchaseConfig() {
        Product.Purchase removeAdsPurchase = ProductCatalog.removeAdsPurchase;
        Product.Purchase nboPurchase = ProductCatalog.nboPurchase;
        // One tracker instance is shared by the PurchaseManager and the returned config, so both
        // read and write the same purchase state through the same Preferences. Only the two
        // one-time purchases are given to the tracker.
        ProductPurchaseTracker tracker = new ProductPurchaseTracker(new Preferences(), removeAdsPurchase, nboPurchase);
        // The offered product list has five entries: the two tracked purchases, the monthly and
        // yearly subscriptions, and the free-forever purchase.
        return new InAppPurchaseConfig(new PurchaseManager(tracker, false), tracker, Arrays.asList(new Product[]{removeAdsPurchase, nboPurchase, ProductCatalog.proMonthlySubscription, ProductCatalog.proYearlySubscription, ProductCatalog.freeProForeverPurchase}));
    }

    @Override
    public final SharedSettings createSharedSettings() {
        return new SharedSettings();
    }

    @Override
    public final void handleIntent(Activity activity, Intent intent) {
        // Reading the static Companion field makes the JVM initialize NotificationPromotionService
        // before any intent is handled; the getClass result is discarded.
        NotificationPromotionService.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(intent, "intent");
        BaseBundle extras = intent.getExtras();
        // An intent with no extras, or with no "type" string, falls through and nothing is
        // launched or tracked.
        if (extras != null) {
            String type = extras.getString("type");
            if (type != null) {
                // The hash only narrows the choice; the equals check in each case decides. A type
                // whose hash matches but whose text differs, or any other type, returns without
                // doing anything.
                switch (type.hashCode()) {
                    case 1544803905:
                        if (type.equals("default")) {
                            Intent mainActivityIntent = Preconditions2.mainActivityIntent(activity);
                            UnwantedStartActivityDetector.getInstance().getClass();
                            // Every activity launched from a notification carries
                            // "allow_start_activity" set to true.
                            mainActivityIntent.putExtra("allow_start_activity", true);
                            activity.startActivity(mainActivityIntent);
                            // The click is recorded only after startActivity returns, so a launch
                            // that throws is not counted.
                            PromotionTracker.trackClick("default");
                            return;
                        }
                        return;
                    case 1546100943:
                        if (type.equals("open_link")) {
                            String clickLink = extras.getString("click_link");
                            Intent viewIntent = new Intent("android.intent.action.VIEW");
                            // The link comes from the "click_link" extra and is opened with a
                            // generic VIEW intent, so the system picks which app handles it.
                            viewIntent.setData(Uri.parse(clickLink));
                            UnwantedStartActivityDetector.getInstance().getClass();
                            viewIntent.putExtra("allow_start_activity", true);
                            activity.startActivity(viewIntent);
                            PromotionTracker.trackClick("open_link");
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public final void onCreate() {
        // The debug items are added only after the base onCreate has finished.
        super.onCreate();
        NotificationPromotionService.Companion.getClass();
        ApplicationDelegateBase instance = ApplicationDelegateBase.getInstance();
        MenuCategory tokensCategory = DebugMenu.copyTokensCategory;
        // The three token items share the same delegate instance and differ only by the integer
        // argument given to TokenCopyListener.
        DebugMenu.addItem(tokensCategory, "Copy GCM token", "Click to get GCM token and copy it to clipboard!", new TokenCopyListener(instance, 2));
        DebugMenu.addItem(tokensCategory, "Copy Installation ID", "Click to get Firebase installation ID and copy it to clipboard!", new TokenCopyListener(instance, 3));
        DebugMenu.addItem(tokensCategory, "Copy Firebase installation token", "Click to get Firebase installation token and copy it to clipboard!", new TokenCopyListener(instance, 4));
        DebugMenu.addItem(HistoryConstants.historyLog, "Fill History", "Click to fill History with 100 items", new t_2(8));
        MenuCategory screensCategory = ScreensDebugMenu.category;
        // Screen items pass null as their description, unlike the token and history items.
        DebugMenu.addItem(screensCategory, "Show New History screen", null, new t_2(5));
        DebugMenu.addItem(screensCategory, "Show Subscription Feedback screen", null, new t_2(7));
        DebugMenu.addItem(screensCategory, "Show Congratulations screen", null, new t_2(6));
    }

    @Override
    public final void registerEventHandlers(ServiceRegistry registry) {
        registry.register(Container.class).to(DefaultContainer.class);
    }

    @Override
    public final void registerAnalyticsHandlers(ServiceRegistry registry) {
        registry.register(Sink.class).to(DefaultSink.class);
    }

    @Override
    public final void registerStoreHandlers(ServiceRegistry registry) {
        // Gate is bound to one prebuilt ServiceFactory made with 1, while the other bindings here
        // name a class for the registry to instantiate.
        registry.register(Gate.class).toInstance(new ServiceFactory(1));
    }

    @Override
    public final void registerSettingsHandlers(ServiceRegistry registry) {
        registry.register(Session.class).to(PromoBannerPolicy.class);
    }

    @Override
    public final void registerPlatformServices(ServiceRegistry registry) {
        int defaultMode = ServiceDefaults.defaultMode;
        // The same ServiceFactory type is reused, built with 0 this time, to serve
        // SupportBehavior.
        registry.register(SupportBehavior.class).toInstance(new ServiceFactory(0));
    }

    @Override
    public final LoggingAdMobConfiguration createModule() {
        return new LoggingAdMobConfiguration();
    }

    @Override
    public final LoggerConfiguration createLoggerConfiguration() {
        // The logger configuration receives this delegate as its context.
        return new LoggerConfiguration(this);
    }
}
