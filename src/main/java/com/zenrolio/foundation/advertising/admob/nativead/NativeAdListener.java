/*
 * Relays Google Mobile Ads native-ad load and paid events to static handlers on AdMobNativeAdUnit,
 * bound to one ad unit and its id. Both constructors set the same two fields and differ only in
 * parameter order.
 */
package com.zenrolio.foundation.advertising.admob.nativead;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    public final String adUnitId;
    public final AdMobNativeAdUnit adUnit;

    public NativeAdListener(String str, AdMobNativeAdUnit adMobNativeAdUnit) {
        this.adUnitId = str;
        this.adUnit = adMobNativeAdUnit;
    }

    public NativeAdListener(AdMobNativeAdUnit adMobNativeAdUnit, String str) {
        this.adUnit = adMobNativeAdUnit;
        this.adUnitId = str;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Called by the SDK when an ad loads; the ad is handed on with the unit and the id.
        AdMobNativeAdUnit.handleNativeAdLoaded(this.adUnit, this.adUnitId, nativeAd);
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        // The paid-event handler takes the id before the unit, the reverse of the load handler's
        // argument order.
        AdMobNativeAdUnit.handlePaidEvent(this.adUnitId, this.adUnit, adValue);
    }
}
