/*
 * Wraps a MobFox InterstitialAd with targeting data and gives the cacheable request its load,
 * show, destroy and search-modifier calls. The ad is built through a subclass whose inner banner
 * is a MobFoxModifiedBanner. load applies targeting to that inner banner through the shared banner
 * helper and then makes the request. Each construction also registers the close hack with the
 * result of c_2.i().
 */
package com.zenrolio.foundation.advertising.mobfox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.c_2;
import com.mobfox.sdk.bannerads.Banner;
import com.mobfox.sdk.interstitialads.InterstitialAd;

@SuppressLint("ViewConstructor")
public class MobFoxInterstitialAdWrapper {

    private final InterstitialAd interstitialAd;
    private final IUserTargetingInformation userTargetingInformation;

    public MobFoxInterstitialAdWrapper(Context context, String inventoryHash, IUserTargetingInformation userTargetingInformation) {
        this.userTargetingInformation = userTargetingInformation;

        interstitialAd = new InterstitialAdHack(context);
        interstitialAd.setInventoryHash(inventoryHash);
        interstitialAd.setStart_muted(true);

        // Runs on every construction, and this class keeps no flag to skip later calls.
        ensureInitialized();
    }

    private static void ensureInitialized() {
        MobFoxInterstitialAdClosedHack.register(c_2.i());
    }

    public void load() {
        // Targeting goes on the interstitial's inner banner because the shared helper takes a
        // Banner.
        MobFoxAdWrapper.configureAdRequest(interstitialAd.getBanner(), userTargetingInformation);
        interstitialAd.load();
    }

    public void destroy() {
        interstitialAd.onPause();
    }

    public String getSearchModifier() {
        return MobFoxAdWrapper.getSearchModifier(userTargetingInformation);
    }

    public void show() {
        interstitialAd.show();
    }

    public void setListener(MobFoxInterstitialAdListenerAdapter adapter) {
        interstitialAd.setListener(adapter);
    }


    private static class InterstitialAdHack extends InterstitialAd {
        public InterstitialAdHack(Context context) {
            super(context);
        }

        /**
         * Replaces the SDK's banner creation, passing the width and height it supplies on
         * unchanged.
         */
        @Override
        protected Banner createAd(Context context, int width, int height) {
            try {
                return new MobFoxModifiedBanner(context, width, height);
            } catch (Exception e) {
                Log.e("MobFoxInterstitial", "create ad", e);
                return null;
            } catch (Throwable throwable) {
                Log.d("MobFoxInterstitial", "throwable ", throwable);
                return null;
            }
        }
    }
}
