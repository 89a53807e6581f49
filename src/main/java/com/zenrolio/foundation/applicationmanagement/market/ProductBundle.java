/*
 * Pairs a key-value store with an analytics sink in one immutable holder so both travel together.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import app.analytics.AnalyticsSink;
import storage.KeyValueStore;

public final class ProductBundle {
    public final KeyValueStore info;
    public final AnalyticsSink callback;

    public ProductBundle(KeyValueStore dto, AnalyticsSink store) {
        this.info = dto;
        this.callback = store;
    }
}
