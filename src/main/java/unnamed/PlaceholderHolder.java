package unnamed;

public final class PlaceholderHolder {
    /**
     * Holds no state; the marker argument is ignored.
     */
    public PlaceholderHolder(DefaultConstructorMarker marker) {
    }
}
