package unnamed;

import java.util.HashMap;

/**
 * Immutable holder for one long value, set at construction.
 */
public final class Timestamp {
    /**
     * Date formats by pattern, shared by every caller that prints a timestamp.
     */
    public static final HashMap formatCache = new HashMap();
    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }
}
