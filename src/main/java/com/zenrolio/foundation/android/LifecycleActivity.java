/*
 * Activity base that logs each lifecycle step with the instance hash and then forwards it to the
 * superclass. The steps are exposed as handle methods; in this class only onRestart is routed to
 * one of them. handleCreate caches the application, and handleResume makes this the current
 * activity. It swaps the application's active BindingHost for the one registered under moduleType
 * and exposes that host's binding through activeBinding. handleDestroy clears that binding.
 */
package com.zenrolio.foundation.android;

import android.content.Intent;
import android.os.Bundle;

import binding.ActiveBinding;
import binding.BindingHost;

import bindings.ActivityBinding;

import hosts.ActivityBindingHost;

import logging.Logger2;

import app.observable.ObservableProperty;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class LifecycleActivity extends LocalizedActivity {
    /**
     * Set in handleCreate and read in handleResume, so create must run before resume.
     */
    public ServiceApplication application;
    /**
     * Set on each resume and cleared on destroy.
     */
    public ActiveBinding activeBinding;
    public final Logger2 logger;
    public final ArrayList observers;
    /**
     * Key used to look up this activity's BindingHost in the container.
     */
    public final Class moduleType;
    /**
     * The active binding is cast to this class, so a binding of another type throws
     * ClassCastException on resume.
     */
    public final Class bindingType;

    public LifecycleActivity(Logger2 logger) {
        this.logger = logger;
        observers = new ArrayList();
        moduleType = ActivityBindingHost.class;
        bindingType = ActivityBinding.class;
    }

    /**
     * Stop and destroy call the superclass after logging, while create, start and resume call it
     * first.
     */
    public final void handleStop() {
        Integer hash = hashCode();
        logger.debug(hash, "OnStop instance %d");
        Iterator it = observers.iterator();
        if (it.hasNext()) {
            android.support.v4.media.h_2.w(it.next());
            throw null;
        }
        super.onStop();
    }

    @Override
    public final void onRestart() {
        handleRestart();
    }

    public final void handleCreate(Bundle bundle) {
        Integer hash = hashCode();
        logger.debug(hash, "OnCreate instance %d");
        super.onCreate(bundle);
        // The application class must extend ServiceApplication, or this cast throws.
        application = (ServiceApplication) getApplication();
        Iterator it = observers.iterator();
        if (it.hasNext()) {
            android.support.v4.media.h_2.w(it.next());
            throw null;
        }
    }

    public final void handleDestroy() {
        Integer hash = hashCode();
        logger.debug(hash, "OnDestroy instance %d");
        Iterator it = observers.iterator();
        if (it.hasNext()) {
            android.support.v4.media.h_2.w(it.next());
            throw null;
        }
        super.onDestroy();
        // Cleared after the superclass teardown, so activeBinding stays set while that teardown
        // runs.
        activeBinding = null;
    }

    public final void handleNewIntent(Intent intent) {
        Iterator it = observers.iterator();
        if (it.hasNext()) {
            android.support.v4.media.h_2.w(it.next());
            throw null;
        }
        super.onNewIntent(intent);
    }

    public final void handlePause() {
        Integer hash = hashCode();
        logger.debug(hash, "OnPause %d");
        Iterator it = observers.iterator();
        if (it.hasNext()) {
            android.support.v4.media.h_2.w(it.next());
            throw null;
        }
        super.onPause();
    }

    public final void handleRestart() {
        Integer hash = hashCode();
        logger.info(hash, "OnRestart instance %d");
        super.onRestart();
    }

    public final void handleResume() {
        Integer hash = hashCode();
        logger.debug(hash, "OnResume %d");
        super.onResume();
        ServiceApplication app = application;
        // Each resume records this activity as the application's current one.
        app.currentActivity = this;
        ServiceBinding services = app.services;
        BindingHost bindingHost = (BindingHost) services.container.getComponent(moduleType);
        BindingHost previousHost = (BindingHost) ((ObservableProperty) services.provider).getValue();
        // The previous host is detached before the new one is stored and attached, so the provider
        // never holds two attached hosts at once.
        if (previousHost != null) {
            previousHost.detach();
        }
        ((ObservableProperty) services.provider).setValue(bindingHost);
        bindingHost.attach();
        // Reads the host back from the provider, which now holds the bindingHost just attached.
        ActiveBinding binding = ((BindingHost) ((ObservableProperty) app.services.provider).getValue()).getActiveBinding();
        activeBinding = (ActiveBinding) bindingType.cast(binding);
        Iterator it = observers.iterator();
        if (it.hasNext()) {
            android.support.v4.media.h_2.w(it.next());
            throw null;
        }
    }

    public final void handleStart() {
        Integer hash = hashCode();
        logger.debug(hash, "OnStart instance %d");
        super.onStart();
        Iterator it = observers.iterator();
        if (it.hasNext()) {
            android.support.v4.media.h_2.w(it.next());
            throw null;
        }
    }
}
