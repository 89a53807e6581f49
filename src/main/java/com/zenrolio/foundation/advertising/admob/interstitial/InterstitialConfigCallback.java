/*
 * Adapts an interstitial configuration to success and failure callbacks. Each outcome goes to a
 * static handler on that configuration class, together with the stored instance.
 */
package com.zenrolio.foundation.advertising.admob.interstitial;

import callbacks.FailureCallback;
import callbacks.SuccessCallback;

public final class InterstitialConfigCallback implements SuccessCallback, FailureCallback {
    public final AdMobRemoteConfigInterstitialAdConfiguration configuration;

    public InterstitialConfigCallback(AdMobRemoteConfigInterstitialAdConfiguration adMobRemoteConfigInterstitialAdConfiguration) {
        this.configuration = adMobRemoteConfigInterstitialAdConfiguration;
    }

    @Override // callbacks.FailureCallback
    public void onFailure(Throwable exception) {
        // The exception is passed along with the configuration to the error handler.
        AdMobRemoteConfigInterstitialAdConfiguration.handleFetchError(this.configuration, exception);
    }

    /**
     * Success is routed to the handler named for a fetch timeout and carries only the
     * configuration.
     */
    @Override // callbacks.SuccessCallback
    public void onSuccess() {
        AdMobRemoteConfigInterstitialAdConfiguration.handleFetchTimeout(this.configuration);
    }
}
