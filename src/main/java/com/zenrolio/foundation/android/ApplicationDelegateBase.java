/*
 * Application base that sets up process-wide services and screens every activity start. The
 * constructor registers an activity tracker on the first construction, publishes the static
 * instance, builds the exception handler and lifecycle, and installs the PlatformSpecific
 * singleton, which may happen only once. onCreate then builds the analytics sink and hands it to
 * the exception handler and platform. It also creates the AppDelegate and the launch-counting
 * observer, and passes the subclass's purchase configuration to PurchaseManager, which also allows
 * only one setup. All four start overrides pass through UnwantedStartActivityDetector.
 */
package com.zenrolio.foundation.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import com.applovin.impl.sdk.a0_2;

import app.analytics.AnalyticsSink;

import appservices.AppServices;

import kotlin.jvm.internal.Intrinsics;

import app.debug.DebugMenu;

import launch.AppDelegate;
import launch.LaunchCounter;

import logging.LogWriter;
import logging.Logger2;

import app.messages.ToastHelper;

import platform.PlatformSpecific;
import platform.Preferences;

import app.billing.ui.InAppPurchaseConfig;
import app.billing.ui.PurchaseManager;

import app.settings4.SharedSettings;

import storage.KeyValueStore;

import app.time2.SystemTime;

import app.logging.ActivityTracker;
import app.logging.CompositeLogger;
import app.logging.MainThreadLogger;
import app.logging.QueuedLogger;
import app.logging.SessionState;

import java.util.Arrays;
import java.util.List;

public abstract class ApplicationDelegateBase extends ApplicationBase {
    /**
     * Created on the first getLogSink call and reused after that.
     */
    public static Preferences logSink;
    /**
     * Set in onCreate and shared with the exception handler.
     */
    public AppDelegate delegate;
    /**
     * Set by the constructor; getInstance reads it.
     */
    public static ApplicationDelegateBase instance;
    public final ZenrolioExceptionHandler exceptionHandler;
    public final ApplicationLifecycle lifecycle;

    public ApplicationDelegateBase() {
        // A lastShownTime of zero marks that no tracker has been registered yet, so only the first
        // instance constructed in the process registers one; the field then holds the elapsed time
        // of that construction.
        if (ToastHelper.lastShownTime == 0L) {
            ToastHelper.lastShownTime = SystemTime.elapsedMillis();
            a0_2 callbacks = new a0_2(2);
            // Casting this to ServiceApplication means only ServiceApplication subclasses get
            // through the first construction without a ClassCastException.
            registerActivityLifecycleCallbacks(new ActivityTracker((ServiceApplication) this, callbacks));
        }
        instance = this;
        exceptionHandler = new ZenrolioExceptionHandler();
        lifecycle = new ApplicationLifecycle();
        PlatformSpecific newPlatform = new PlatformSpecific();
        // A second construction in the same process throws here, after instance has already been
        // replaced by the new object.
        if (AppServices.platform != null) {
            throw new UnsupportedOperationException("Cannot Initialize PlatformSpecific twice.");
        }
        AppServices.platform = newPlatform;
        Logger2 logger = ApplicationBase.logger;
        Object[] args = new Object[0];
        LogWriter writer = logger.writer;
        if (writer.enabled) {
            writer.write("INFO", "Constructing application", args);
        }
    }

    public static KeyValueStore getLogSink() {
        if (logSink == null) {
            instance.getClass();
            logSink = new Preferences();
        }
        return logSink;
    }

    /**
     * If no instance has been constructed, the process is killed rather than returning null to the
     * caller.
     */
    public static ApplicationDelegateBase getInstance() {
        ApplicationDelegateBase current = instance;
        if (current == null) {
            Process.killProcess(Process.myPid());
        }
        return current;
    }

    /**
     * Returns the sink that onCreate installs on the platform, or one installed earlier.
     */
    public static AnalyticsSink getReporter() {
        return AppServices.platform().getSink();
    }

    public abstract InAppPurchaseConfig createConfiguration();

    public abstract List createModules();

    @Override
    public void onCreate() {
        logger.info(Integer.valueOf(hashCode()), "OnCreate %d");
        super.onCreate();
        // crashFlag acts as a once-per-process guard, so the version-tagged tracker is registered
        // only on the first onCreate.
        if (!SessionState.crashFlag) {
            SessionState.crashFlag = true;
            String versionName = getInstance().getVersionName();
            getInstance().registerActivityLifecycleCallbacks(new ActivityTracker(versionName));
        }
        // With a valid signature, events go both to a main-thread logger and a queued logger;
        // otherwise they go only to a queued logger. The two listeners differ only in their int
        // argument.
        final AnalyticsSink sink = DebugMenu.isSignatureValid ? new CompositeLogger(Arrays.asList(new AnalyticsSink[]{new MainThreadLogger(this), new QueuedLogger(new TokenCopyListener(this, 0))})) : new QueuedLogger(new TokenCopyListener(this, 1));
        exceptionHandler.reporter = sink;
        // A sink already on the platform is kept; only the exception handler always receives the
        // new one.
        if (AppServices.platform.sink == null) {
            AppServices.platform().sink = sink;
        }
        SharedSettings.titleKey = getVersionName();
        SharedSettings.subtitleKey = getPackageName();
        Preferences preferences = new Preferences();
        LaunchCounter launchCounter = new LaunchCounter();
        delegate = new AppDelegate(preferences, launchCounter);
        ApplicationDelegateBase$1 observer = new ApplicationDelegateBase$1(this);
        // The observer's onStart updates the launch count and version records.
        lifecycle.addObserver(observer);
        exceptionHandler.delegate = delegate;
        ((PlatformSpecific) AppServices.platform()).isDebugBuild();
        InAppPurchaseConfig createConfiguration = createConfiguration();
        PurchaseManager.companion.getClass();
        Intrinsics.checkNotNullParameter(createConfiguration, "config");
        // PurchaseManager can be set up only once, so a second onCreate in the same process throws
        // IllegalStateException.
        if (PurchaseManager.instance == null) {
            PurchaseManager.instance = new PurchaseManager(createConfiguration.settings, createConfiguration.storage, createConfiguration.products, null);
        } else {
            throw new IllegalStateException("Already initialized".toString());
        }
    }

    @Override
    public final void startActivities(Intent[] intentArr) {
        // A refused start returns silently, and allowAll refuses the whole batch if any one intent
        // fails.
        if (UnwantedStartActivityDetector.getInstance().allowAll(intentArr)) {
            super.startActivities(intentArr);
        }
    }

    @Override
    public final void startActivities(Intent[] intentArr, Bundle bundle) {
        if (UnwantedStartActivityDetector.getInstance().allowAll(intentArr)) {
            super.startActivities(intentArr, bundle);
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        if (UnwantedStartActivityDetector.getInstance().allow(intent)) {
            super.startActivity(intent);
        }
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        if (UnwantedStartActivityDetector.getInstance().allow(intent)) {
            super.startActivity(intent, bundle);
        }
    }
}
