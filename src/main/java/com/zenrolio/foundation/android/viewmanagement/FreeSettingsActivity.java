/*
 * Settings screen for the free edition that adds a banner ad below the settings and removes it
 * once the user pays. onCreate attaches the activity to the application delegate if needed, reads
 * the ad state, promo and ad config services, and fills ads_container only when ads are both
 * wanted and allowed. A purchase reported by PurchaseManager, or by an OK result for request 2546
 * or 3596, calls removeAds; those results also switch on the unlocked preferences. appPurchased
 * survives recreation through the saved state and is returned to the caller in the result intent.
 */
package com.zenrolio.foundation.android.viewmanagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import adconfig.AdConfig;
import ads.AdsActivity;
import banner.AdDrawingConfig;
import banner.SeparatorPosition;
import billing.PurchaseManager;
import buttons.ProButtons;

import com.zenrolio.calculator.droidphone.advertising.common.R;
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.foundation.android.AdsAppDelegate;
import com.zenrolio.foundation.android.BaseAppDelegate;
import com.zenrolio.foundation.android.BaseApplication;
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

import compat.ContextColors;
import device.DeviceBlacklist;
import events.EventFactory;
import houseads.InHouseAdType;
import inapp.PurchaseListener;
import inhouse.InHouseAdFactory;
import inhouse.InHouseAdsDelegate;
import logging.LogFactory;
import logging.LogLevel;
import logging.Logger;
import monetization.AdState;
import promo.PromoHelper;
import promo.PromoState;
import reporting.EventReporter;
import settings.BaseSettingsActivity;
import theming.ThemedContexts;
import wrapper.ThemedContextWrapper;

public class FreeSettingsActivity extends BaseSettingsActivity implements AdsActivity {
  public FrameLayout adsContainer;
  public AdConfig adConfig;
  public BannerAdContainer bannerAdContainer;
  public AdState adState;
  public PromoHelper promoHelper;
  /**
   * Set only by removeAds and by restored state; it is saved, restored and returned under the key
   * EXTRA_APP_PURCHASED.
   */
  public boolean appPurchased;
  public static final Logger logger = LogFactory.getLogger("SettingsActivity", LogLevel.Info);

