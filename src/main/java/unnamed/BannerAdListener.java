package unnamed;

/**
 * Follows one banner's requests and their outcome.
 */
public interface BannerAdListener {
    void onAdRequesting();

    void onAdLoaded(String adapterName);

    void onAdFailedToLoad(Integer errorCode, String message);

    void onAdDismissed(String adapterName);
}
