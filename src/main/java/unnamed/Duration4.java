package unnamed;

public class Duration4 {
    /**
     * UNSET holds Long.MIN_VALUE + 1 as its marker, so compare against UNSET rather than zero.
     */
    public static final Duration4 UNSET = new Duration4(-9223372036854775807L);
    public final long nanos;
    
    public Duration4(long nanos) {
        this.nanos = nanos;
    }
}
