/*
 * Lifecycle operations shared by ad hosts, sites and sequencers.
 */
package com.zenrolio.foundation.advertising;

public interface IAdSequencer {
    void destroyAds();

    void pauseAds();

    void resumeAds();
}
