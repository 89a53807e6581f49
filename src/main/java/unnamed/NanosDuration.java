/*
 * Immutable holder of a nanosecond count, with a shared UNSET instance.
 */
package unnamed;

public class NanosDuration {
    public static final NanosDuration UNSET = new NanosDuration(-9223372036854775807L);
    public final long nanos;
    
    public NanosDuration(long nanos) {
        this.nanos = nanos;
    }
}
