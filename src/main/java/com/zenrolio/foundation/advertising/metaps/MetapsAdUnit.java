/*
 * Backs an ad unit, as a subclass of b_2, with the provider ad view. create builds the view and a
 * listener adapter over it, requestAd and destroyAdView forward to the view, and
 * getConfigurationClassType names the banner configuration class.
 */
package com.zenrolio.foundation.advertising.metaps;

import android.app.Activity;

import com.zenrolio.foundation.advertising.configuration.MetapsBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.metaps.custom_ad.MetapsAdView;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.android.advertising.c.b_2;

public class MetapsAdUnit extends b_2 {

  private MetapsAdView adView;

  /**
   * Private, so instances come only from create, which keeps each view paired with the listener
   * adapter built over it.
   */
  private MetapsAdUnit(
      MetapsAdView adView,
      MetapsAdListenerAdapter adUnitListenerAdapter) {
    super(adView, adUnitListenerAdapter); 
    this.adView = adView;
  }

  @Override
  public void requestAd() {
    this.adView.requestAd();
  }

  @Override
  protected void destroyAdView() {
    this.adView.destroy();
  }
  
  public static IAdUnit create(Activity hostingActivity, String spotId, MetapsBannerAdUnitConfiguration.AdMode adMode) {
    MetapsAdView adView = new MetapsAdView(hostingActivity, spotId, adMode);
    MetapsAdListenerAdapter adUnitListenerAdapter = new MetapsAdListenerAdapter(adView);
    return new MetapsAdUnit(adView, adUnitListenerAdapter);
  }
  
  @SuppressWarnings("rawtypes")
  @Override
  protected Class getConfigurationClassType() {
    return MetapsBannerAdUnitConfiguration.class;
  }

}
