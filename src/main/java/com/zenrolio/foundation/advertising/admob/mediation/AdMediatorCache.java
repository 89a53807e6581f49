/*
 * Keeps a list of live ad requests per activity so that a later lookup with the same label and
 * server parameter returns the existing request. Static methods find the activity's instance in a
 * shared map and pass the call to private instance methods. addAdRequest creates the instance on
 * first use, and flush destroys every request and drops the entry. Requests leave a list through
 * their own destroy(), which calls back into removeAdRequest.
 */
package com.zenrolio.foundation.advertising.admob.mediation;

import android.app.Activity;

import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * This class provides an AdMob mediation adapter the ability to keep track of
 * ad requests that need to be preserved as long as their activity is still
 * valid.
 */
public class AdMediatorCache {
  
  /**
   * Shared by all activities; only addAdRequest adds an entry and only flush removes one.
   */
  private static WeakHashMap<Activity, AdMediatorCache> 
    activityAdMediatorCacheMap = new WeakHashMap<Activity, AdMediatorCache>();

  private List<CacheableAdRequest> cacheableAdRequests = new ArrayList<CacheableAdRequest>();
  private static final f log = h.a("AdMediatorCache");

  public static void removeAdRequest(ICacheableAdRequest cacheableAdRequest) {
    AdMediatorCache cache = activityAdMediatorCacheMap.get(cacheableAdRequest.getActivity());
    if (cache != null) {
      cache.remove(cacheableAdRequest);
    }
  }
  
  public static ICacheableAdRequest findExistingAdRequest(Activity activity, String label, String serverParameter, int maximumAgeSeconds) {
    AdMediatorCache cache = activityAdMediatorCacheMap.get(activity);
    
    if (cache == null) {
      return null;
    }
    else {
      return cache.findExistingAdRequest(label, serverParameter, maximumAgeSeconds);
    }
  }

  public static void flush(Activity activity) {
    AdMediatorCache cache = activityAdMediatorCacheMap.get(activity);
    if (cache != null) {
      // Each destroy() runs while the map still holds this cache, so its removeAdRequest callback
      // finds this list.
      cache.flush();
      activityAdMediatorCacheMap.remove(activity);
    }
  }

  /**
   * Only the first match is judged: a completed or timed-out one is destroyed, which also takes it
   * out of the list, and null is returned. With maximumAgeSeconds 30, a match aged 31 seconds with
   * no held-back ad is dropped.
   */
  private ICacheableAdRequest findExistingAdRequest(String label, String serverParameter, int maximumAgeSeconds) {
    CacheableAdRequest matchingCacheableAdView = null;
    for (CacheableAdRequest cacheableAdRequest : cacheableAdRequests) {
      if (cacheableAdRequest.getLabel().equals(label)
          && cacheableAdRequest.getServerParameter().equals(serverParameter)) {
        matchingCacheableAdView = cacheableAdRequest;
        break;
      }
    }
    if (matchingCacheableAdView != null) {
      if (matchingCacheableAdView.isComplete()) {
        log.b("Removing completed request from cache for '%s'", matchingCacheableAdView.getLabel());
        matchingCacheableAdView.destroy();
        matchingCacheableAdView = null;
      }
      else if (matchingCacheableAdView.isTimedOut(maximumAgeSeconds)) {
        log.b("Removing timed out request from cache for '%s'", matchingCacheableAdView.getLabel());
        matchingCacheableAdView.destroy();
        matchingCacheableAdView = null;
      }
      else {
        log.b("Returning cached request for '%s'", matchingCacheableAdView.getLabel());
      }
    }
    return matchingCacheableAdView;
  }
  
  private void remove(ICacheableAdRequest cacheableAdRequest) {
    // The cast only succeeds for CacheableAdRequest, which does not override equals, so removal is
    // by identity.
    this.cacheableAdRequests.remove((CacheableAdRequest)cacheableAdRequest);
  }

  private void flush() {
    // destroy() removes the request from this list, so iterate over a copy
    for (CacheableAdRequest cacheableAdRequest : new ArrayList<CacheableAdRequest>(cacheableAdRequests)) {
      cacheableAdRequest.destroy();
    }
  }

  public static ICacheableAdRequest addAdRequest(Activity activity, String label, String serverParameter,
      ICacheableAdRequestHelper cacheableAdRequestHelper) {
    // No duplicate check is made: a second add with the same label and server parameter is
    // appended behind the first, which lookups keep returning. The request is returned unstarted.
    CacheableAdRequest cacheableAdRequest = new CacheableAdRequest(activity, label, serverParameter, cacheableAdRequestHelper);
    AdMediatorCache cache = activityAdMediatorCacheMap.get(activity);
    if (cache == null) {
      cache = new AdMediatorCache();
      activityAdMediatorCacheMap.put(activity, cache);
    }
    cache.add(cacheableAdRequest);
    return cacheableAdRequest;
  }
  
  private void add(CacheableAdRequest cacheableAdRequest) {
    cacheableAdRequests.add(cacheableAdRequest);
  }
  
}
