/*
 * Fires an extra tracking URL when the interstitial is shown. The a(Map) override stores the
 * server extras before passing them on, and showInterstitial, after the normal display, sends the
 * "OXriurl" entry through Utils.sendTrackingEvents. The other overrides only delegate.
 */
package com.mopub.mraid;

import com.mopub.mobileads.CustomEventInterstitial;
import com.elrilor.view.plugplay.utils.helpers.Utils;

import java.util.Map;

/**
 * Fires the OpenX impression tracking URL from the server extras when the interstitial is shown.
 */
public class MraidInterstitialHelper extends MraidInterstitial {
    Map<String, String> serverParams;
    @Override
    public void showInterstitial() {
        super.showInterstitial();
        Utils.sendTrackingEvents(serverParams.get("OXriurl"));
    }

    @Override
    protected void a(Map<String, String> serverExtras) {
        this.serverParams = serverExtras;
        super.a(serverExtras);
    }

    @Override
    protected void a(CustomEventInterstitial.CustomEventInterstitialListener listener) {
        super.a(listener);

    }

    @Override
    public void onInvalidate() {
        super.onInvalidate();
    }
}
