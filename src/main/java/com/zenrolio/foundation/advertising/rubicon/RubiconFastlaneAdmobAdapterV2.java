/*
 * Serves Rubicon fastlane banners as an AdMob custom event. The base class drives it through the
 * overridden hooks. Sizes come from a fixed list of 728x90 then 320x50, with 320x50 as the
 * default. createBannerAdRequest turns the custom JSON parameters into a fastlane cacheable banner
 * request, then hands that request to the bid coordinator together with its wait flag and timeout.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.content.Context;

import c.b.c.g.r.f_2;
import c.b.c.g.r.h_2;
import c.b.c.j.c1;

import com.zenrolio.foundation.advertising.admob.adapter.rubicon.RubiconFastlaneCacheableBannerAdRequest;
import com.zenrolio.foundation.advertising.admob.mediation.BaseAdmobEventBanner;
import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.RubiconFastlaneAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.e.e_2;

import org.json.JSONException;
import org.json.JSONObject;

public class RubiconFastlaneAdmobAdapterV2 extends BaseCustomEventBanner {
  private final static f_2 log = h_2.a("RubiconFastlaneAdmobAdapterV2");
  public static final c1[] CANDIDATE_SIZES = new c1[] { BaseAdmobEventBanner.ADSIZE_728x90, BaseAdmobEventBanner.ADSIZE_320x50 };

  public RubiconFastlaneAdmobAdapterV2() {
    super(log);
  }

  @Override
  protected c1[] getCandidateSizes(JSONObject extras) {
    return CANDIDATE_SIZES;
  }

  @Override
  protected c1 getDefaultSize() {
    return  BaseAdmobEventBanner.ADSIZE_320x50;
  }

  @Override
  protected e_2 createBannerAdRequest(Context context, c1 size, JSONObject customParams, c1 selectedSize) throws JSONException {
    // optDouble yields NaN for a missing or non-numeric key, so an absent lifespan or bid_timeout
    // reaches the request as NaN.
    double lifespan = customParams.optDouble("lifespan");
    double bidTimeout = customParams.optDouble("bid_timeout");

    e_2 cacheableRequest = RubiconFastlaneCacheableBannerAdRequest.create(context, getExecutionContext(), getBidCoordinator(),
            RubiconAdmobAdapter.createRequestParameters(customParams, size, getUserTargetingInformation()), lifespan);

    // optBoolean returns false when "wait" is absent.
    boolean wait = customParams.optBoolean("wait");
    return getBidCoordinator().a("rubicon", size, cacheableRequest, wait, bidTimeout);
  }

  @Override
  protected Class<? extends AdUnitConfiguration> getAdType() {
    return RubiconFastlaneAdUnitConfiguration.class;
  }

  @Override
  protected c1 selectBestSize(c1 currentSize, c1[] candidateSizes) {
    return AdUnitConfiguration.selectBestSize(currentSize, candidateSizes);
  }
}
