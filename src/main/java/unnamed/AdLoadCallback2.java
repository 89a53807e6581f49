/*
 * Abstract ad-loading contract: subclasses load an ad for a request as a suspending call, then
 * report either failure or readiness.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public abstract class AdLoadCallback2 {
    public abstract Object loadAd(AdLoadRequest request, SuspendLambda suspendLambda);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    public abstract void onAdReady();
}
