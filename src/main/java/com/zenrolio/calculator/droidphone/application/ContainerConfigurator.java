/*
 * Fills a module registry with the calculator's service bindings when the container calls back.
 * configure casts its argument to a ModuleRegistry and binds a context-backed instance and the
 * core services. It then lets the delegate add its feature and optional module bindings, and
 * finally binds the settings and preference services.
 */
package com.zenrolio.calculator.droidphone.application;

import comments.CommentsCounter;
import comments.CommentsCounterImpl;
import decimal.DecimalSeparatorSetting;
import decimal.DecimalSeparatorStore;
import events.Callback;
import app.indicator.GrandTotalIndicatorContract;
import app.indicator.GrandTotalIndicatorPreference;
import lifecyclebinding.LifecycleBinding;
import listeners.ContextHolder;
import listeners.PromoPackage;
import persistence.Persistence;
import precision.PrecisionSettingsImpl;
import precision.PrecisionSettingsStore;
import app.ads.views.CachedRangeProvider;
import registry.ModuleRegistry;
import storage.PersistenceImpl;
import tax.TaxRateSettings;
import tax.TaxRateSettingsImpl;
import app.numberformat.SeparatorPreferences;
import app.numberformat.SeparatorPreferencesStore;
import utils.ModuleUtils;

public final class ContainerConfigurator implements Callback {
    public final CalculatorApplicationDelegateBase delegate;

    public ContainerConfigurator(CalculatorApplicationDelegateBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void configure(Object arg) {
        // The argument must be a ModuleRegistry; any other type makes this cast throw
        // ClassCastException.
        ModuleRegistry serviceRegistry = (ModuleRegistry) arg;

        // Bound to a single object created here from the delegate's base context, rather than to a
        // class.
        serviceRegistry.register(PromoPackage.class).toInstance(new ContextHolder(delegate.getBaseContext()));

        serviceRegistry.register(LifecycleBinding.class).toSingleton(CachedRangeProvider.class);
        serviceRegistry.register(Persistence.class).toImplementation(PersistenceImpl.class);

        // The delegate's two hooks run after the core bindings and before the settings bindings,
        // so whatever they register falls between those groups.
        delegate.registerFeatures(serviceRegistry);

        delegate.registerOptionalModules(serviceRegistry);

        serviceRegistry.register(CommentsCounter.class).toSingleton(CommentsCounterImpl.class);
        serviceRegistry.register(GrandTotalIndicatorContract.class).toSingleton(GrandTotalIndicatorPreference.class);
        serviceRegistry.register(TaxRateSettings.class).toSingleton(TaxRateSettingsImpl.class);

        // Hands both settings class pairs to ModuleUtils in one call instead of registering each
        // pair separately.
        ModuleUtils.bindAll(serviceRegistry,
                PrecisionSettingsStore.class, PrecisionSettingsImpl.class,
                DecimalSeparatorSetting.class, DecimalSeparatorStore.class);

        serviceRegistry.register(SeparatorPreferences.class).toSingleton(SeparatorPreferencesStore.class);
    }
}
