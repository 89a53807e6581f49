package unnamed;

/**
 * Told when an app-open ad shows; the wrapper is the screen that hosts the ad.
 */
public final class AdListener {
    public final Object wrapper;

    public AdListener(Object wrapper) {
        this.wrapper = wrapper;
    }
}
