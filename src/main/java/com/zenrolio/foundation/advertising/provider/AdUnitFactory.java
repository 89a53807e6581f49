/*
 * Creates ad units by delegation: create takes the factory class from the configuration, gets an
 * instance from the service resolver and passes the same configuration on to it.
 */
package com.zenrolio.foundation.advertising.provider;

import services.ServiceResolver;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;

import logging.UsageLogger;

public class AdUnitFactory implements IAdUnitFactory {

    private ServiceResolver serviceResolver;
    private UsageLogger usageLogger;

    public AdUnitFactory(UsageLogger usageLogger, ServiceResolver serviceResolver) {
        this.usageLogger = usageLogger;
        this.serviceResolver = serviceResolver;
    }

    @Override
    public IAdUnit create(AdUnitConfiguration configuration) {
        try {
            Class<? extends IAdUnitFactory> factoryClass =
                    configuration.getFactoryClass();
            IAdUnitFactory factory = (IAdUnitFactory) serviceResolver.resolve(factoryClass);
            return factory.create(configuration);
        } catch (RuntimeException e) {
            // Runtime failures and Errors both end in null here, including a ClassCastException
            // when the resolved object is not an IAdUnitFactory; a settings name of Banner logs
            // ErrorInitializingBanner.
            usageLogger.logError("ErrorInitializing" + configuration.getSettingsName(), e);
            return null;
        } catch (Error e) {
            usageLogger.logError("ErrorInitializing" + configuration.getSettingsName(), e);
            return null;
        }
    }
}
