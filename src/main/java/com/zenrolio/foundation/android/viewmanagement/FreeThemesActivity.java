/*
 * Themes screen for the free edition that shows a banner ad in portrait only and drops it on
 * purchase. onCreate attaches the activity to the application delegate if needed, fetches the ad
 * state, promo and ad config services, and registers a purchase listener. In portrait it also
 * builds and starts the banner when ads are wanted and allowed. An OK subscription result records
 * the purchase time and passes the purchase to promoHelper, while theme transitions keep the
 * in-house banner's dark mode in step with the new theme. appPurchased round-trips through saved
 * state and the result intent.
 */
package com.zenrolio.foundation.android.viewmanagement;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import adconfig.AdConfig;
import banner.AdDrawingConfig;
import banner.SeparatorPosition;
import billing.PurchaseManager;

import com.zenrolio.calculator.droidphone.advertising.common.R;
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.foundation.android.AdsAppDelegate;
import com.zenrolio.foundation.android.BaseAppDelegate;
import com.zenrolio.foundation.android.BaseApplication;
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity;

import compat.ContextColors;
import device.DeviceBlacklist;
import inapp.InHouseAdKey;
import inapp.PurchaseListener;
import inhouse.InHouseAdsDelegate;
import inhouse.ThemedInHouseAdFactory;
import logging.LogFactory;
import logging.LogLevel;
import logging.Logger;
import monetization.AdState;
import promo.PromoHelper;
import promo.PromoState;
import theming.ThemedContexts;
import wrapper.ThemedContextWrapper;

public class FreeThemesActivity extends ThemesActivity {

  public FrameLayout adsContainer;
  public AdConfig adConfig;
  public BannerAdContainer bannerAdContainer;
  public AdState adState;
  public PromoHelper promoHelper;
  public boolean appPurchased;
  public static final Logger logger = LogFactory.getLogger("FreeThemesActivity", LogLevel.Info);

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    int resId = BaseAppDelegate.resId;
    CalculatorApplicationDelegateBase application = (CalculatorApplicationDelegateBase) (BaseAppDelegate) BaseApplication.getInstance();
    if (!application.activityAttached) {
      application.attachActivity(this);
    }
    adState = BaseApplication.getInstance().services.get(AdState.class);
    promoHelper = BaseApplication.getInstance().services.get(PromoHelper.class);

    PurchaseManager.Companion.getInstance().addListener(this, new PurchaseListener() {

      @Override
      public void onPurchased() {
        // Same teardown as the settings screen's removeAds; the null check matters because
        // adsContainer is never set in landscape.
        appPurchased = true;
        bannerAdContainer = null;
        if (adsContainer != null) {
          adsContainer.removeAllViews();
          adsContainer.setVisibility(View.GONE);
        }
      }
    });
    this.adConfig = BaseApplication.getInstance().services.get(AdConfig.class);

    // In landscape the ad container is not looked up, so adsContainer and bannerAdContainer stay
    // null.
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      this.adsContainer = (FrameLayout) findViewById(R.id.ads_container);

      boolean shouldShowAds = adState.shouldShowAds();

      int visibility = View.GONE;
      // Both checks must pass, and canShowAds is not called when shouldShowAds is false.
      if (shouldShowAds && adState.canShowAds()) {
        visibility = View.VISIBLE;
      }

      if (visibility == View.VISIBLE) {
        AdsAppDelegate delegate = (InHouseAdsDelegate) (BaseAppDelegate) BaseApplication.getInstance();
        // The in-house ad factory here is resolved by InHouseAdKey and is a
        // ThemedInHouseAdFactory; its create result is passed to the banner.
        ThemedInHouseAdFactory inHouseAdDrawableFactory = delegate.adServices.resolve(InHouseAdKey.class);

        ThemedContextWrapper context = ThemedContexts.wrap(this);
        int separatorColor = ContextColors.getColor(context, R.color.ad_separator);
        int padding = getResources().getDimensionPixelSize(R.dimen.adview_height_padding);
        AdDrawingConfig adDrawingConfig = new AdDrawingConfig(separatorColor, separatorColor, padding, SeparatorPosition.BOTTOM);
        bannerAdContainer = new BannerAdContainer(this, context, inHouseAdDrawableFactory.create(), adConfig, adDrawingConfig);
        adsContainer.addView(bannerAdContainer);
        // A blacklisted device still gets the banner view and a visible slot; only start is
        // skipped.
        if (DeviceBlacklist.isBlacklisted()) {
          logger.log("Not starting banner ads because device is blacklisted");
        } else {
          bannerAdContainer.start();
        }
      }
      adsContainer.setVisibility(visibility);
    }
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Restores the purchase flag, and a missing key reads as false.
    appPurchased = savedInstanceState.getBoolean("EXTRA_APP_PURCHASED");
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    outState.putBoolean("EXTRA_APP_PURCHASED", appPurchased);
    super.onSaveInstanceState(outState);
  }

  @Override
  public Intent createResultIntent() {
    return super.createResultIntent().putExtra("EXTRA_APP_PURCHASED", appPurchased);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    PurchaseManager.Companion.getInstance();

    // Only OK results that carry an intent are processed.
    if (resultCode != Activity.RESULT_OK || data == null) {
      return;
    }

    switch (requestCode) {
      // Only request 3596 is handled, and this path leaves the banner in place. It only stamps the
      // purchase time in epoch milliseconds and calls promoHelper.
      case 3596: {
        boolean purchased = data.getBooleanExtra("com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED", false);
        if (purchased) {
          PromoState promoState = BaseApplication.getInstance().services.get(PromoState.class);
          if (promoState != null) {
            promoState.setPurchaseTime(System.currentTimeMillis());
          }

          promoHelper.handlePurchase(this);
        }
        break;
      }
    }

  }

  @Override
  public void onThemeTransition(ThemesActivity.ThemeInfo fromTheme, ThemesActivity.ThemeInfo toTheme, float alpha) {
    super.onThemeTransition(fromTheme, toTheme, alpha);
    // The banner theme is switched only when the transition completes at alpha exactly 1. It is
    // skipped when no banner exists, as in landscape or after a purchase.
    if (alpha == 1.F && bannerAdContainer != null) {
        bannerAdContainer.setInHouseViewDarkTheme(toTheme.isDark);
    }
  }
}
