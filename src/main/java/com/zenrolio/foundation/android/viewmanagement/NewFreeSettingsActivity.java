/*
 * Runs the free edition's settings screen with an optional banner ad strip and records whether the
 * user bought the app or a subscription while the screen was open. onCreate makes sure the
 * application delegate is initialized, pulls the ad policy and purchase status from the service
 * locator, registers for purchase callbacks, and builds the banner only when ads are both enabled
 * and allowed. Purchases are reported either through that callback or through onActivityResult,
 * and both paths go through onAppPurchased, which drops the banner and collapses its container.
 * The purchased flag survives recreation through the saved state and goes back to the caller in
 * the result intent.
 */
package com.zenrolio.foundation.android.viewmanagement;

import purchase.PurchaseHolder;

import settings.SettingsActivityBase;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.zenrolio.calculator.droidphone.advertising.common.R;
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.foundation.advertising.inhouse.DefaultInHouseConfiguration;
import com.zenrolio.foundation.advertising.settings.IAdConfiguration;
import com.zenrolio.foundation.android.ApplicationDelegate;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

import appservices.ApplicationHost;
import appservices.ServiceEntry;
import promotion.PurchaseStatus;
import promotion.RatePromptController;
import promotion.SessionTimestampStore;
import listeners.Listener;
import adconfig.AdConfigurationKey;
import subscriptionbanner.SubscriptionBannerProvider;
import upgradebanner.UpgradeBannerProvider;
import logging.LogLevel;
import logging.Logger;
import logging.LoggerFactory;
import adsize.AdSizeProvider;
import activityresult.ActivityResultListener;
import devicecheck.DeviceBlacklist;
import adpolicy.AdPolicy;
import inhousebanner.SubscriptionBannerConfiguration;
import inhousebanner.UpgradeBannerConfiguration;

public class NewFreeSettingsActivity extends SettingsActivityBase implements ActivityResultListener {

    public static final Logger LOG = LoggerFactory.create("NewFreeSettingsActivity", LogLevel.Info);

    public AdPolicy adPolicy;
    public BannerAdContainer bannerContainer;
    public FrameLayout adsContainer;
    public PurchaseStatus purchaseStatus;
    /**
     * Becomes true in onAppPurchased and is otherwise only overwritten by the value restored from
     * saved state.
     */
    public boolean appPurchased;
    /**
     * Built in onCreate and handed to the banner so it can ask which in-house banners to show.
     */
    public DefaultInHouseConfiguration inHouseConfiguration;

    /**
     * Looks the class up in the application delegate's service locator; callers cast the result,
     * and several of them check it for null.
     */
    public static Object resolve(Class cls) {
        return ApplicationDelegate.getInstance().serviceLocator.getService(cls);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings_free;
    }

    @Override
    public final Intent createResultIntent() {
        Intent intent = super.createResultIntent();
        // Tells the launching screen that a purchase happened here, even if the settings
        // themselves did not change.
        intent.putExtra("EXTRA_APP_PURCHASED", this.appPurchased);
        return intent;
    }

    public final SettingsActivityBase.SettingsFragment getSettingsFragment() {
        // Returns null when the settings container is empty or holds some other fragment type, so
        // every caller checks for null.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.settings);
        if (fragment instanceof SettingsActivityBase.SettingsFragment) {
            return (SettingsActivityBase.SettingsFragment) fragment;
        }
        return null;
    }

