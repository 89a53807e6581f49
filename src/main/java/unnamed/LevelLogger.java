/*
 * Keeps one tag and flags for the levels that the construction level lets through, and writes each
 * message with Log.println at the message's own priority.
 */
package unnamed;

import android.util.Log;

/**
 * Writes to the Android log under one tag, from a minimum level up.
 */
public final class LevelLogger {
    public final String tag;
    public final boolean debugEnabled;
    public final boolean infoEnabled;
    public final boolean warnEnabled;
    public final boolean errorEnabled;

    public LevelLogger(String tag, LogLevel level) {
        this.tag = tag;
        // With level Info, debugEnabled is false while infoEnabled and warnEnabled are true;
        // errorEnabled is true for any level.
        this.debugEnabled = level.compareTo(LogLevel.Debug) <= 0;
        this.infoEnabled = level.compareTo(LogLevel.Info) <= 0;
        this.warnEnabled = level.compareTo(LogLevel.Warn) <= 0;
        this.errorEnabled = true;
    }

    public final void log(LogLevel level, String message) {
        Log.println(level.priority, tag, message);
    }

    public final void log(LogLevel level, String message, Throwable th) {
        Log.println(level.priority, tag, message + '\n' + Log.getStackTraceString(th));
    }

    public final void log(LogLevel level, String format, Object[] args) {
        Log.println(level.priority, tag, String.format(format, args));
    }
}
