package unnamed;

/**
 * A screen that hosts app-open ads, with the metadata of the ad it shows.
 */
public class AdListenerWrapper {
    public AdMetadata metadata;
}
