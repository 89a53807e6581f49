package unnamed;

/**
 * Immutable holder for one long value, set at construction.
 */
public final class Timestamp {
    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }
}
