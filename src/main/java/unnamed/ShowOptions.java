package unnamed;

/**
 * How a full-screen ad is shown: the placement it is shown for.
 */
public final class ShowOptions {
    public String placement;
}
