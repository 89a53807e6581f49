/*
 * Translates MobFox banner callbacks into the shared banner listener events of the base adapter.
 * Errors and no-fill both become failures with a message, a click is reported as both a click and
 * an expansion, and the finished callback is ignored.
 */
package com.zenrolio.foundation.advertising.mobfox;

import android.view.View;

import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;
import com.zenrolio.foundation.g.b.f;
import com.zenrolio.foundation.g.b.h;
import com.mobfox.sdk.bannerads.BannerListener;

public class MobFoxAdListenerAdapter extends BannerAdUnitListenerAdapterBase implements BannerListener {

    private final static f log = h.a("MobFoxAdListener");

    public void onBannerError(View view, Exception e) {
        onAdFailure(MobFoxAdWrapper.formatErrorMessage(e));
    }

    public void onBannerLoaded(View view) {
        onReceivedAd();
    }

    public void onBannerClosed(View view) {
        onAdCollapsed();
    }

    public void onBannerClicked(View view) {
        onAdClicked();
        // Pairs with onBannerClosed, which reports the matching collapse.
        onAdExpanded();
    }

    public void onNoFill(View view) {
        onAdFailure(MobFoxAdWrapper.noFillMessage());
    }

    public void onBannerFinished() {
    }
}
