/*
 * Base Android application that wires the process-wide services. The constructor records the
 * startup time once, publishes the static instance and creates the delegate, the exception handler
 * and the lifecycle dispatcher. attachBaseContext passes the application to the delegate. onCreate
 * builds a composite logger from a context logger, the subclass modules and an optional debug
 * logger, and hands it to the exception handler and the global Logger. It then creates the launch
 * tracker, posts an observer to the main thread and installs the purchase dispatcher from the
 * subclass SDK config.
 */
package com.zenrolio.foundation.android;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import unnamed.ActivityWindowHook;
import unnamed.ApplicationDelegate;
import unnamed.BaseCalculatorApplication;
import unnamed.CompositeLogger;
import unnamed.ContextLogger;
import unnamed.DebugLogger;
import unnamed.DebugSettings;
import unnamed.DefaultPreferenceStore;
import unnamed.DrawDeferredRunnable;
import unnamed.LaunchTracker;
import unnamed.Logger;
import unnamed.KeyValuePreferences;
import ads.AdsAvailability;
import unnamed.BillingService;
import unnamed.ProductEntitlementHandler;
import unnamed.PurchaseDispatcher;
import unnamed.StartupTiming;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TypeStrategy;

public abstract class ApplicationBase extends Application {
    /**
     * Set in the constructor; the cast there means the concrete application must extend
     * BaseCalculatorApplication, or construction throws ClassCastException.
     */
    public static BaseCalculatorApplication instance;
    public static DefaultPreferenceStore sharedComponent;
    public final ApplicationDelegate appDelegate;
    public final ZenrolioExceptionHandler exceptionHandler;
    public final LifecycleDispatcher lifecycle;
    public LaunchTracker usageLogger;

    public ApplicationBase() {
        DrawDeferredRunnable drawDeferredRunnable;
        // Only the first construction, while the start time is still 0, records it and registers
        // the window hook.
        if (StartupTiming.startTime == 0) {
            StartupTiming.startTime = SystemClock.elapsedRealtime();
            drawDeferredRunnable = new DrawDeferredRunnable();
            registerActivityLifecycleCallbacks(new ActivityWindowHook((BaseCalculatorApplication) this, drawDeferredRunnable));
        }
        instance = (BaseCalculatorApplication) this;
        this.appDelegate = createDelegate();
        this.exceptionHandler = new ZenrolioExceptionHandler();
        this.lifecycle = new LifecycleDispatcher();
    }

    /**
     * Creates the store on the first call and returns that same store afterwards.
     */
    public static KeyValuePreferences getSharedComponent() {
        DefaultPreferenceStore component = sharedComponent;
        if (component == null) {
            component = new DefaultPreferenceStore();
            sharedComponent = component;
        }
        return component;
    }

    public static ApplicationBase getInstance() {
        // With no instance yet set, the current process is killed instead of continuing.
        if (instance == null) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        return instance;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // The delegate receives the application only after the base context is attached.
        this.appDelegate.onAttachBaseContext(this);
    }

    /**
     * The version name of the installed package, or an empty name when the package manager does
     * not know it.
     */
    public final String getVersionName() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public ApplicationDelegate createDelegate() {
        return TypeStrategy.INSTANCE;
    }

    public abstract Triple<BillingService, ProductEntitlementHandler, AdsAvailability> getSdkConfig();

    public abstract List getModules();

    @Override
    public void onCreate() {
        super.onCreate();
        // Logger order: context logger first, then the subclass modules, then the debug logger
        // when debug settings allow it.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ContextLogger(this));
        arrayList.addAll(getModules());
        if (DebugSettings.isEnabled2()) {
            arrayList.add(new DebugLogger());
        }
        CompositeLogger compositeLogger = new CompositeLogger(arrayList);
        // The composite logger is installed before the delegate's onCreate runs, so logging from
        // then on goes through it.
        this.exceptionHandler.logger = compositeLogger;
        Logger.overrideDelegate = compositeLogger;
        this.appDelegate.onCreate(this);
        this.usageLogger = new LaunchTracker(new DefaultPreferenceStore(), new LaunchTracker.DefaultFactory());
        this.lifecycle.postToMainThread(new ApplicationDelegateBase$1(this));
        ZenrolioExceptionHandler zenrolioExceptionHandler = this.exceptionHandler;
        LaunchTracker launchTracker = this.usageLogger;
        // The crash reporter exists only from this point, once the launch tracker is built.
        zenrolioExceptionHandler.reporter = launchTracker;
        DebugSettings.isEnabled2();
        Triple<BillingService, ProductEntitlementHandler, AdsAvailability> sdkConfig = getSdkConfig();
        // A second initialization fails with IllegalStateException instead of replacing the
        // existing purchase dispatcher.
        if (PurchaseDispatcher.instance != null) {
            Intrinsics.throwIllegalState("Already initialized");
            return;
        }
        // The three SDK parts are passed in the order first, second, third, followed by a null
        // argument.
        PurchaseDispatcher.instance = new PurchaseDispatcher(sdkConfig.getFirst(), sdkConfig.getSecond(), sdkConfig.getThird(), null);
    }
}
