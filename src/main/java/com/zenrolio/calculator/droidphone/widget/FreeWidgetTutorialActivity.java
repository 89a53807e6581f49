/*
 * Free-edition widget tutorial that adds a banner ad in portrait and drops it once a purchase is
 * seen. A purchase can arrive from a listener registered in onCreate or from an OK result of the
 * subscription screen. Both paths clear the banner reference and hide the ads container, and the
 * result path also stores a subscription start time and notifies the promotion helper. The
 * purchased flag survives recreation through saved instance state and is returned by
 * getResultIntent. showUpsellIfNeeded prefers a promotion and falls back to the upsell screen.
 */
package com.zenrolio.calculator.droidphone.widget;

import ads.AdsAvailability;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import banner.BannerConfiguration;

import bannerlayout.SeparatorPosition;
import bannerlayout.SeparatorStyle;

import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.calculator.droidphone.freecalculatorplusresources.PlusResourceIds;
import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.ServiceApplication;
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

import compat.ContextHelper;

import contextwrap.ThemedContext;

import device.DeviceBlacklist;

import di.ContainerApplication;
import di.ServiceProvider;

import logging.LogLevel;
import logging.Logger;
import logging.LoggerFactory;

import monetization.AdUnitSource;
import monetization.PurchaseListener;

import premium.PromotionHelper;
import premium.SubscriptionTimeTracker;

import purchase.PurchaseManager;

import themes.ThemedContexts;

import upsell.UpsellScreen;

public class FreeWidgetTutorialActivity extends BaseWidgetTutorialActivity {

    public static final Logger log = LoggerFactory.getLogger("WidgetTutorialActivity", LogLevel.Info);

    public AdsAvailability adPolicy;
    public BannerConfiguration bannerConfig;
    public PromotionHelper tutorialHelper;
    /**
     * Reported back in the result intent and saved across recreation under the same key.
     */
    public boolean purchased;
    /**
     * Only looked up in portrait, so it stays null in landscape; the purchase paths check for null
     * before touching it.
     */
    public FrameLayout adsContainer;
    public BannerAdContainer bannerAd;

    /**
     * Passes the requested theme as an extra and sets allow_start_activity, then starts with a
     * plain startActivity rather than for a result.
     */
    public static void startWithTheme(FragmentActivity context, String startTheme) {
        Intent intent = new Intent(context, FreeWidgetTutorialActivity.class)
                .putExtra("extra.theme", startTheme);
        com.zenrolio.foundation.android.ActivityLaunchGuard.getInstance().getClass();
        intent.putExtra("allow_start_activity", true);
        context.startActivity(intent);
    }

    @SuppressLint("NewApi")
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        PurchaseManager.Companion.getClass();
        PurchaseManager.Companion.getInstance().config.getClass();
        // Only RESULT_OK (-1) results are handled; any other result code, or an unlisted request
        // code, is ignored.
        if (resultCode == -1) {
            switch (requestCode) {
                // Result of the subscription screen
                case 3596:
                    // A missing data intent or a false purchased extra leaves the ads in place.
                    if (data != null && data.getBooleanExtra("com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED", false)) {
                        this.purchased = true;

                        this.bannerAd = null;
                        if (this.adsContainer != null) {
                            this.adsContainer.removeAllViews();
                            this.adsContainer.setVisibility(View.GONE);
                        }

                        SubscriptionTimeTracker subscriptionHelper = ApplicationBase.getInstance().serviceLocator.resolve(SubscriptionTimeTracker.class);
                        // The start time is stored only when a tracker is resolved; the promotion
                        // helper is notified either way.
                        if (subscriptionHelper != null) {
                            subscriptionHelper.setSubscriptionStartTime(System.currentTimeMillis());
                        }
                        tutorialHelper.onPurchaseCompleted(this);
                    }
                    break;
                // An OK result for this request opens the upsell screen.
                case 4899:
                    ApplicationBase.getInstance().serviceLocator.resolve(UpsellScreen.class).show(this);
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CalculatorApplicationDelegateBase application = (CalculatorApplicationDelegateBase) ApplicationBase.getInstance();
        if (!application.activityAttached) {
            application.attachActivity(this);
        }
        adPolicy = ApplicationBase.getInstance().serviceLocator.resolve(AdsAvailability.class);
        tutorialHelper = ApplicationBase.getInstance().serviceLocator.resolve(PromotionHelper.class);
        PurchaseManager.Companion.getClass();
        // Same ad teardown as the purchase-result path, but without storing a start time or
        // notifying the promotion helper.
        PurchaseManager.Companion.getInstance().addPurchaseListener(this, new PurchaseListener() {
            @Override
            public final void onPurchased() {
                purchased = true;

                bannerAd = null;
                if (adsContainer != null) {
                    adsContainer.removeAllViews();
                    adsContainer.setVisibility(View.GONE);
                }
            }
        });

        bannerConfig = ApplicationBase.getInstance().serviceLocator.resolve(BannerConfiguration.class);

        // Ads are only set up in portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            adsContainer = findViewById(PlusResourceIds.id.ads_container);
            // Ads need both the enabled and the can-show checks to pass.
            boolean shouldShowAds = adPolicy.isEnabled() && adPolicy.canShow();
            if (shouldShowAds) {
                ServiceApplication adServiceProvider = (ContainerApplication) ApplicationBase.getInstance();
                ServiceProvider adUnitIdProvider = adServiceProvider.serviceRegistry.getProvider(AdUnitSource.class);
                ThemedContext adSize = ThemedContexts.wrap(this);
                int separatorColor = ContextHelper.getColor(adSize, PlusResourceIds.color.ad_separator);
                // One separator color is used for both color arguments, with padding from the ad
                // view height dimension and the separator at the bottom.
                bannerAd = new BannerAdContainer(
                        this,
                        adSize,
                        adUnitIdProvider.get(),
                        bannerConfig,
                        new SeparatorStyle(
                                separatorColor,
                                separatorColor,
                                getResources().getDimensionPixelSize(PlusResourceIds.dimen.adview_height_padding),
                                SeparatorPosition.BOTTOM));
                // The banner is added even on a blacklisted device; only starting the ads is
                // skipped there, and the container is still made visible.
                adsContainer.addView(bannerAd);

                if (DeviceBlacklist.isBlacklisted()) {
                    log.info("Not starting banner ads because device is blacklisted");
                } else {
                    bannerAd.startAds();
                }
            }
            adsContainer.setVisibility(shouldShowAds ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so the restored value replaces the false default; a missing key
        // also reads as false.
        this.purchased = savedInstanceState.getBoolean("EXTRA_APP_PURCHASED");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("EXTRA_APP_PURCHASED", this.purchased);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final Intent getResultIntent() {
        return new Intent()
                .putExtra("EXTRA_APP_PURCHASED", purchased);
    }

    @Override
    public final void showUpsellIfNeeded() {
        // The upsell screen is shown only when no widgetTutorial promotion was shown.
        if (!tutorialHelper.showPromotion(this, "widgetTutorial")) {
            ApplicationBase.getInstance().serviceLocator.resolve(UpsellScreen.class).show(this);
        }
    }

}
