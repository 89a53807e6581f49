package com.zenrolio.foundation.applicationmanagement.market;

import unnamed.KeyValuePreferences;
import unnamed.UsageLogger;

/**
 * Keeps what is known of each subscription the user took: subscribed, currency, price and trial
 * length, under keys that end in the subscription's sku.
 */
public final class SubscriptionLogger {
    public final KeyValuePreferences preferences;
    public final UsageLogger logger;

    public SubscriptionLogger(KeyValuePreferences preferences, UsageLogger logger) {
        this.preferences = preferences;
        this.logger = logger;
    }
}
