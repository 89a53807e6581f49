package unnamed;

/**
 * An app-open ad unit's settings: the seconds between two shown ads, the seconds the app must have
 * been in the background before an ad shows, and the unit that loads the ad.
 */
public abstract class AppOpenConfig {
    public final int frequencyCapSeconds;
    public final int minBackgroundDurationSeconds;

    public AppOpenConfig(int frequencyCapSeconds, int minBackgroundDurationSeconds) {
        this.frequencyCapSeconds = frequencyCapSeconds;
        this.minBackgroundDurationSeconds = minBackgroundDurationSeconds;
    }

    public final int getFrequencyCapSeconds() {
        return frequencyCapSeconds;
    }

    public final int getMinBackgroundDurationSeconds() {
        return minBackgroundDurationSeconds;
    }

    public abstract FullScreenAd createAdUnit();
}
