package com.zenrolio.foundation.advertising.admob.mediation;

import com.zenrolio.foundation.advertising.provider.IAdUnitListener;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

/**
 * Concrete classes must implement this interface to interact with the mediated
 * ad provider SDK.
 * 
 * The CacheableAdRequest class depends on this interface to communicate with
 * the underlying ad provider SDK and the CustomEventBannerListener.
 */
public interface ICacheableAdRequestHelper {

  void handleReceivedAd(CustomEventBannerListener attachedListener);

  void start();

  void destroyAdView();

  /**
   * CacheableAdRequest adds its listener here in its constructor, before start, so early provider
   * callbacks reach it.
   */
  void addListener(IAdUnitListener iAdUnitListener);
  
}
