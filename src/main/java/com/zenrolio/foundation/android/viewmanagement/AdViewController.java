/*
 * Builds an AdManager whose ads render inside a given FrameLayout, wrapped in a DefaultAdContainer
 * with the caller's border color and black. Each time the base class is told which ad is showing,
 * it records that first, then hides the subscription banner on the activity reached through the
 * host.
 */
package com.zenrolio.foundation.android.viewmanagement;

import app.callbacks.ListenerAdapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.zenrolio.foundation.advertising.mediation.IAdDiagnostics;

import de.AdUnitProvider;

import adcontainer.AdMobConfigBase;

import app.ads2.AdManager;
import app.ads2.DefaultAdContainer;

import vd.BannerListener;

public final class AdViewController extends AdManager {
    public interface AdHost {}

    public final AdHost host;

    public AdViewController(Activity activity, Class<? extends AdMobConfigBase> adUnitsClass, AdUnitProvider adUnitProvider,
                            FrameLayout adContainer, int borderColor, BannerListener bannerListener, AdHost host) {
        super(activity, adUnitsClass, adUnitProvider, bannerListener, new DefaultAdContainer(activity, adContainer, borderColor, Color.BLACK));
        this.host = host;
    }

    @Override
    public final void setCurrentlyDisplayingAd(IAdDiagnostics.AdType currentlyDisplaying, String networkId, String adUnitId) {
        super.setCurrentlyDisplayingAd(currentlyDisplaying, networkId, adUnitId);

        // Precondition: host must be a ListenerAdapter whose target is a FreeSettingsActivity;
        // otherwise this cast throws ClassCastException.
        FreeSettingsActivity activity = (FreeSettingsActivity) ((ListenerAdapter)host).target;
        activity.hideSubscriptionBanner();
    }
}
