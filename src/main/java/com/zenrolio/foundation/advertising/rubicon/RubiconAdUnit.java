/*
 * Banner ad unit that adapts a RubiconBannerAdWrapper to BaseAdUnit. create builds the wrapper and
 * a listener adapter around it, then hands the wrapper's view and the listener to the base class.
 * The unit keeps the wrapper so that ad requests, search modifiers and destruction go through it.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.app.Activity;

import core.base.common.general.logging.Logger;
import core.base.common.general.logging.LoggerFactory;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.RubiconAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.provider.BaseAdUnit;
import com.syrodex.sdk.RFMAdRequest;

/**
 * Represents an Rubicon banner ad.
 */
public class RubiconAdUnit extends BaseAdUnit {

    public static RubiconAdUnit create(Activity activity, RFMAdRequest request) {
        RubiconBannerAdWrapper adWrapper = RubiconBannerAdWrapper.create(activity, request);
        // The listener adapter is built around the same wrapper that supplies the view.
        RubiconBannerAdListenerAdapter adListener = new RubiconBannerAdListenerAdapter(adWrapper);
        return new RubiconAdUnit(adWrapper, adListener);
    }

    private static final Logger log = LoggerFactory.getLogger("RubiconAdUnit");

    private RubiconBannerAdWrapper rubiconAdWrapper;

    private RubiconAdUnit(RubiconBannerAdWrapper adWrapper, RubiconBannerAdListenerAdapter adListener) {
        // The base class receives the SDK view to display and the listener; one static logger
        // serves all instances.
        super(adWrapper.getView(), adListener, log);
        this.rubiconAdWrapper = adWrapper;
    }

    @Override
    protected void destroyAdView() {
        // Releases the SDK view through the wrapper.
        rubiconAdWrapper.destroyView();
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getConfigurationClassType() {
        return RubiconAdUnitConfiguration.class;
    }

    @Override
    public String getSearchModifier() {
        return rubiconAdWrapper.getSearchModifier();
    }

    @Override
    protected void internalRequestAd() {
        // Starts an SDK request with the parameters fixed at creation; results come back through
        // the listener adapter.
        rubiconAdWrapper.load();
    }
}
