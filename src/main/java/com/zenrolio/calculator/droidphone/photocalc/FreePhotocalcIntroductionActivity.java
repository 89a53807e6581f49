/*
 * Runs the free edition's photo-calculator introduction screen and decides which promotion, if
 * any, fills its ad area. In portrait, onCreate reads the ad settings and subscription status and
 * shows either a subscription banner or an in-house "remove ads" block above a separator, or hides
 * all three when ads or banners are off. A purchase can arrive through the dispatcher's listener
 * or through onActivityResult; either path sets appPurchased and hides the promotion views. That
 * flag survives recreation through the saved-state bundle and is handed back in the result intent.
 */
package com.zenrolio.calculator.droidphone.photocalc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.DismissTracker;
import ca.SubscriptionStatus;
import ca.UpgradeManager;

import b8.AdSizeProvider;

import com.zenrolio.calculator.droidphone.advertising.common.R;
import com.zenrolio.foundation.advertising.inhouse.InHouseAdListenerAdapter;
import com.zenrolio.foundation.advertising.inhouse.InHouseAdUnit;
import com.zenrolio.foundation.advertising.inhouse.variant.InHouseAdVariant;
import com.zenrolio.foundation.advertising.inhouse.variant.RemoveAdsBanner;
import com.zenrolio.foundation.advertising.inhouse.variant.SubscriptionBanner;
import com.zenrolio.foundation.advertising.settings.IAdConfiguration;
import com.zenrolio.foundation.android.ApplicationHolder;

import jb.BannerConfigProvider;
import jb.SubscriptionBannerConfig;
import jb.UpgradeBannerConfig;

import l8.BaseActivity;

import ld.PurchaseListener;

import o9.AdSettings;

import q8.SubscriptionBannerConfigSource;

import r8.UpgradeBannerConfigSource;

import ub.ResultDispatcherHolder;

import z7.AdHost;

public class FreePhotocalcIntroductionActivity extends BaseActivity {

    /**
     * Starts false and is only ever set to true, by either purchase path, or read back from saved
     * state, where a missing key gives false.
     */
    public boolean appPurchased;

    /**
     * These views are looked up only in portrait onCreate, so in any other orientation they stay
     * null; that is why every later use checks them for null.
     */
    public ViewGroup upgradeBlock;
    public ViewGroup subscriptionBannerContainer;
    public View adSeparatorView;

    /**
     * Resolved at the start of onCreate; the banner-config callbacks read subscriptionStatus, so
     * they must not run before that.
     */
    public AdSettings adSettings;
    public SubscriptionStatus subscriptionStatus;
    public UpgradeManager upgradeManager;
    public BannerConfigProvider bannerConfigProvider;

    @Override
    public final int getLayoutResId() {
        return com.zenrolio.calculator.droidphone.freecalculatorplusresources.R.layout.activity_photocalc_introduction_free;
    }

    @Override
    public final Intent createResultIntent() {
        Intent intent = new Intent();
        // Uses the same key as the saved-state bundle.
        intent.putExtra("EXTRA_APP_PURCHASED", appPurchased);
        return intent;
    }

    @Override
    public final void verifyEntitlement() {
        // Closes the screen when the upgrade manager refuses the "photocalc" feature for this
        // activity.
        if (!upgradeManager.canOpen(this, "photocalc")) {
            finish();
        }
    }

