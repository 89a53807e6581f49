/*
 * Subscription billing periods; their names are written into parcels, so renaming one matters.
 */
package com.zenrolio.foundation.applicationmanagement.market;

public enum SubscriptionPeriod {
    MONTHLY,
    YEARLY,;

    SubscriptionPeriod() {
    }
}
