package unnamed;

/**
 * Told the result of a full-screen ad's load: the loaded ad, or that none came.
 */
public interface AdRequest {
    void onAdLoaded(FullScreenAd ad);

    void onAdFailedToLoad();
}
