/*
 * Ad settings that callers query: whether the ad logger is on, the mediator configuration for a
 * placement and size class, and the ad height.
 */
package com.zenrolio.foundation.advertising.settings;

import placement.AdPlacement;

import com.zenrolio.foundation.advertising.configuration.AdMediatorConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdSizeClass;

public interface IAdConfiguration {

    boolean isAdLoggerEnabled();

    AdMediatorConfiguration getAdConfiguration(AdPlacement placement, AdSizeClass assume);

    int getAdHeight();
}
