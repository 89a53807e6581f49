/*
 * Picks the ad mediator configuration for a slot. It reads the static configuration first, then,
 * unless that configuration demands explicit settings, overlays the downloaded settings chosen for
 * the current segment. The segment is described by weighted criteria built from the size class,
 * the default locale, the store, the application id and the device strings that subclasses supply.
 * updateSettings only asks the downloader for newer settings, and later getAdConfiguration calls
 * see them through getSettings.
 */
package com.zenrolio.foundation.advertising;

import com.zenrolio.foundation.advertising.configuration.AdMediatorConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdSizeClass;
import com.zenrolio.foundation.advertising.settings.AdSegmentSettings;
import com.zenrolio.foundation.advertising.settings.AdSettings;
import com.zenrolio.foundation.advertising.settings.IAdConfiguration;
import com.zenrolio.foundation.advertising.settings.IAdConfigurator;
import com.zenrolio.foundation.advertising.settings.IAdSettingsDownloader;
import com.zenrolio.foundation.advertising.settings.SegmentCriterion;

import shared.foundation.core.application.info.ApplicationInfo;
import shared.foundation.core.common.logging.ILog;
import shared.foundation.core.common.logging.LogFactory;
import shared.foundation.core.geometry.AdSize;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base class for ad configurator.
 */
public abstract class BaseAdConfigurator implements IAdConfigurator {

    private static final ILog log = LogFactory.getLogger("BaseAdConfigurator");
    private final IAdConfiguration adConfiguration;
    private final IAdSettingsDownloader adSettingsDownloader;
    private final ApplicationInfo rawApplicationInfo;

    /**
     * Constructor.
     *
     * @param adConfiguration       Static configuration.
     * @param adSettingsDownloader  Configuration downloader.
     * @param rawApplicationInfo    Application info.
     */
    public BaseAdConfigurator(
            IAdConfiguration adConfiguration,
            IAdSettingsDownloader adSettingsDownloader,
            ApplicationInfo rawApplicationInfo) {
        this.adConfiguration = adConfiguration;
        this.adSettingsDownloader = adSettingsDownloader;
        this.rawApplicationInfo = rawApplicationInfo;
    }

    @Override
    public AdMediatorConfiguration getAdConfiguration(AdSize size, AdSizeClass sizeClass) {
        // Find the configured ad mediator using static configuration.
        AdMediatorConfiguration mediatorConfiguration =
                adConfiguration.getAdConfiguration(size, sizeClass);

        // An empty configuration is only logged, and it still goes through the settings step and
        // is returned.
        if (mediatorConfiguration.isEmpty()) {
            log.debug("No ad configurations found suitable for the space %s", size);
        }

        // Apply the latest settings.
        if (!mediatorConfiguration.useExplicitSettings()) {
            try {
                // A null settings object, or no segment matching the criteria, leaves the static
                // configuration unchanged.
                AdSettings adSettings = adSettingsDownloader.getSettings();
                if (adSettings != null) {
                    AdSegmentSettings segmentSettings = adSettings.findForSegment(createSegmentCriteria(sizeClass));
                    if (segmentSettings != null) {
                        mediatorConfiguration = mediatorConfiguration.applySettings(segmentSettings);
                    }
                }
            } catch (Exception e) {
                // Any failure while reading, matching or applying settings is logged and not
                // rethrown, so callers still get the static configuration.
                log.error("Failed to get latest ad configuration", e);
            }
        }

        return mediatorConfiguration;
    }

    @Override
    public void updateSettings() {
        // This delegates to the downloader, and getAdConfiguration reads whatever getSettings
        // returns afterwards.
        adSettingsDownloader.tryDownloadLatest();
    }

    /**
     * Gets device model string.
     */
    protected abstract String getDeviceModel();

    /**
     * Gets device type string.
     */
    protected abstract String getDeviceType();

    /**
     * Each criterion pairs a segment value with a weight under a dimension key. A HashMap has no
     * order, so priority rests only on the weights, which findForSegment interprets.
     */
    private Map<String, SegmentCriterion> createSegmentCriteria(AdSizeClass adSize) {
        // Language and country come from the default locale at call time, so a locale change
        // affects the next lookup.
        Locale locale = Locale.getDefault();

        Map<String, SegmentCriterion> criteria = new HashMap<String, SegmentCriterion>();
        // Ad size segment has highest priority.
        criteria.put("adsize", new SegmentCriterion(adSize.getName(), 5000));
        // Country and language segment have middle priority.
        criteria.put("language", new SegmentCriterion(locale.getLanguage(), 100));
        criteria.put("country", new SegmentCriterion(locale.getCountry(), 50));
        // Store segment has priority just above specific application id.
        criteria.put("store", new SegmentCriterion(rawApplicationInfo.getStore().toLowerCase(), 1000));
        // Application ID segment has lower priority than ad size and store segments.
        criteria.put("appid", new SegmentCriterion(rawApplicationInfo.getApplicationId(), 500));
        // Device type and model segments have lowest priority.
        criteria.put("devicetype", new SegmentCriterion(getDeviceType(), 1));
        criteria.put("devicemodel", new SegmentCriterion(getDeviceModel(), 1));

        return criteria;
    }
}
