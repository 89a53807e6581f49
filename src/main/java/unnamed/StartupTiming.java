package unnamed;

/**
 * When this process constructed its application, in elapsed-realtime milliseconds; 0 until then.
 */
public final class StartupTiming {
    public static long startTime;

    private StartupTiming() {
    }
}
