/*
 * Ties a segmentation callback to lifecycle events: b wraps the host and handler in a HostCallback
 * and writes it into the host's stored settings, and f writes null into that same delegated
 * property, so the calls between them decide how long the settings keep the handler reachable. The
 * other observer methods do nothing.
 */
package com.zenrolio.calculator.resources.decimal.free.segmentation;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import host.HostCallback;
import host.SegmentationHost;

import segments.SegmentationHandler;

import settings.Settings;

import storage.StoredSettings;

public final class UserSegmentationDelegateFree$initialize$3 implements DefaultLifecycleObserver {
    public final SegmentationHost host;
    public final SegmentationHandler handler;

    public UserSegmentationDelegateFree$initialize$3(SegmentationHost host, SegmentationHandler handler) {
        this.host = host;
        this.handler = handler;
    }

    @Override
    public final void a(LifecycleOwner owner) {
    }

    @Override
    public final void b(LifecycleOwner owner) {
        // Registers the callback on the host's stored settings while the owner is active
        SegmentationHost currentHost = this.host;
        Settings hostSettings = currentHost.settings;
        HostCallback callback = new HostCallback(0, currentHost, this.handler);
        // Both b and f cast the host's settings to StoredSettings, which throws ClassCastException
        // for any other Settings type.
        StoredSettings storedSettings = (StoredSettings) hostSettings;
        storedSettings.callbackDelegate.setValue(storedSettings, StoredSettings.properties[1], callback);
    }

    @Override
    public final void d(LifecycleOwner owner) {
    }

    @Override
    public final void e(LifecycleOwner owner) {
    }

    @Override
    public final void f(LifecycleOwner owner) {
        StoredSettings storedSettings = (StoredSettings) this.host.settings;
        // Targets the same delegate and properties[1] entry that b set, so it replaces exactly
        // that callback; the owner argument is not read here.
        storedSettings.callbackDelegate.setValue(storedSettings, StoredSettings.properties[1], null);
    }

    @Override
    public final void g(LifecycleOwner owner) {
    }
}
