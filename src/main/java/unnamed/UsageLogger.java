package unnamed;

import android.content.Context;

/**
 * Where the app's usage events, errors and session data go.
 */
public interface UsageLogger {
    void log(Object tag, String message);

    /**
     * Logs a message under the logger's own tag.
     */
    default void log(String message) {
        log("Log", message);
    }

    void logEvent(AnalyticsEvent event);

    default void log(AnalyticsEvent event) {
        logEvent(event);
    }

    void logError(String message, Throwable throwable);

    void initialize(Context context);

    void setUserProperty(String key, String value);

    default void setProperty(String key, String value) {
        setUserProperty(key, value);
    }

    void startSession(Context context);

    void endSession(Context context);

    void logException(Throwable throwable);

    void logScreen(String screenName);

    /**
     * Logs a user action by its event name.
     */
    default void logFromUI(String eventName) {
        logEvent(new AnalyticsEvent(eventName));
    }
}
