/*
 * A clickable image tied to one ad slot. After bind supplies a RewardedAdsSlot and a lifecycle, a
 * click launches RewardedAdsActivity, shows an interstitial, or opens the ads playground,
 * according to the slot type. updateVisibility recomputes visibility on bind, on attach, on each
 * lifecycle resume, on interstitial or playground load callbacks, and when an interstitial is
 * dismissed or fails. The style chooses both the icon and the theme passed to the screens it
 * opens; each constructor starts with LIGHT.
 */
package com.zenrolio.foundation.android.rewardedad.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.o;
import androidx.lifecycle.d_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.p;

import com.zenrolio.foundation.advertising.provider.content.AdInfo;
import com.zenrolio.foundation.advertising.provider.content.LoggingInterstitialAdShowListener;
import com.zenrolio.foundation.analytics.AnalyticsEvent;
import com.zenrolio.foundation.android.rewardedad.AdType;
import com.zenrolio.foundation.android.rewardedad.AdsFactory;
import com.zenrolio.foundation.android.rewardedad.RewardedAdsActivity;
import com.zenrolio.foundation.android.rewardedad.RewardedAdsAvailability;
import com.zenrolio.foundation.android.rewardedad.RewardedAdsEvent;
import com.zenrolio.foundation.android.rewardedad.RewardedAdsSlot;
import com.zenrolio.foundation.android.rewardedad.adsplayground.AdsPlaygroundScreen;
import com.zenrolio.foundation.android.userinteraction.rewarded.R;

import common.base.core.app.ApplicationDelegate;

public class RewardedAdsImageView extends o {
    /**
     * Set by bind and null before it, which keeps shouldBeVisible false.
     */
    private RewardedAdsSlot adSlot;
    private Style style;
    /**
     * Set when the playground screen is opened and cleared by the next onResume.
     */
    private boolean playgroundOpened;
    /**
     * Created by reflection in bind for playground slots; it stays unset if instantiation throws,
     * which keeps a playground slot hidden.
     */
    private AdsFactory playground;

    public enum Style {
        LIGHT, DARK
    }

    public RewardedAdsImageView(Context context) {
        super(context);
        playgroundOpened = false;
        init();
    }

    public RewardedAdsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playgroundOpened = false;
        init();
    }

    public RewardedAdsImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        playgroundOpened = false;
        init();
    }

    private void showAd() {
        switch (this.adSlot.type) {
            case REWARD_AD:
                trackEvent(RewardedAdsEvent.REWARDED_AD_CLICK);
                Activity activity = getActivity();
                // getActivity returns null when the context chain holds no Activity; the click is
                // then logged but nothing launches.
                if (activity != null) {
                    RewardedAdsActivity.launch(
                            activity,
                            adSlot.config, style == Style.LIGHT ? R.style.Theme_RewardedAds_Light : R.style.Theme_RewardedAds_Dark);
                }
                break;
            case INTERSTITIAL:
                {
                    trackEvent(RewardedAdsEvent.INTERSTITIAL_CLICK);
                    RewardedAdsSlot slot = adSlot;
                    slot.interstitialAds.show(slot.placement, new LoggingInterstitialAdShowListener("AdsRewardView") {
                        @Override
                        public void onDismiss(AdInfo ad) {
                            super.onDismiss(ad);
                            // Re-checks visibility after the ad closes, so the view hides if the
                            // placement no longer reports a loaded ad.
                            RewardedAdsImageView.this.updateVisibility();
                        }

                        @Override
                        public void onError(String error, AdInfo ad) {
                            super.onError(error, ad);
                            RewardedAdsImageView.this.updateVisibility();
                        }
                    });
                    break;
                }
            case PLAYGROUND:
                // Set before the screen starts so that the onResume after returning sees it.
                playgroundOpened = true;
                trackEvent(RewardedAdsEvent.PLAYGROUND_CLICK);
                AdsPlaygroundScreen.start(getContext(), adSlot.adsFactoryClass, style == Style.LIGHT ? R.style.Theme_Playground_Light : R.style.Theme_Playground_Dark);
                break;
        }
    }

    private void init() {
        setStyle(Style.LIGHT);
        setOnClickListener(view -> showAd());

    }

    /**
     * Unwraps ContextWrapper layers until it finds an Activity, and returns null once the chain
     * reaches a context that is not a wrapper.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean result = false;
        if (connectivityManager != null) {
            // From Android Q the active network counts only if its capabilities include cellular,
            // Wi-Fi or Ethernet transport; any other transport, or null capabilities, gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        result = true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        result = true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        result = true;
                    }
                }
            } else {
                // Before Q the older NetworkInfo check is used, and a missing active network gives
                // false.
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                result = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }
        }
        return result;
    }

    private void trackEvent(AnalyticsEvent event) {
        ApplicationDelegate.getInstance().getEventLogger().logEvent(event);
    }

    /**
     * A null slot hides the view. A reward slot is shown while no reward is active, an
     * interstitial slot needs network and a loaded placement, and a playground slot needs its
     * factory, network and a loaded provider.
     */
    private boolean shouldBeVisible() {
        RewardedAdsSlot adSlot = this.adSlot;
        if (adSlot == null) {
            return false;
        }
        switch (this.adSlot.type) {
            case REWARD_AD:
                return !RewardedAdsAvailability.isRewardActive();
            case INTERSTITIAL:
                return isNetworkAvailable() && adSlot.interstitialAds.isLoaded(adSlot.placement);
            case PLAYGROUND:
                return playground != null && isNetworkAvailable() && playground.getAdProvider().isLoaded();
        }
        return false;
    }

    private void updateVisibility() {
        // In layout previews the declared visibility is kept, since these checks depend on runtime
        // services.
        if (isInEditMode()) {
            return;
        }
        // INVISIBLE rather than GONE keeps the view's space in the layout.
        setVisibility(shouldBeVisible() ? VISIBLE : INVISIBLE);
    }

    public void bind(j_2 lifecycle, RewardedAdsSlot slot) {
        adSlot = slot;
        if (slot.type == AdType.INTERSTITIAL) {
            slot.interstitialAds.setOnLoadedListener(() -> updateVisibility());
        } else if (slot.type == AdType.PLAYGROUND) {
            try {
                // newInstance needs an accessible no-argument constructor; failures are swallowed
                // and leave the field unchanged.
                playground = slot.adsFactoryClass.newInstance();
                playground.getAdProvider().setOnLoadedListener(() -> updateVisibility());
            } catch (IllegalAccessException | InstantiationException ignored) {
            }
        }
        // On resume, a playground slot the user just returned from is hidden once and the flag is
        // cleared, so later resumes re-check normally; every other resume re-checks visibility.
        lifecycle.a(new d_2() {
            @Override
            public void onResume(p owner) {
                // Coming back from the playground screen keeps the button hidden once.
                if (slot.type == AdType.PLAYGROUND && playgroundOpened) {
                    playgroundOpened = false;
                    RewardedAdsImageView.this.setVisibility(INVISIBLE);
                } else updateVisibility();
            }
        });
        // Applies visibility at once instead of waiting for the first resume or load callback.
        updateVisibility();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-checks on attach, so a view bound while detached reflects current availability once
        // it joins a window.
        updateVisibility();
    }

    /**
     * The icon changes right away, while the theme for launched screens is read at click time, so
     * a later style change applies to the next click.
     */
    public void setStyle(Style style) {
        this.style = style;
        setImageResource(style == Style.LIGHT ? R.drawable.ic_rewarded_ad_light : R.drawable.ic_rewarded_ad_dark);
    }
}
