/*
 * Relays the outcome of one provider ad request, driven through a helper, to whichever AdMob
 * banner listener is attached at that moment. The constructor subscribes to the helper's events,
 * and a received ad goes to the attached listener at once or becomes a pending action that
 * attach() runs. detach() answers an incomplete request with a soft-timeout failure and destroys a
 * complete one, which also removes it from AdMediatorCache. The completion flag, pending action
 * and start time drive the cache's reuse decision.
 */
package com.zenrolio.foundation.advertising.admob.mediation;

import android.app.Activity;

import c.a_2;

import com.zenrolio.foundation.advertising.mediation.IAdProviderStatus;
import com.zenrolio.foundation.advertising.provider.SimpleAdUnitListener;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

/**
 * This class can be used by an AdMob mediation adapter in order to keep track of
 * an ad request in the underlying ad provider SDK. It allows AdMob to attach
 * and detach a listener from the request at any time.
 * When the ad provider SDK receives an ad at a time when no listener is
 * attached, the ad is held back and delivered to the next attached listener.
 */
public class CacheableAdRequest implements ICacheableAdRequest {

  private CustomEventBannerListener attachedListener;
  private boolean isStarted;
  /**
   * Set when an ad arrives with no listener and never cleared here, so from then on isTimedOut
   * stays false.
   */
  private a_2 pendingAction;
  private final String serverParameter;
  private final Activity activity;
  private final long startTimeNanos;
  private final ICacheableAdRequestHelper cacheableAdRequestHelper;
  private boolean isComplete;
  private final String label;
  private IAdProviderStatus adProviderStatus;
  
  public CacheableAdRequest (
      Activity activity, 
      String label, 
      String serverParameter,
      ICacheableAdRequestHelper cacheableAdRequestHelper) {
    this.activity = activity;
    this.serverParameter = serverParameter;
    this.label = label;
    this.cacheableAdRequestHelper = cacheableAdRequestHelper;
    // Age is counted from construction, not from start().
    this.startTimeNanos = System.nanoTime();
    cacheableAdRequestHelper.addListener(new SimpleAdUnitListener() {

      @Override
      public void onReceivedAd() {
        handleReceivedAd();
      }
      
      @Override
      public void onFailedToReceiveAd(String message) {
        handleFailedToReceiveAd(message);
      }
      
      @Override
      public void onUpdateMediatedProviderStatus(
          Class adUnitClass,
          String mediatorName,
          String currentMediatedProviderStatus) {
        setCurrentStatus(currentMediatedProviderStatus);
      }
  
      
    });
    
  }
  
  /**
   * Marked complete before notifying, so a later detach destroys the request; the message reaches
   * only the status, not the listener.
   */
  private void handleFailedToReceiveAd(String message) {
    isComplete = true;
    setCurrentStatus(message);
    if (isAttached()) {
      this.attachedListener.onFailedToReceiveAd();
    }
  }
  
  /**
   * Without a listener, isComplete stays false until the pending action runs, so neither detach
   * nor a cache lookup discards the held-back ad.
   */
  private void handleReceivedAd() {
    if (isAttached()) {
      setCurrentStatus("Received Ad");
      this.cacheableAdRequestHelper.handleReceivedAd(this.attachedListener);
      isComplete = true;
    }
    else {
      setCurrentStatus("Received Ad (pending)");
      this.pendingAction = new a_2() {
        @Override
        public void Invoke() {
          isComplete = true;
          setCurrentStatus("Received Ad (delayed)");
          cacheableAdRequestHelper.handleReceivedAd(attachedListener);
        }
      };
    }
  }
  
  private void setCurrentStatus(String message) {
    if (adProviderStatus != null) {
      adProviderStatus.setCurrentStatus(message);
    }
  }
  
  @Override
  public String getLabel() {
    return this.label;
  }
  
  @Override
  public String getServerParameter() {
    return this.serverParameter;
  }
  
  @Override
  public Activity getActivity() {
    return this.activity;
  }
  
  @Override
  public void attach(CustomEventBannerListener newAttachedListener, IAdProviderStatus adProviderStatus) {
    // The listener is stored before the pending action runs because that action delivers to
    // attachedListener; a previous listener is replaced without notice.
    this.attachedListener = newAttachedListener;
    this.adProviderStatus = adProviderStatus;
    if (this.pendingAction != null) {
      this.pendingAction.Invoke();
    }
  }
  
  @Override
  public void detach() {
    // An incomplete request still answers the detaching listener with a failure, but it is not
    // destroyed and stays cached for the next attach.
    if (!isComplete && attachedListener != null) {
      setCurrentStatus("Soft timeout.");
      this.attachedListener.onFailedToReceiveAd();
    }
    
    this.attachedListener = null;
    
    if (isComplete) {
      destroy();
    }
  }

  @Override
  public void start() {
    if (!this.isStarted) {
      this.isStarted = true;
      this.cacheableAdRequestHelper.start();
    }
  }

  @SuppressWarnings("boxing")
  private int getAgeSeconds() {
    long elapsedNanos = System.nanoTime() - startTimeNanos;
    // Integer division truncates, so 2,900,000,000 ns gives 2 seconds.
    int elapsedSeconds = (int) ((elapsedNanos / 1000) / 1000 / 1000);
    return elapsedSeconds;
  }
  
  @Override
  public boolean isComplete() {
    return this.isComplete;
  }

  @Override
  public boolean isStarted() {
    return this.isStarted;
  }

  private boolean isAttached() {
    return attachedListener != null;
  }

  /**
   * Leaves the cache first, then destroys the ad view through the helper.
   */
  public void destroy() {
    AdMediatorCache.removeAdRequest(this);
    this.cacheableAdRequestHelper.destroyAdView();
  }

  public boolean isTimedOut(int maximumAgeSeconds) {
    return (getAgeSeconds() > maximumAgeSeconds) && (pendingAction == null);
  }

}
