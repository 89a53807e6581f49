/*
 * Lets MoPub mediation serve AdMarvel banners. The base class supplies the zone id and size, and
 * createAdRequest adds the site id from the server extras before building a cacheable AdMarvel
 * request.
 */
package com.zenrolio.foundation.advertising.admarvel;

import android.app.Activity;
import android.content.Context;

import shared.foundation.core.common.logging.ILog;
import shared.foundation.core.common.logging.LogFactory;
import shared.foundation.core.geometry.AdSize;

import com.zenrolio.foundation.advertising.configuration.AdMarvelBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.mopub.mediation.CustomMoPubMediationBaseBanner;
import com.zenrolio.foundation.android.advertising.mediation.request.BannerAdRequest;

public class AdMarvelMopubAdapter extends CustomMoPubMediationBaseBanner {

    private static final ILog log = LogFactory.getLogger("AdMarvelMoPubAdapter");

    protected AdMarvelMopubAdapter() {
        super(log);
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getMediatedAdType() {
        return AdMarvelBannerAdUnitConfiguration.class;
    }

    @Override
    protected BannerAdRequest createAdRequest(Context context, AdSize adSize, String zoneId,
            AdSize hint) {
        // The site id sits under "partner", the same key as PARTNER_ID_KEY in the AdMob path.
        String siteId = (String)getServerExtras().get("partner");
        // The cast requires the context passed in by the base class to be an Activity, otherwise a
        // ClassCastException is thrown.
        return AdMarvelCacheableBannerAdRequest.create((Activity)context, siteId, zoneId, adSize,
                getUserTargetingInformation());
    }
}
