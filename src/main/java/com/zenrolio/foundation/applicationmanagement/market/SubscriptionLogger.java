package com.zenrolio.foundation.applicationmanagement.market;

import unnamed.PreferenceStore2;
import unnamed.UsageLogger;

/**
 * Keeps what is known of each subscription the user took: subscribed, currency, price and trial
 * length, under keys that end in the subscription's sku.
 */
public final class SubscriptionLogger {
    public final PreferenceStore2 preferences;
    public final UsageLogger logger;

    public SubscriptionLogger(PreferenceStore2 preferences, UsageLogger logger) {
        this.preferences = preferences;
        this.logger = logger;
    }
}
