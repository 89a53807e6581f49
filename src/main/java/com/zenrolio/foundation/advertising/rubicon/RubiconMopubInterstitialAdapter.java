/*
 * MoPub interstitial adapter for Rubicon. It chooses the request the same way as the banner
 * adapter, but without a size, and wraps it in RubiconCacheableInterstitialAdRequest.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.content.Context;

import c.b.c.g.r.f_2;
import c.b.c.g.r.h_2;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.RubiconAdUnitConfiguration;
import com.zenrolio.foundation.advertising.mopub.mediation.CustomMoPubMediationBaseInterstitial;
import com.zenrolio.foundation.android.advertising.c.e.g_2;
import com.syrodex.sdk.RFMAdRequest;

public class RubiconMopubInterstitialAdapter extends CustomMoPubMediationBaseInterstitial {
  private final static f_2 log = h_2.a("RubiconMopubInterstitialAdapter");

  protected RubiconMopubInterstitialAdapter() {
    super(log);
  }

  @Override
  protected g_2 createAdRequest(Context context, String zoneId) {
    // For "fastlane" the flag becomes preCached, so start schedules an ad-received signal right
    // after loading. Any other zone id is passed on as the Rubicon zone, with account_id read from
    // the server extras.
    boolean fastlane = zoneId.equals("fastlane");
    RFMAdRequest request = fastlane ? RubiconInterstitialAdWrapper.getCurrentFastlaneAdRequest() :
            RubiconInterstitialAdWrapper.createRequest((String)getServerExtras().get("account_id"), zoneId, getUserTargetingInformation());
    return RubiconCacheableInterstitialAdRequest.create(context, getExecutionContext(), getBidCoordinator(), request, fastlane);
  }

  @Override
  protected Class<? extends AdUnitConfiguration> getMediatedAdType() {
    return RubiconAdUnitConfiguration.class;
  }
}