    /**
     * Only a callback or a purchase result can get here, and it runs at most a few times, so each
     * step tolerates repeats: the banner reference is dropped, the container is emptied, and 8
     * (View.GONE) stops it taking space.
     */
    public final void onAppPurchased() {
        this.appPurchased = true;
        this.bannerContainer = null;
        FrameLayout frameLayout = this.adsContainer;
        // adsContainer is assigned only in onCreate, so this guards calls that arrive before it.
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            this.adsContainer.setVisibility(8);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        PurchaseHolder.Companion.getClass();
        // Every result is forwarded to the purchase flow manager before any filtering, so it also
        // sees cancelled results and unrelated request codes.
        PurchaseHolder.PurchaseFlowManager.getInstance().onActivityResult(requestCode, resultCode, intent);

        // -1 is Activity.RESULT_OK; a cancelled result or one with no data intent ends here.
        if (resultCode != -1 || intent == null) {
            return;
        }

        // Request code 2546 falls through to the purchase check at the end, 3596 takes the
        // subscription branch, and any other code returns without action.
        if (requestCode != 2546) {
            if (requestCode == 3596) {
                if (intent.getBooleanExtra("com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED", false)) {
                    onAppPurchased();
                    SettingsActivityBase.SettingsFragment settingsFragment = getSettingsFragment();
                    if (settingsFragment != null) {
                        Preference preference = settingsFragment.findPreference("subscription_banner_key");
                        if (preference != null) {
                            boolean visible = preference.x;
                            // Only a visible preference is hidden, so a second purchase result
                            // does not queue another refresh.
                            if (visible) {
                                // Hide the subscription banner and let the preference list refresh
                                preference.x = false;
                                androidx.preference.g_2 listener = preference.H;
                                if (listener != null) {
                                    Handler handler = listener.h;
                                    Runnable runnable = listener.i;
                                    // Removing any pending copy before posting leaves a single
                                    // queued run of the listener's runnable.
                                    handler.removeCallbacks(runnable);
                                    handler.post(runnable);
                                }
                            }
                        }
                    }
                    SettingsActivityBase.SettingsFragment settingsFragment2 = getSettingsFragment();
                    if (settingsFragment2 != null) {
                        settingsFragment2.onSubscriptionPurchased();
                    }
                    // Records the purchase time; both this store and the rate prompt controller
                    // are skipped if the locator has none.
                    SessionTimestampStore sessionTimestampStore = (SessionTimestampStore) resolve(SessionTimestampStore.class);
                    if (sessionTimestampStore != null) {
                        sessionTimestampStore.setTimestamp(System.currentTimeMillis());
                    }
                    RatePromptController ratePromptController = (RatePromptController) resolve(RatePromptController.class);
                    if (ratePromptController != null) {
                        ratePromptController.handlePurchase(this);
                    }
                }
                return;
            }
            return;
        }
        if (intent.getBooleanExtra("com.zenrolio.foundation.android.userinteraction.EXTRA_PURCHASED", false)) {
            onAppPurchased();
            SettingsActivityBase.SettingsFragment settingsFragment3 = getSettingsFragment();
            if (settingsFragment3 != null) {
                settingsFragment3.onAppPurchased();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast fails if the application delegate is not a CalculatorApplicationDelegateBase;
        // initialization happens here so the services resolved below exist.
        CalculatorApplicationDelegateBase applicationDelegateBase = (CalculatorApplicationDelegateBase) ApplicationDelegate.getInstance();
        boolean initialized = applicationDelegateBase.initialized;
        if (!initialized) {
            applicationDelegateBase.initialize(this);
        }
        this.adPolicy = (AdPolicy) resolve(AdPolicy.class);
        this.purchaseStatus = (PurchaseStatus) resolve(PurchaseStatus.class);
        PurchaseHolder.Companion.getClass();
        // Purchases completed inside the purchase flow reach onAppPurchased through this listener
        // instead of through onActivityResult.
        PurchaseHolder.PurchaseFlowManager.getInstance().register(this, new Listener() {
            @Override
            public final void onPurchased() {
                NewFreeSettingsActivity.this.onAppPurchased();
            }
        });

        this.inHouseConfiguration = new DefaultInHouseConfiguration() {
            @Override
            public final SubscriptionBannerConfiguration getSubscriptionBannerConfiguration() {
                // A subscription banner is offered only while subscriptions are enabled; otherwise
                // null means none is shown.
                if (NewFreeSettingsActivity.this.purchaseStatus.isSubscriptionEnabled()) {
                    return ((SubscriptionBannerProvider) NewFreeSettingsActivity.resolve(SubscriptionBannerProvider.class)).get();
                }
                return null;
            }

            @Override
            public final UpgradeBannerConfiguration getUpgradeBannerConfiguration() {
                if (NewFreeSettingsActivity.this.purchaseStatus.isSubscriptionEnabled()) {
                    return null;
                }
                ((UpgradeBannerProvider) NewFreeSettingsActivity.resolve(UpgradeBannerProvider.class)).getClass();
                return null;
            }
        };
        this.adsContainer = (FrameLayout) findViewById(R.id.ads_container);
        boolean adsEnabled = this.adPolicy.isEnabled();
        boolean showAds = false;
        // Ads are shown only when the policy is both enabled and allowed; either check failing
        // leaves showAds false.
        if (adsEnabled) {
            if (this.adPolicy.isAllowed()) {
                showAds = true;
            }
        }
        if (showAds) {
            int state = ApplicationDelegateBase.initState;
            ApplicationHost applicationHost = (ApplicationHost) ApplicationDelegate.getInstance();
            applicationHost.getClass();
            ServiceEntry adConfigurationEntry = applicationHost.serviceLocator.getEntry(AdConfigurationKey.class);
            // The banner gets an ad size computed for this activity, the ad configuration instance
            // from the locator entry, and the in-house configuration above.
            BannerAdContainer bannerAdContainer = new BannerAdContainer(this, AdSizeProvider.getAdSize(this), adConfigurationEntry.getInstance(), this.inHouseConfiguration);
            this.bannerContainer = bannerAdContainer;
            this.adsContainer.addView(bannerAdContainer);
            // On a blacklisted device the banner is still added to the layout but never started.
            if (DeviceBlacklist.isBlacklisted()) {
                LOG.log("Not starting banner ads because device is blacklisted");
            } else {
                this.bannerContainer.start();
            }
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.adsContainer.setVisibility(showAds ? 0 : 8);
        int adHeight = 0;
        if (showAds) {
            ApplicationHost host = (ApplicationHost) ApplicationDelegate.getInstance();
            host.getClass();
            // The height is read from the ad configuration only when ads are shown; otherwise it
            // stays 0.
            adHeight = ((IAdConfiguration) resolve(AdConfigurationKey.class)).getAdHeight();
        }
        View view = this.adsContainer;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // Sets the container height explicitly, so if getAdHeight returns 50 the strip is 50
            // tall, and with no ads it collapses to 0 even though it is already gone.
            layoutParams.height = adHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Bundle.getBoolean yields false when the key is missing, so a state saved without the
        // flag restores as not purchased.
        this.appPurchased = bundle.getBoolean("EXTRA_APP_PURCHASED");
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The flag is written under the same key the result intent uses and the restore step
        // reads.
        bundle.putBoolean("EXTRA_APP_PURCHASED", this.appPurchased);
        super.onSaveInstanceState(bundle);
    }
}
