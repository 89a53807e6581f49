// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose ads
// come from Google's ad servers, which cannot be reached here. No ad ever loads: every load
// ends in the load callback's failure with the SDK's no-fill error.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /**
     * Answers a load request as the SDK does when no ad is served: the failure arrives on the main
     * thread after the request returns.
     */
    public static void answerNoFill(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
