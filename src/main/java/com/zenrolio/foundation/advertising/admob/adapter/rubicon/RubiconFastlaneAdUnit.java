/*
 * Banner ad unit backed by an RFMFastLane pre-fetch. create builds a View, a banner loader wrapper
 * for the request and a listener adapter, and passes the view, the listener and the logger up to
 * c_2. internalRequestAd pre-fetches through the wrapper with that same listener.
 * getSearchModifier and destroyAdView forward to the wrapper.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import android.app.Activity;
import android.view.View;

import c.b.c.g.r.f_2;
import c.b.c.g.r.h_2;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.RubiconFastlaneAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.d.c_2;
import com.zenrolio.foundation.android.advertising.d.h.b_2;
import com.syrodex.sdk.RFMAdRequest;

public class RubiconFastlaneAdUnit extends c_2 {
   private static final f_2 log = h_2.a("RubiconFastlaneAdUnit");
   private final FastlaneBannerAdLoaderWrapper adLoaderWrapper;
   private final RubiconFastlaneBannerAdListenerAdapter listener;

   private RubiconFastlaneAdUnit(View adView, FastlaneBannerAdLoaderWrapper adLoaderWrapper, RubiconFastlaneBannerAdListenerAdapter listener) {
      super(adView, listener, log);
      this.adLoaderWrapper = adLoaderWrapper;
      this.listener = listener;
   }

   public static RubiconFastlaneAdUnit create(Activity activity, IAdExecutionContext context, b_2 bidCoordinator, RFMAdRequest request) {
      // A plain View with no content is what c_2 receives as the ad view; nothing in this class
      // adds to it.
      View adView = new View(activity);
      FastlaneBannerAdLoaderWrapper adLoaderWrapper = new FastlaneBannerAdLoaderWrapper(activity, request);
      // A bid lifespan of 0.0 seconds goes to the listener, which attaches it to any bid it
      // registers; the cacheable request path supplies its own value instead.
      RubiconFastlaneBannerAdListenerAdapter listener = new RubiconFastlaneBannerAdListenerAdapter(context, bidCoordinator, request, 0.0D);
      return new RubiconFastlaneAdUnit(adView, adLoaderWrapper, listener);
   }

   protected void destroyAdView() {
      this.adLoaderWrapper.destroy();
   }

   /**
    * Returns the same configuration class that RubiconAdmobMediation maps to
    * RubiconFastlaneAdUnitFactory.
    */
   protected Class<? extends AdUnitConfiguration> getConfigurationClassType() {
      return RubiconFastlaneAdUnitConfiguration.class;
   }

   public String getSearchModifier() {
      return this.adLoaderWrapper.getSearchModifier();
   }

   protected void internalRequestAd() {
      // Uses the listener built in create, the same object handed to the superclass, so the
      // pre-fetch outcome reaches it.
      this.adLoaderWrapper.loadAd(this.listener);
   }
}
