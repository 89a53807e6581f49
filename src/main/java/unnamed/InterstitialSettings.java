package unnamed;

/**
 * The interstitial ads' settings: enabled is false while the ads blacklist disables them.
 */
public final class InterstitialSettings {
    public final boolean enabled;

    public InterstitialSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
