package unnamed;

/**
 * Load results of the full-screen ads; the kind picks the ad's owner. Kind 18 is the app-open ad:
 * the loaded ad is kept with its load time, and either result ends the load in progress.
 */
public final class AdLoadCallback implements AdRequest {
    public final int kind;

    public AdLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(FullScreenAd ad) {
        AppOpenAdManager.appOpenAd = ad;
        AppOpenAdManager.loading = false;
        AppOpenAdManager.lastLoadTime = System.currentTimeMillis();
        Logger.INSTANCE.log(new AdAnalyticsEvent("AppOpenAdsLoad"));
    }

    @Override
    public void onAdFailedToLoad() {
        AppOpenAdManager.loading = false;
        Logger.INSTANCE.log(new AdAnalyticsEvent("AppOpenAdsFail"));
    }
}