  @Override
  public boolean isFree() {
    return true;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    CalculatorApplicationDelegateBase application = (CalculatorApplicationDelegateBase) (BaseAppDelegate) BaseApplication.getInstance();
    // Attaches this activity only when the delegate reports that none is attached yet.
    if (!application.activityAttached) {
      application.attachActivity(this);
    }
    
    adState = BaseApplication.getInstance().services.get(AdState.class);
    promoHelper = BaseApplication.getInstance().services.get(PromoHelper.class);
    
    // The listener is registered with this activity, and a purchase it reports removes the banner
    // the same way an activity result does.
    PurchaseManager.Companion.getInstance().addListener(this, new PurchaseListener() {

      @Override
      public void onPurchased() {
        removeAds();
      }
    });
    this.adConfig = BaseApplication.getInstance().services.get(AdConfig.class);
    this.adsContainer = (FrameLayout) findViewById(R.id.ads_container);

    boolean shouldShowAds = adState.shouldShowAds();

    int visibility = View.GONE;
    // canShowAds is consulted only when shouldShowAds is true; if either is false the container
    // stays GONE and no banner is built.
    if (shouldShowAds && adState.canShowAds()) {
      visibility = View.VISIBLE;
    }

    if (visibility == View.VISIBLE) {
      int resId = BaseAppDelegate.resId;
      AdsAppDelegate delegate = (InHouseAdsDelegate) (BaseAppDelegate) BaseApplication.getInstance();
      InHouseAdFactory inHouseAdDrawableFactory = delegate.adServices.resolve(InHouseAdType.class);

      ThemedContextWrapper context = ThemedContexts.wrap(this);
      int separatorColor = ContextColors.getColor(context, R.color.ad_separator);
      int padding = getResources().getDimensionPixelSize(R.dimen.adview_height_padding);
      // The separator color fills both color slots, the separator goes at the bottom, and the
      // padding comes from adview_height_padding.
      AdDrawingConfig adDrawingConfig = new AdDrawingConfig(separatorColor, separatorColor, padding, SeparatorPosition.BOTTOM);
      bannerAdContainer = new BannerAdContainer(this, context, inHouseAdDrawableFactory.create(), adConfig, adDrawingConfig);
      // The banner is added and the container shown even on a blacklisted device; only start is
      // skipped there.
      adsContainer.addView(bannerAdContainer);
      if (DeviceBlacklist.isBlacklisted()) {
        logger.log("Not starting banner ads because device is blacklisted");
      } else {
        bannerAdContainer.start();
      }
    }
    adsContainer.setVisibility(visibility);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Android calls this only with a non-null bundle, and a missing key reads as false.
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
    
    // Cancelled results and results without an intent are ignored for both request codes.
    if (resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    
    switch (requestCode) {
      // Request 2546: when the result says purchased, ads are removed. If the settings fragment
      // and its memory buttons exist, the memory_buttons_key switch is turned on, the change is
      // reported, and the hosting activity's memoryButtonsChanged flag is set.
      case 2546:
      { 
        boolean purchased = data.getBooleanExtra("com.zenrolio.foundation.android.userinteraction.EXTRA_PURCHASED", false);
        if (purchased) {
          removeAds();
          BaseSettingsActivity.SettingsFragment settings = findSettingsFragment();
          if (settings != null) {
            if (settings.memoryButtons != null) {
              TwoStatePreference buttonsPreference = (TwoStatePreference) settings.findPreference("memory_buttons_key");
              if (buttonsPreference != null) {
                buttonsPreference.C(true);
                EventReporter.report(EventFactory.create("SettingsChangeMemoryButtons", Boolean.TRUE));
                BaseSettingsActivity activity = (BaseSettingsActivity) settings.getActivity();
                if (activity != null) {
                  activity.memoryButtonsChanged = true;
                }
              }
            }
          }
        }
        break;
      }
      case 3596:
      { 
        // Request 3596 uses the subscription extra. On purchase it removes ads, hides the
        // subscription banner, turns on pro buttons, stamps the purchase time and hands off to
        // promoHelper.
        boolean purchased = data.getBooleanExtra("com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED", false);
        if (purchased) {
          removeAds();
          
          // Subscription banner
          androidx.preference.f_2 fragment = findSettingsFragment();
          if (fragment != null) {
            Preference banner = fragment.findPreference("subscription_banner_key");
            // Only a banner whose x is true is changed. After x is set to false, the runnable is
            // removed before it is posted, which leaves one pending copy of i on that handler.
            if ((banner != null) && banner.x) {
              banner.x = false;
              androidx.preference.g_2 manager = banner.H_3;
              if (manager != null) {
                Handler h = manager.h;
                Runnable runnable = manager.i;
                h.removeCallbacks(runnable);
                h.post(runnable);
              }
            }
          }
          // Pro buttons
          BaseSettingsActivity.SettingsFragment settings = findSettingsFragment();
          if (settings != null) {
            ProButtons proBtnState = settings.proButtons;
            // Skipped when proButtons is missing or already enabled, so a repeat result does not
            // report the change twice.
            if (proBtnState != null && !proBtnState.isEnabled()) {
              TwoStatePreference proBtnPref = (TwoStatePreference) settings.findPreference("pro_buttons_key");
              if (proBtnPref != null) {
                proBtnPref.C(true);
                proBtnState = settings.proButtons;
                proBtnState.enable();
                EventReporter.report(EventFactory.create("SettingsChangeProButtons", Boolean.TRUE));
                // The grand total and tax rate preferences each get u(true) only when they are
                // found.
                Preference preference = settings.findPreference("GrandTotalIndicatorSetting");
                if (preference != null) {
                  preference.u(true);
                }
                preference = settings.findPreference("TaxRateSetting");
                if (preference != null) {
                  preference.u(true);
                }
                BaseSettingsActivity activity = (BaseSettingsActivity) settings.getActivity();
                if (activity != null) {
                  activity.proButtonsChanged = true;
                }
              }
            }
          }
          
          PromoState promoState = BaseApplication.getInstance().services.get(PromoState.class);
          if (promoState != null) {
            // The purchase time is recorded in epoch milliseconds.
            promoState.setPurchaseTime(System.currentTimeMillis());
          }
          
          promoHelper.handlePurchase(this);
        }
        break;
      }
    }

  }
  
  /**
   * If adsContainer is still null, only the flag and the banner reference change; otherwise the
   * banner view is removed and the slot hidden.
   */
  public void removeAds() {
    appPurchased = true;
    bannerAdContainer = null; 
    if (adsContainer != null) {
      adsContainer.removeAllViews();
      adsContainer.setVisibility(View.GONE);
    }
  }
  
  public BaseSettingsActivity.SettingsFragment findSettingsFragment() {
    // Looks in the R.id.settings container via A and returns null when what it finds is not a
    // SettingsFragment, including when the container is empty.
    Fragment fragment = getSupportFragmentManager().A(R.id.settings);
    if (fragment instanceof BaseSettingsActivity.SettingsFragment) {
      return (BaseSettingsActivity.SettingsFragment) fragment;
    }
    return null;
  }
  
}
