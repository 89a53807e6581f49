/*
 * Serves Rubicon fastlane interstitials as an AdMob custom event. The single creation hook reads
 * lifespan, bid_timeout and wait from the custom JSON and builds a fastlane cacheable interstitial
 * request from parameters derived from that JSON and from user targeting. It returns whatever the
 * bid coordinator gives back for that request.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.content.Context;

import c.b.c.g.r.f_2;
import c.b.c.g.r.h_2;

import com.zenrolio.foundation.advertising.admob.adapter.rubicon.RubiconFastlaneCacheableInterstitialAdRequest;
import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventInterstitial;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.RubiconFastlaneAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.e.g_2;

import org.json.JSONObject;

public class RubiconFastlaneAdmobInterstitialAdapter extends BaseCustomEventInterstitial {
  private final static f_2 log = h_2.a("RubiconFastlaneAdmobInterstitialAdapter");

  public RubiconFastlaneAdmobInterstitialAdapter() {
    super(log);
  }

  @Override
  protected g_2 createInterstitialAdRequest(Context context, JSONObject customParams) {
    // As in the banner adapter, missing numbers become NaN and a missing "wait" becomes false,
    // since optDouble and optBoolean do not throw.
    double lifespan = customParams.optDouble("lifespan");
    double bidTimeout = customParams.optDouble("bid_timeout");

    g_2 cacheableRequest = RubiconFastlaneCacheableInterstitialAdRequest.create(context, getExecutionContext(), getBidCoordinator(),
            RubiconAdmobInterstitialAdapter.createRequestParameters(customParams, getUserTargetingInformation()), lifespan);

    boolean wait = customParams.optBoolean("wait");
    return getBidCoordinator().a("rubicon", cacheableRequest, wait, bidTimeout);
  }

  @Override
  protected Class<? extends AdUnitConfiguration> getAdType() {
    return RubiconFastlaneAdUnitConfiguration.class;
  }
}
