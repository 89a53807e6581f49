/*
 * Sends each UsageLogger call except initialize to the Android log under one fixed tag. Errors and
 * exceptions go out at error level with their stack trace, and everything else at info level. No
 * state changes after construction, so calls may come in any order.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Writes usage events to the Android log; used until the application installs its own logger.
 */
public class DefaultLogger implements UsageLogger {
    public final String tag;

    /**
     * Uses "UsageLogger" as the tag unless a subclass passes its own, as DebugLogger does with
     * "DebugLogger".
     */
    public DefaultLogger() {
        this("UsageLogger");
    }

    public DefaultLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(Object tag, String message) {
        // The parameter shadows the field, so this.tag is the log tag and the argument only
        // prefixes the message: argument "Ads" with message "loaded" logs "Ads: loaded".
        Log.i(this.tag, tag + ": " + message);
    }

    @Override
    public void logEvent(AnalyticsEvent event) {
        Log.i(tag, "Event: " + event);
    }

    @Override
    public void logError(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public void setUserProperty(String key, String value) {
        Log.i(tag, "User property: " + key + "=" + value);
    }

    @Override
    public void startSession(Context context) {
        Log.i(tag, "Session started");
    }

    @Override
    public void endSession(Context context) {
        Log.i(tag, "Session ended");
    }

    @Override
    public void logException(Throwable throwable) {
        Log.e(tag, "Exception", throwable);
    }

    @Override
    public void logScreen(String screenName) {
        Log.i(tag, "Screen: " + screenName);
    }
}
