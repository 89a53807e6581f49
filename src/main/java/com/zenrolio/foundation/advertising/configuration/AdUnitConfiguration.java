/*
 * Holds the shared settings of one ad unit (id, show rate, soft timeout, optional fixed size,
 * settings name) and the static registries that map each concrete configuration class to its
 * factory, provider name and required display time. Provider name and display time are read once
 * from the class's AdUnitProvider annotation and then cached. A concrete class must be passed to
 * registerProvider before any instance of it is built, because the constructor checks the factory
 * registry. The static size-fit helpers decide whether an ad size suits a given space.
 */
package com.zenrolio.foundation.advertising.configuration;

import geometry.AdSize;

import com.zenrolio.foundation.advertising.provider.IAdUnitFactory;

import java.util.HashMap;
import java.util.Map;

import text.Strings;

public abstract class AdUnitConfiguration {

	public static final AdSize ADSIZE_320x50 = new AdSize(320.0f, 50.0f);
    public static final AdSize ADSIZE_468x60 = new AdSize(468.0f, 60.0f);
    public static final AdSize ADSIZE_480x60 = new AdSize(480.0f, 60.0f);
    public static final AdSize ADSIZE_600x90 = new AdSize(600.0f, 90.0f);
    public static final AdSize ADSIZE_728x90 = new AdSize(728.0f, 90.0f);

    /**
     * Used by AdUnitOptions' shorter constructors when no timeout is given.
     */
    public static final int DEFAULT_SOFT_TIMEOUT_SECONDS = 15;

    /**
     * The key is the exact runtime class, so a subclass of a registered configuration needs its
     * own entry.
     */
    private static final HashMap<Class<? extends AdUnitConfiguration>, Class<? extends IAdUnitFactory>> providerFactoryMap =
        new HashMap<>();

    private static final Map<Class<? extends AdUnitConfiguration>, String> providerNameMap = new HashMap<>();
    private static final Map<Class<? extends AdUnitConfiguration>, Integer> providerRequiredDisplayTimeMap =
        new HashMap<>();

    private final String adUnitId;

    private final float showRate;
    private final int softTimeoutSeconds;

    private final AdSize fixedSizeDp;

    private final String settingsName;

    public AdUnitConfiguration(final String adUnitId, final AdUnitOptions adUnitOptions) {
        this.adUnitId = adUnitId;

        showRate = adUnitOptions.getShowRate();
        softTimeoutSeconds = adUnitOptions.getSoftTimeoutSeconds();
        fixedSizeDp = adUnitOptions.getFixedSizeDp();
        settingsName = adUnitOptions.getName();

        // Called only for its check: it throws if this runtime class has no registered factory, so
        // construction fails early.
        getFactoryClass();
    }

    public static boolean fitsInSpace(final AdSize adSize, final AdSize availableSpace) {
        return adSize.height <= availableSpace.height && adSize.width <= availableSpace.width;
    }

    /**
     * The type must carry AdUnitProvider; the name is read from it on first use and served from
     * providerNameMap afterwards.
     */
    public static String getProviderName(Class<? extends AdUnitConfiguration> adUnitType) {
        if (adUnitType == null) {
            return null;
        }
        String name = providerNameMap.get(adUnitType);
        if (name == null) {
            AdUnitProvider annotation = adUnitType.getAnnotation(AdUnitProvider.class);
            name = annotation.name();
            providerNameMap.put(adUnitType, name);
        }
        return name;
    }

    /**
     * Unlike getProviderName there is no null check, and the annotation is likewise required; the
     * value is cached per class.
     */
    public static int getProviderRequiredDisplayTimeSeconds(Class<? extends AdUnitConfiguration> adUnitType) {
        Integer displayTimeSeconds = providerRequiredDisplayTimeMap.get(adUnitType);
        if (displayTimeSeconds == null) {
            AdUnitProvider annotation = adUnitType.getAnnotation(AdUnitProvider.class);
            displayTimeSeconds = Integer.valueOf(annotation.requiredDisplayTime());
            providerRequiredDisplayTimeMap.put(adUnitType, displayTimeSeconds);
        }
        return displayTimeSeconds.intValue();
    }

    /**
     * A size that fits is good if it spans the full width, or else if it covers more than half the
     * area, e.g. 600x90 in 728x90 is 54000 against a threshold of 32760 and passes, while 468x60
     * at 28080 fails.
     */
    public static boolean isGoodFit(final AdSize adSize, final AdSize availableSpace) {
        if (!fitsInSpace(adSize, availableSpace)) {
            return false;
        }

        // A full-width match wins whatever the height, e.g. 320x50 in a 320x250 space.
        if (adSize.width == availableSpace.width) {
            return true;
        }

        final float availableArea = availableSpace.width * availableSpace.height;
        final float adUnitArea = adSize.width * adSize.height;
        return adUnitArea > availableArea * 0.5f;
    }

    public static boolean isRegistered(final Class<? extends AdUnitConfiguration> adUnitType) {
        return providerFactoryMap.containsKey(adUnitType);
    }

    /**
     * Must run before the first instance of adUnitType is constructed; a second call for the same
     * type replaces the factory.
     */
    public static <TConfiguration extends AdUnitConfiguration> void registerProvider(
        final Class<TConfiguration> adUnitType, final Class<? extends IAdUnitFactory<TConfiguration>> factoryClass) {
        providerFactoryMap.put(adUnitType, factoryClass);
    }

    public abstract AdSize getActualAdSize();

    public final String getAdUnitId() {
        return adUnitId;
    }

    public Class<? extends IAdUnitFactory> getFactoryClass() {
        final Class<? extends IAdUnitFactory> factoryClass = providerFactoryMap.get(getClass());
        if (factoryClass == null) {
            throw new RuntimeException(Strings.concat("Factory for ad configuration '", getProviderName(),
                "' was not registered"));
        }

        return factoryClass;
    }

    public AdSize getFixedSizeDp() {
        return fixedSizeDp;
    }

    public abstract String getId();

    public String getProviderName() {
        return getProviderName(getClass());
    }

    /**
     * Options built with a null name, such as AdUnitOptions.Default, fall back to the annotation's
     * provider name.
     */
    public String getSettingsName() {
        return (settingsName != null ? settingsName : getProviderName());
    }

    public float getShowRate() {
        return showRate;
    }

    public final int getSoftTimeoutSeconds() {
        return softTimeoutSeconds;
    }

    /**
     * The base class ignores the space and keeps this configuration.
     */
    public AdUnitConfiguration optimizedForSpace(final AdSize availableSpace) {
        return this;
    }

    /**
     * Keeps the settings name and fixed size and replaces only rate and timeout; subclasses feed
     * the result to their own constructors.
     */
    public AdUnitOptions reconfigureWithOptions(final float frequency, final int softTimeoutSeconds) {
        return new AdUnitOptions(getSettingsName(), frequency, softTimeoutSeconds, getFixedSizeDp());
    }

    public abstract AdUnitConfiguration reconfigureWithShowRate(final float showRate, final int deviceSoftTimeout);

    /**
     * Keeps settings name, show rate and timeout; only the fixed size changes.
     */
    public AdUnitOptions reconfigureWithSize(final AdSize newSize) {
        return new AdUnitOptions(getSettingsName(), getShowRate(), getSoftTimeoutSeconds(), newSize);
    }
}
