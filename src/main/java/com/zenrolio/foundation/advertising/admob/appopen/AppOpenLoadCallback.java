/*
 * Forwards remote config fetch outcomes, tagged with a key, to static handlers in the app-open or
 * native ad configuration classes. The kind given at construction picks which class gets each
 * outcome.
 */
package com.zenrolio.foundation.advertising.admob.appopen;

import callbacks.FailureCallback;
import callbacks.SuccessCallback;

import com.zenrolio.foundation.advertising.admob.nativead.AdMobRemoteConfigNativeAdConfiguration;

public final class AppOpenLoadCallback implements SuccessCallback, FailureCallback {
    public final int kind;
    public final String key;

    public AppOpenLoadCallback(String str, int i) {
        this.kind = i;
        this.key = str;
    }

    @Override // callbacks.SuccessCallback
    public void onSuccess() {
        // Kind 1 reaches the app-open timeout handler, and any other value falls through to the
        // native handler.
        switch (this.kind) {
            case 1:
                AdMobRemoteConfigAppOpenAdConfiguration.onFetchTimeout(this.key);
                return;
            default:
                AdMobRemoteConfigNativeAdConfiguration.handleFetchTimeout(this.key);
                return;
        }
    }

    @Override // callbacks.FailureCallback
    public void onFailure(Throwable exception) {
        // Here kind 0 selects the app-open error handler and any other value the native one. The
        // exception is passed on with the key.
        switch (this.kind) {
            case 0:
                AdMobRemoteConfigAppOpenAdConfiguration.onFetchError(this.key, exception);
                return;
            default:
                AdMobRemoteConfigNativeAdConfiguration.handleFetchError(this.key, exception);
                return;
        }
    }
}
