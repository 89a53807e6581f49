package unnamed;

/**
 * How an edition of the app gets its ads.
 */
public abstract class AdsConfig {
}
