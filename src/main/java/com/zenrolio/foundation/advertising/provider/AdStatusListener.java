package com.zenrolio.foundation.advertising.provider;

import com.zenrolio.foundation.advertising.mediation.AdStatus;

/**
 * Told each status an ad unit goes through, with the name of the network that serves it.
 */
public interface AdStatusListener {
    void onStatusUpdate(String providerName, AdStatus status);
}
