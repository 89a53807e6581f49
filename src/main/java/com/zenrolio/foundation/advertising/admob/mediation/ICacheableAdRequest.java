package com.zenrolio.foundation.advertising.admob.mediation;

import android.app.Activity;

import com.zenrolio.foundation.advertising.mediation.IAdProviderStatus;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

/**
 * This interface is implemented by a class which wraps an ad request in the
 * underlying ad provider.
 */
public interface ICacheableAdRequest {
  
  /**
   * Any ad received while no listener was attached is delivered to the listener attached here.
   */
  void attach(CustomEventBannerListener customEventBannerListener, IAdProviderStatus adProviderStatus);
  
  void detach();

  void start();

  boolean isStarted();
  
  boolean isComplete();

  Activity getActivity();

  String getLabel();

  String getServerParameter();
  
}
