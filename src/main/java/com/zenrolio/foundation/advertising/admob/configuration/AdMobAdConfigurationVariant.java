/*
 * Builds the ordered list of ad units a mediator should try for one ad slot. The in-house unit
 * goes first when allowed, followed by an AdMob adaptive banner sized to the screen width. When
 * neither applies, the mediator gets an empty list.
 */
package com.zenrolio.foundation.advertising.admob.configuration;

import android.content.Context;
import android.content.res.Resources;

import com.zenrolio.foundation.advertising.configuration.AdMediatorConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdSizeClass;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions;
import com.zenrolio.foundation.advertising.configuration.BannerAdUnitInfo;
import com.zenrolio.foundation.advertising.configuration.IAdConfigurationVariant;
import com.zenrolio.foundation.advertising.configuration.InHouseAdUnitConfiguration;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.google.android.gms.ads.AdSize;

import java.util.LinkedList;

import units.DpUtils;

import app.layout3.Size;

public class AdMobAdConfigurationVariant
implements IAdConfigurationVariant {
    private final BannerAdUnitInfo adUnitInfo;

    public AdMobAdConfigurationVariant(BannerAdUnitInfo bannerAdUnitInfo) {
        this.adUnitInfo = bannerAdUnitInfo;
    }

    @Override
    public AdMediatorConfiguration getAdConfiguration(Size size, AdSizeClass adSizeClass) {
        LinkedList<AdUnitConfiguration> linkedList = new LinkedList<>();
        // In-house ads are offered only for the banner size class, at a fixed 320x50 size.
        if (this.adUnitInfo.inHouseAdsEnabled() && adSizeClass == AdSizeClass.BANNER) {
            linkedList.add(new InHouseAdUnitConfiguration(AdUnitConfiguration.ADSIZE_320x50));
        }
        if (this.adUnitInfo.supportsAdmobMediation()) {
            // Leaderboard slots use the leaderboard unit id, and every other size class uses the
            // banner id.
            String adUnitId = adSizeClass == AdSizeClass.LEADERBOARD ? this.adUnitInfo.getAdMobMediatedLeaderboardAdUnitId() : this.adUnitInfo.getAdMobMediatedBannerAdUnitId();
            Context context = ApplicationDelegateBase.getInstance();
            // Width in dp is the screen's pixel width divided by the system density, then rounded:
            // 1080 px at density 2.625 is about 411.4 dp before rounding.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, DpUtils.roundDp((float)context.getResources().getDisplayMetrics().widthPixels / Resources.getSystem().getDisplayMetrics().density));
            linkedList.add(new AdMobBannerAdUnitConfiguration(adUnitId, adSize, new AdUnitOptions("AdMobWaterfall", 1.0f, 30)));
        }
        return new AdMediatorConfiguration(linkedList);
    }
}
