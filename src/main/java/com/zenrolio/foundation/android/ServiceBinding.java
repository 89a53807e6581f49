/*
 * Pairs a component registry with an observable that holds the current BindingHost, starting with
 * the host registered under BindingKey. LifecycleActivity swaps that value on each resume.
 */
package com.zenrolio.foundation.android;

import binding.Binding;
import binding.BindingHost;

import keys.BindingKey;

import app.lookup.ComponentRegistry;

import modules.ModuleProvider;

import app.observable.ObservableProperty;

public final class ServiceBinding implements Binding {
    public final ComponentRegistry container;
    public ModuleProvider provider;

    public ServiceBinding(ComponentRegistry componentRegistry) {
        container = componentRegistry;
        provider = new ObservableProperty(((BindingHost) componentRegistry.getComponent(BindingKey.class)));
    }
}
