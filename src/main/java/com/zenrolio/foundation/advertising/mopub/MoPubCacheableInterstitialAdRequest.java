/*
 * Interstitial version of the cacheable request: a MoPubInterstitialAdWrapper paired with its
 * MoPubInterstitialAdListenerAdapter. start loads, handleShowAd shows, destroy destroys, and
 * addListener registers on the adapter. create sets the adapter as the wrapper's listener and sets
 * the helper factory before returning the pair.
 */
package com.zenrolio.foundation.advertising.mopub;

import android.app.Activity;
import android.content.Context;

import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.advertising.provider.content.IInterstitialAdUnitListener;

import qa.c_2;

import ra.g_2;
import ra.l_2;

import va.i_2;

public class MoPubCacheableInterstitialAdRequest implements g_2 {
   private final MoPubInterstitialAdWrapper adWrapper;
   private final MoPubInterstitialAdListenerAdapter adListenerAdapter;

   public MoPubCacheableInterstitialAdRequest(MoPubInterstitialAdWrapper wrapper, MoPubInterstitialAdListenerAdapter listenerAdapter) {
      this.adWrapper = wrapper;
      this.adListenerAdapter = listenerAdapter;
   }

   public static g_2 create(
      Context context,
      i_2 bidCoordinator,
      String mopubAdUnitId,
      IUserTargetingInformation userTargetingInformation,
      c_2 mediatedAdHelperFactory
   ) {
      // The context is cast to Activity, so creating a request from a non-Activity Context throws
      // ClassCastException.
      MoPubInterstitialAdWrapper adWrapper = new MoPubInterstitialAdWrapper((Activity)context, bidCoordinator, mopubAdUnitId, userTargetingInformation);
      MoPubInterstitialAdListenerAdapter listenerAdapter = new MoPubInterstitialAdListenerAdapter(adWrapper);
      // The listener is set here, before start can call load, so load results reach listeners
      // added through addListener.
      adWrapper.setListener(listenerAdapter);
      adWrapper.setMediatedAdHelperFactory(mediatedAdHelperFactory);
      return new MoPubCacheableInterstitialAdRequest(adWrapper, listenerAdapter);
   }

   public void destroy() {
      this.adWrapper.destroy();
   }

   public String getSearchModifier() {
      return this.adWrapper.getSearchModifier();
   }

   /**
    * Showing is left to the wrapper; this class keeps no loaded state of its own.
    */
   public void handleShowAd() {
      this.adWrapper.show();
   }

   public void start() {
      this.adWrapper.load();
   }

   public void addListener(IInterstitialAdUnitListener listener) {
      this.adListenerAdapter.addListener(listener);
   }

   public void handleReceivedAd(l_2 cacheableAdActionHandler) {
      // Only signals the handler; the wrapper stays here and is shown later through handleShowAd.
      cacheableAdActionHandler.onReceivedAd();
   }
}
