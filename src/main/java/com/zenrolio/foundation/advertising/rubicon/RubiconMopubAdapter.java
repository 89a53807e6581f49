/*
 * MoPub banner adapter for Rubicon. The zone id decides between reusing the current fastlane
 * banner request and building a fresh request from the account_id server extra, the size and user
 * targeting. The chosen request is then wrapped in a cacheable banner request.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.content.Context;

import c.b.c.g.r.f_2;
import c.b.c.g.r.h_2;
import c.b.c.j.c1;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.RubiconAdUnitConfiguration;
import com.zenrolio.foundation.advertising.mopub.mediation.CustomMoPubMediationBaseBanner;
import com.zenrolio.foundation.android.advertising.c.e.e_2;
import com.syrodex.sdk.RFMAdRequest;

public class RubiconMopubAdapter extends CustomMoPubMediationBaseBanner {
  private static final f_2 log = h_2.a("RubiconMopubAdapter");

  protected RubiconMopubAdapter() {
    super(log);

  }

  @Override
  protected e_2 createAdRequest(Context context, c1 size, String zoneId, c1 selectedSize) {
    // zoneId must be non-null; the "fastlane" zone also marks the request as pre-cached in the
    // create call below.
    boolean fastlane = zoneId.equals("fastlane");

    RFMAdRequest parameters = fastlane ? RubiconBannerAdWrapper.getCurrentFastlaneAdRequest() :
            RubiconBannerAdWrapper.createRequest((String)getServerExtras().get("account_id"), zoneId, size, getUserTargetingInformation());
    return RubiconCacheableBannerAdRequest.create(context, getExecutionContext(), getBidCoordinator(), parameters, fastlane);
  }

  @Override
  protected Class<? extends AdUnitConfiguration> getMediatedAdType() {
    return RubiconAdUnitConfiguration.class;
  }
}
