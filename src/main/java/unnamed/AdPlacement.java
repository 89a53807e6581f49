package unnamed;

/**
 * A place in the app where an interstitial ad shows, with the ad unit its ads load from.
 */
public interface AdPlacement {
    String getAdUnitId();
}
