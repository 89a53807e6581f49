package unnamed;

/**
 * Told the banner's height when it registers with the banner-aware container and on every later
 * change.
 */
public interface BannerHeightObserver extends HeightListener {
    void onBannerHeightChanged(int height);

    @Override
    default void onHeightChanged(int height) {
        onBannerHeightChanged(height);
    }
}
