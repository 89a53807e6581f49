/*
 * Creates banner ad units from configuration. It reads the size, app id and account id from the
 * configuration and builds an SDK request with the targeting information given at construction. It
 * then wraps that request in a RubiconAdUnit bound to the stored activity, so every unit from one
 * factory shares that activity and targeting source.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.app.Activity;

import core.base.common.geometry.Size;

import com.zenrolio.foundation.advertising.configuration.RubiconAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.advertising.provider.IAdUnitFactory;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.syrodex.sdk.RFMAdRequest;

/**
 * Represents a factory for creating Rubicon banner ads on the fly.
 */
public class RubiconAdUnitFactory implements IAdUnitFactory<RubiconAdUnitConfiguration> {

    private final Activity activity;
    private final IUserTargetingInformation userTargetingInformation;

    /**
     * Constructor.
     */
    public RubiconAdUnitFactory(Activity activity, IUserTargetingInformation userTargetingInformation) {
        this.activity = activity;
        this.userTargetingInformation = userTargetingInformation;
    }

    @Override
    public IAdUnit create(RubiconAdUnitConfiguration adConfiguration) {
        // This size becomes the request's width and height, which the wrapper also uses for the
        // view's layout size.
        Size adSize = adConfiguration.getActualAdSize();
        String appId = adConfiguration.getAppId();
        String accountId = adConfiguration.getAccountId();
        // The account id comes before the app id in this call.
        RFMAdRequest rfmAdRequest = RubiconBannerAdWrapper.createRequest(accountId, appId, adSize, userTargetingInformation);
        return RubiconAdUnit.create(activity, rfmAdRequest);
    }
}
