/*
 * Holds at most one loaded app-open ad and the flags around it, all shared through public fields.
 * loadAd() sends a request, and its AppOpenLoadCallback stores the ad, clears isLoading and stamps
 * loadTime. ForegroundObserver.g() shows that ad on the activity last recorded by
 * AppOpenLifecycleCallbacks. AppOpenFullScreenCallback of kind 0 then clears the ad and loads
 * again once it is dismissed or fails to show. A loaded ad counts as usable for four hours.
 */
package com.zenrolio.calculator.android.advertising.integration.appopen;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.media.h_2;

import androidx.lifecycle.z_2;

import app.consent.AdConsent;
import app.debug.DebugMenu;
import app.prefs.Preferences;
import app.services.AppServices;
import app.state.Container;
import app.usage.UsageState;

import com.zenrolio.foundation.advertising.admob.configuration.AdMobBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.TimeUnit;

public final class AppOpenAdManager {

    /**
     * Preferences read for the "DEBUG_MENU_TEST_APPOPEN_ADS" switch, which the static block below
     * adds to the debug menu.
     */
    public static final Preferences debugSettings = new Preferences();
    public final Container config;
    /**
     * Set by AppOpenLifecycleCallbacks on each activity start, except while an ad is showing. g()
     * needs it to be non-null before it shows anything.
     */
    public Activity activity;
    public AppOpenAd appOpenAd = null;
    public final AppOpenLifecycleCallbacks activityCallbacks;
    /**
     * True from the start of a request until AppOpenLoadCallback reports either outcome, so
     * requests never overlap.
     */
    public boolean isLoading = false;
    public boolean isShowingAd = false;
    public final androidx.lifecycle.e_2 lifecycleObserver;
    public long loadTime = 0;


    static {
        // 20 is the mask of the parameters left at their default values
        DebugMenu.addEntry(DebugMenu.adsCategory, "Show test AppOpen Ad", "DEBUG_MENU_TEST_APPOPEN_ADS", null, 20);
    }

    public AppOpenAdManager(Container config) {
        this.lifecycleObserver = new ForegroundObserver(this);
        this.activityCallbacks = new AppOpenLifecycleCallbacks(this, 0);
        this.config = config;
    }

    public final boolean isAdAvailable() {
        // Both values come from h_2.f(), with loadTime stamped in onAdLoaded. For example, a
        // difference of 14,400,000 equals four hours in milliseconds and already fails the strict
        // < test.
        long currentTimeMillis = h_2.f() - this.loadTime;
        long millis = TimeUnit.HOURS.toMillis(4L);
        return (currentTimeMillis < millis) && (this.appOpenAd != null);
    }

    public final void loadAd() {
        if (!config.isClosed()) return;
        UsageState state = ApplicationDelegateBase.getInstance().delegate;
        // A missing "application.prev_version" entry marks the first installed version. In that
        // case the third session is the first that may load: a session count of 2 returns, while 3
        // goes on. When a previous version is recorded, the count is not checked.
        boolean isFirstVersion = state.settings.getString("application.prev_version", null) == null;
        // no ads during the first sessions after a fresh install
        if ((isFirstVersion) && state.getSessionCount() < 3) return;
        // Returning here keeps a usable ad instead of replacing it, and avoids a second request
        // while one is pending.
        if (isLoading || isAdAvailable()) return;
        this.isLoading = true;
        // Reaching this line means any ad still held is past its four hours, so it is dropped
        // before the new request.
        this.appOpenAd = null;

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Setting "npa" to "1" in the AdMob adapter extras asks for non-personalized ads when
        // consent does not allow personalized ones.
        if (!AdConsent.isPersonalizedAdsAllowed(AdMobBannerAdUnitConfiguration.class)) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        AdRequest adRequest = adRequestBuilder.build();

        // Which unit id string is used depends on the debug menu being enabled and its switch
        // being on. The request event is logged right after this call, before any result arrives.
        AppOpenAd.load(
                ApplicationDelegateBase.getInstance(),
                DebugMenu.isDebugMenuEnabled() && debugSettings.getBoolean("DEBUG_MENU_TEST_APPOPEN_ADS", false) ? "ca-app-pub-3940256099942544/3419835294" : "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenLoadCallback(this));
        AppServices.getInstance().getAnalytics().logEvent(AppOpenEvents.requestEvent);
    }

    /**
     * Set in AppOpenAdController.onLoaded() and cleared in AppOpenAdController.onFailed().
     */
    public static AppOpenAdManager instance;

    /**
     * The controller passes this observer to t0_2.l.h; of its callbacks, only g() does any work.
     */
    static class ForegroundObserver implements androidx.lifecycle.e_2 {

        public final AppOpenAdManager manager;

        public ForegroundObserver(AppOpenAdManager appOpenAdManager) {
            this.manager = appOpenAdManager;
        }

        @Override
        public final void a(z_2 owner) {
        }

        @Override
        public final void b(z_2 owner) {
        }

        @Override
        public final void c(z_2 owner) {
        }

        @Override
        public final void d(z_2 owner) {
        }

        @Override
        public final void e(z_2 owner) {
        }

        // Shows the ad if one is available, otherwise starts loading a new one.
        @Override
        public final void g(z_2 owner) {
            AppOpenAdManager appOpenAdManager = this.manager;
            // Nothing happens until the container reports closed and an activity has been
            // recorded, and nothing happens while an ad is already on screen.
            if (appOpenAdManager.config.isClosed() && appOpenAdManager.activity != null) {
                if (!appOpenAdManager.isShowingAd) {
                    if (appOpenAdManager.isAdAvailable()) {
                        // The kind 0 callback is attached before show(), so a dismissal or a
                        // failed show resets the manager and starts the next load.
                        appOpenAdManager.appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(appOpenAdManager, 0));
                        // Set before show() so that AppOpenLifecycleCallbacks leaves activity
                        // unchanged for any activity started while the ad is up.
                        appOpenAdManager.isShowingAd = true;
                        appOpenAdManager.appOpenAd.show(appOpenAdManager.activity);
                        AppServices.getInstance().getAnalytics().logEvent(AppOpenEvents.displayEvent);
                    } else {
                        appOpenAdManager.loadAd();
                    }
                }
            }
        }
    }
}