    public final void clearSubscriptionBanner() {
        // Returns without effect when the container was never found, which covers non-portrait
        // orientations and layouts without it.
        if (subscriptionBannerContainer == null) {
            return;
        }

        subscriptionBannerContainer.setVisibility(View.GONE);
        // Removing the child leaves the container empty, so no old banner view stays in the
        // hierarchy.
        if (subscriptionBannerContainer.getChildCount() != 0) {
            subscriptionBannerContainer.removeAllViews();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Forwarded before the result code is checked, so the dispatcher sees every result,
        // cancellations included.
        ResultDispatcherHolder.Companion.getInstance().onActivityResult(requestCode, resultCode, intent);

        if (resultCode == RESULT_OK) {
            // With RESULT_OK, request code 4899 only closes this screen; request code 5928 is the
            // one that may carry a purchase.
            if (requestCode == 4899) {
                finish();
            } else if (requestCode == 5928) {
                // A null intent is ignored: no flag change and no view changes.
                if (intent == null) {
                    return;
                }

                // A missing extra reads as false, so nothing changes unless the purchase is stated
                // explicitly.
                if (intent.getBooleanExtra("com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED", false)) {
                    appPurchased = true;

                    if (upgradeBlock != null) {
                        upgradeBlock.setVisibility(View.GONE);
                    }

                    clearSubscriptionBanner();

                    if (adSeparatorView != null) {
                        adSeparatorView.setVisibility(View.GONE);
                    }

                    // The tracker may not resolve, in which case no timestamp (epoch milliseconds)
                    // is saved.
                    DismissTracker dismissTracker = resolve(DismissTracker.class);
                    if (dismissTracker != null) {
                        dismissTracker.saveTimestamp(System.currentTimeMillis());
                    }

                    // Only this path records the dismiss timestamp and calls onUpgraded; the
                    // listener registered in onCreate only hides views.
                    upgradeManager.onUpgraded(this);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adSettings = resolve(AdSettings.class);
        subscriptionStatus = resolve(SubscriptionStatus.class);
        upgradeManager = resolve(UpgradeManager.class);

        // Registered with this activity as owner before any view lookup, so in landscape a
        // purchase still sets the flag, and the null checks keep the view hiding from failing.
        ResultDispatcherHolder.Companion.getInstance().addPurchaseListener(this, new PurchaseListener() {
            @Override
            public void onPurchased() {
                appPurchased = true;

                if (upgradeBlock != null) {
                    upgradeBlock.setVisibility(View.GONE);
                }

                clearSubscriptionBanner();

                if (adSeparatorView != null) {
                    adSeparatorView.setVisibility(View.GONE);
                }
            }
        });

        // Built before the orientation check, so it exists in every orientation. For one
        // isBannerAvailable answer, only one of the two configs can be non-null: subscription when
        // true, upgrade when false.
        bannerConfigProvider = new BannerConfigProvider() {
            @Override
            public boolean shouldDelayBeforeLoading() {
                return false;
            }

            @Override
            public SubscriptionBannerConfig getSubscriptionBannerConfiguration() {
                if (subscriptionStatus.isBannerAvailable()) {
                    return resolve(SubscriptionBannerConfigSource.class).get();
                }

                return null;
            }

            @Override
            public UpgradeBannerConfig getUpgradeBannerConfiguration() {
                if (subscriptionStatus.isBannerAvailable()) {
                    return null;
                }

                // The upgrade configuration is resolved and handed out
                return resolve(UpgradeBannerConfigSource.class).get();
            }
        };
        // Any orientation other than portrait stops here; no promotion is shown and the view
        // fields stay null.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            return;
        }

        upgradeBlock = findViewById(R.id.upgrade_block);
        subscriptionBannerContainer = findViewById(R.id.ads_subscription_banner_container);

        // upgrade_block and adSeparatorView must exist in the portrait layout or creation fails;
        // the subscription container is optional.
        if (upgradeBlock == null) {
            throw new IllegalStateException("upgrade_block view is not specified in layout of " + this.getClass().getName());
        }
        adSeparatorView = findViewById(R.id.adSeparatorView);
        if (adSeparatorView == null) {
            throw new IllegalStateException("adSeparatorView view is not specified in layout of " + this.getClass().getName());
        }

        // If either ads or banners are disabled, all promotion views are hidden and the separator
        // goes too.
        if (!adSettings.isAdsEnabled() || !adSettings.isBannerEnabled()) {
            clearSubscriptionBanner();

            if (upgradeBlock != null) {
                upgradeBlock.setVisibility(View.GONE);
            }
            adSeparatorView.setVisibility(View.GONE);
            return;
        }

        adSeparatorView.setVisibility(View.VISIBLE);

        if (subscriptionStatus.isBannerAvailable()) {
            if (subscriptionBannerContainer != null) {
                subscriptionBannerContainer.setVisibility(View.VISIBLE);

                // A banner is added, sized and reported with onBannerShown only while the
                // container is empty, so neither the view nor the report is duplicated.
                if(subscriptionBannerContainer.getChildCount() == 0) {
                    // The dismiss callback clears the container through the same method as a
                    // purchase.
                    View subscriptionBanner = new SubscriptionBanner(this, bannerConfigProvider).createView(subscriptionBannerContainer, () -> clearSubscriptionBanner());
                    subscriptionBannerContainer.addView(subscriptionBanner);
                    setLayoutHeight(subscriptionBannerContainer);
                    subscriptionStatus.onBannerShown();
                }
            }

            if (upgradeBlock != null) {
                upgradeBlock.setVisibility(View.GONE);
            }
        } else {
            // Without an available subscription banner, the remove-ads block takes the ad area
            // instead.
            clearSubscriptionBanner();

            if (upgradeBlock != null) {
                upgradeBlock.setVisibility(View.VISIBLE);
                setLayoutHeight(upgradeBlock);
                // The ad is requested before it is shown, and it is built with the same provider,
                // whose upgrade config is non-null on this branch.
                RemoveAdsBannerAd removeAdsBannerAd = new RemoveAdsBannerAd(this, upgradeBlock, bannerConfigProvider);
                removeAdsBannerAd.requestAd();
                removeAdsBannerAd.showAd();
            }
        }
    }

    // Sizes the view to the configured ad height
    private void setLayoutHeight(View view) {
        ((AdHost) ApplicationHolder.getInstance()).initializeAds();
        // Ads are initialized first through the application object, whose cast to AdHost throws if
        // it is some other type; the resolved AdSizeProvider must likewise also be an
        // IAdConfiguration.
        int adHeight = ((IAdConfiguration) resolve(AdSizeProvider.class)).getAdHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // When the view has no layout params, its height is left unchanged.
        if (layoutParams != null) {
            layoutParams.height = adHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getBoolean returns false when the key is absent.
        appPurchased = savedInstanceState.getBoolean("EXTRA_APP_PURCHASED");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The flag is written before the superclass saves its own state.
        outState.putBoolean("EXTRA_APP_PURCHASED", appPurchased);
        super.onSaveInstanceState(outState);
    }

    /**
     * In-house ad unit that fills the given container with a remove-ads banner.
     */
    public static final class RemoveAdsBannerAd extends InHouseAdUnit {

        @Nullable
        public final BannerConfigProvider bannerConfigProvider;
        @NonNull
        public final Activity activity;

        public RemoveAdsBannerAd(@NonNull Activity activity, ViewGroup adView, @Nullable final BannerConfigProvider bannerConfigProvider) {
            // The provider goes to the superclass, but it is also kept here because
            // createInHouseAdVariant needs it together with the activity.
            super(activity, adView, new InHouseAdListenerAdapter(), bannerConfigProvider);

            this.activity = activity;
            this.bannerConfigProvider = bannerConfigProvider;

        }

        @Override
        public final InHouseAdVariant createInHouseAdVariant() {
            return new RemoveAdsBanner(activity, bannerConfigProvider);
        }
    }
}
