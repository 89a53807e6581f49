package unnamed;

/**
 * A change of the content's height, in pixels.
 */
public final class HeightTransition {
    public final int fromHeight;
    public final int toHeight;

    public HeightTransition(int fromHeight, int toHeight) {
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }
}
