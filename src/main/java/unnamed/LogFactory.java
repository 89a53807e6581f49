package unnamed;

/**
 * Creates the tagged loggers; without a level a logger writes from Debug up.
 */
public final class LogFactory {
    private LogFactory() {
    }

    public static LogWrapper getLogger(String tag) {
        return getLogger(tag, LogLevel.Debug);
    }

    public static LogWrapper getLogger(String tag, LogLevel level) {
        return new LogWrapper(new LevelLogger(tag, level));
    }
}
