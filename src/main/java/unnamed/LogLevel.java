package unnamed;

/**
 * Logging levels, lowest first; a logger writes the messages at or above its level.
 */
public enum LogLevel {
    Verbose(android.util.Log.VERBOSE),
    Debug(android.util.Log.DEBUG),
    Info(android.util.Log.INFO),
    Warn(android.util.Log.WARN),
    Error(android.util.Log.ERROR);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
