/*
 * Creates Fastlane banner ad units from configurations, holding the activity, execution context,
 * bid coordinator and targeting data that every unit it makes shares. create turns the
 * configuration's account id, ad unit id and actual ad size, plus the stored targeting data, into
 * an RFMAdRequest through RubiconBannerAdWrapper.createRequest, then hands that request to
 * RubiconFastlaneAdUnit.create.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.RubiconFastlaneAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.advertising.provider.IAdUnitFactory;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.advertising.rubicon.RubiconBannerAdWrapper;
import com.zenrolio.foundation.android.advertising.d.h.b_2;

public class RubiconFastlaneAdUnitFactory implements IAdUnitFactory<RubiconFastlaneAdUnitConfiguration> {
   private final Activity activity;
   private final IAdExecutionContext adExecutionContext;
   private final b_2 bidCoordinator;
   private final IUserTargetingInformation userTargetingInformation;

   /**
    * Only stores references; no request is built until create is called.
    */
   public RubiconFastlaneAdUnitFactory(Activity activity, IAdExecutionContext context, b_2 bidCoordinator, IUserTargetingInformation userTargetingInformation) {
      this.activity = activity;
      this.adExecutionContext = context;
      this.bidCoordinator = bidCoordinator;
      this.userTargetingInformation = userTargetingInformation;
   }

   public IAdUnit create(RubiconFastlaneAdUnitConfiguration adUnitConfiguration) {
      // Each call builds a new request and a new unit, so two calls with the same configuration
      // yield two independent units.
      return RubiconFastlaneAdUnit.create(this.activity, this.adExecutionContext, this.bidCoordinator, RubiconBannerAdWrapper.createRequest(adUnitConfiguration.getAccountId(), adUnitConfiguration.getAdUnitId(), adUnitConfiguration.getActualAdSize(), this.userTargetingInformation));
   }
}
