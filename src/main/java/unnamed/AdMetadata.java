package unnamed;

/**
 * What is known of a shown ad.
 */
public final class AdMetadata {
}
