/*
 * Forwards messages to a LevelLogger at debug, info, warn and error levels, each gated by that
 * logger's own enabled flag. Error calls also report to the shared Logger instance. A plain error
 * goes with the logger's tag and a new RuntimeException. An error with a cause goes with the tag
 * and message joined by a space.
 */
package unnamed;

import java.util.Arrays;

public final class LogWrapper {
    public final LevelLogger logger;

    public LogWrapper(LevelLogger levelLogger) {
        this.logger = levelLogger;
    }

    public final void debug(String str) {
        LevelLogger logger = this.logger;
        if (logger.debugEnabled) {
            logger.log(LogLevel.Debug, str);
        }
    }

    public final void error(String str) {
        LevelLogger logger = this.logger;
        if (logger.errorEnabled) {
            logger.log(LogLevel.Error, str);
            String tag = logger.tag;
            // A RuntimeException carrying the message is created so the report has a throwable
            // even though the caller supplied none.
            Throwable th = new RuntimeException(str);
            Logger.INSTANCE.logError(tag, th);
        }
    }

    public final void errorWithCause(String str, Throwable th) {
        LevelLogger logger = this.logger;
        if (logger.errorEnabled) {
            logger.log(LogLevel.Error, str, th);
            // e.g. tag "Net" and message "timeout" give "Net timeout".
            String message = logger.tag + " " + str;
            Logger.INSTANCE.logError(message, th);
        }
    }

    public final void info(String str) {
        LevelLogger logger = this.logger;
        if (logger.infoEnabled) {
            logger.log(LogLevel.Info, str);
        }
    }

    public final void infoFormat(String str, Object... args) {
        LevelLogger logger = this.logger;
        if (logger.infoEnabled) {
            // The logger receives a copy of the varargs array rather than the caller's array.
            logger.log(LogLevel.Info, str, Arrays.copyOf(args, args.length));
        }
    }

    public final void warn(String str) {
        LevelLogger logger = this.logger;
        if (logger.warnEnabled) {
            logger.log(LogLevel.Warn, str);
        }
    }

    public final void warnFormat(String str, Object... args) {
        LevelLogger logger = this.logger;
        if (logger.warnEnabled) {
            logger.log(LogLevel.Warn, str, Arrays.copyOf(args, args.length));
        }
    }
}
