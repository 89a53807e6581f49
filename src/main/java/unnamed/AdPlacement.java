package unnamed;

/**
 * A place in the app where an ad shows, with the ad unit its ads load from.
 */
public abstract class AdPlacement {
    private final String adUnitId;

    public AdPlacement(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
