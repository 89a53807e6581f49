/*
 * Exposes the provider banner to AdMob mediation as a custom event banner. It offers three fixed
 * candidate sizes and chooses among them with another configuration's static selectBestSize. For
 * each request it builds an ad view from the server parameters, fixes its layout size and wraps it
 * in an AdRequest helper. As an ICacheableAdRequestHelper, that helper's start requests an ad,
 * handleReceivedAd hands the view to AdMob's listener, destroyAdView destroys it, and addListener
 * subscribes through the view's listener adapter.
 */
package com.zenrolio.foundation.advertising.metaps;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.AdMobAdMediator;
import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.admob.mediation.ICacheableAdRequestHelper;
import com.zenrolio.foundation.advertising.configuration.AmazonBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MetapsBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.metaps.custom_ad.MetapsAdView;
import com.zenrolio.foundation.advertising.provider.IAdUnitListener;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.i.Z;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MetapsAdmobAdapter extends BaseCustomEventBanner {
  private static final f log = h.a("MetapsAdmobAdapter");

  public MetapsAdmobAdapter() {
    super(log);
  }

  @Override
  protected Z[] getCandidateSizes(JSONObject serverParameter) {
    return CANDIDATE_SIZES;
  }

  @Override
  protected Z selectBestSize(Z desiredSize,
      Z[] candidateSizes) {
    return AmazonBannerAdUnitConfiguration.selectBestSize(desiredSize, candidateSizes);
  }
  

  @Override
  protected ICacheableAdRequestHelper createAdRequest(
      Activity activity,
      Z configurationSize,
      JSONObject serverParameters,
      Z desiredAdSize) throws JSONException {
    // A missing "id" throws JSONException out of this method, so no ad view is made.
    String appSpotID = serverParameters.getString("id");
    
    // The default mode stays when "mode" is missing or getMode rejects it; both cases are logged
    // and the request goes on.
    MetapsBannerAdUnitConfiguration.AdMode adMode = MetapsBannerAdUnitConfiguration.DEFAULT_AD_MODE;
    try {
      adMode = MetapsBannerAdUnitConfiguration.AdMode.getMode(serverParameters.getString("mode"));
    } catch (JSONException e) {
      log.b("Mode cannot be obtained from AdMob server", e);
    } catch (IllegalArgumentException e) {
      log.b("Incorrect mode param was obtained from AdMob server", e);
    }
    
    log.a("new MetapsAdView");
    MetapsAdView metapsAdView = new MetapsAdView(activity, appSpotID, adMode);
    // Sized to desiredAdSize rather than configurationSize.
    AdMobAdMediator.setFixedAdViewLayoutParams(metapsAdView, desiredAdSize);
    MetapsAdListenerAdapter metapsAdListenerAdapter = new MetapsAdListenerAdapter(metapsAdView);
    // No ad is requested yet; that waits for the helper's start().
    return new AdRequest(metapsAdView, metapsAdListenerAdapter);
  }
  
  public static final Z[] CANDIDATE_SIZES = new Z[] {
    ADSIZE_320x50, ADSIZE_600x90, ADSIZE_728x90 };

  
  private static class AdRequest implements ICacheableAdRequestHelper {
    
    private final MetapsAdView metapsAdView;
    private final MetapsAdListenerAdapter metapsAdListenerAdapter;
    
    public AdRequest(MetapsAdView metapsAdView, MetapsAdListenerAdapter metapsAdListenerAdapter) {
      this.metapsAdView = metapsAdView;
      this.metapsAdListenerAdapter = metapsAdListenerAdapter;
    }
    
    @Override
    public void destroyAdView() {
      log.a("destroyAdView");
      this.metapsAdView.destroy();
    }

    @Override
    public void handleReceivedAd(CustomEventBannerListener attachedListener) {
      log.a("handleReceivedAd");
      // Hands over the same view that start() asked to load.
      attachedListener.onReceivedAd(this.metapsAdView);
    }

    @Override
    public void start() {
      this.metapsAdView.requestAd();
    }

    @Override
    public void addListener(IAdUnitListener listener) {
      this.metapsAdListenerAdapter.addListener(listener);
    }
    
  }
  
}
