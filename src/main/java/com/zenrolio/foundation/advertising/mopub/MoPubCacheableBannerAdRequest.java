/*
 * Pairs a MoPubAdWrapper with the MoPubAdListenerAdapter that receives its banner events and
 * forwards the e_2 operations to them. start loads the wrapper, destroy destroys it, addListener
 * registers on the adapter, and handleReceivedAd passes the wrapper to the handler. create builds
 * and wires both objects; the public constructor takes them already wired.
 */
package com.zenrolio.foundation.advertising.mopub;

import android.content.Context;

import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;

import kd.z0_2;

import ra.e_2;
import ra.j_2;

import va.a_2;
import va.c_2;

public class MoPubCacheableBannerAdRequest implements e_2 {
   private final MoPubAdWrapper adWrapper;
   private final MoPubAdListenerAdapter adListenerAdapter;

   public MoPubCacheableBannerAdRequest(MoPubAdWrapper adWrapper, MoPubAdListenerAdapter adListenerAdapter) {
      this.adWrapper = adWrapper;
      this.adListenerAdapter = adListenerAdapter;
   }

   public static e_2 create(
      Context context,
      c_2 bidCoordinator,
      String mopubAdUnitId,
      IUserTargetingInformation userTargetingInformation,
      z0_2 adSize,
      qa.c_2 mediatedAdHelperFactory
   ) {
      // create stores the wrapper with its size through a_2.b, builds the listener adapter around
      // the wrapper, sets it as the banner listener and sets the helper factory; none of these
      // steps loads an ad.
      MoPubAdWrapper adWrapper = new MoPubAdWrapper(context, bidCoordinator, mopubAdUnitId, userTargetingInformation, adSize);
      a_2.b.put(adWrapper, adSize);
      MoPubAdListenerAdapter listenerAdapter = new MoPubAdListenerAdapter(adWrapper);
      adWrapper.setBannerAdListener(listenerAdapter);
      adWrapper.setMediatedAdHelperFactory(mediatedAdHelperFactory);
      return new MoPubCacheableBannerAdRequest(adWrapper, listenerAdapter);
   }

   public void destroy() {
      this.adWrapper.destroy();
   }

   public String getSearchModifier() {
      return this.adWrapper.getSearchModifier();
   }

   public void start() {
      // Loading begins only here, after create has attached the listener adapter, so load events
      // reach it.
      this.adWrapper.loadAd();
   }

   public void addListener(IBannerAdUnitListener listener) {
      this.adListenerAdapter.addListener(listener);
   }

   public void handleReceivedAd(j_2 cacheableAdActionHandler) {
      // The handler receives the wrapper itself, whereas the interstitial request passes nothing.
      cacheableAdActionHandler.onReceivedAd(this.adWrapper);
   }
}
