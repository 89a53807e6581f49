/*
 * Singleton UsageLogger that forwards each call to a delegate picked on every call. An override
 * wins when one is set. Otherwise a default logger is built on first use and kept in a static
 * field. logEvent also records the event with a timestamp in EventLogHolder.events before
 * forwarding it.
 */
package unnamed;

import android.content.Context;

import kotlin.Pair;

public final class Logger implements UsageLogger {
    public static final Logger INSTANCE = new Logger();

    /**
     * Setting this redirects all later calls; resetting it to null falls back to the cached
     * default.
     */
    public static CustomLogger overrideDelegate;
    public static DefaultLogger defaultDelegate;

    // Prefers the override, otherwise lazily creates the default logger
    public static UsageLogger resolveDelegate() {
        UsageLogger delegate = overrideDelegate;
        if (delegate == null) {
            delegate = defaultDelegate;
            if (delegate == null) {
                DefaultLogger created = new DefaultLogger();
                delegate = created;
                defaultDelegate = created;
            }
        }
        return delegate;
    }

    @Override
    public final void log(Object tag, String message) {
        resolveDelegate().log(tag, message);
    }

    @Override
    public final void logEvent(AnalyticsEvent event) {
        event.getClass();
        // The event is recorded with the current epoch milliseconds before the delegate sees it.
        EventLogHolder.events.add(new Pair<>(event, System.currentTimeMillis()));
        resolveDelegate().logEvent(event);
    }

    @Override
    public final void logError(String message, Throwable throwable) {
        resolveDelegate().logError(message, throwable);
    }

    @Override
    public final void initialize(Context context) {
        resolveDelegate().initialize(context);
    }

    @Override
    public final void setUserProperty(String key, String value) {
        // Null keys or values throw NullPointerException here instead of reaching the delegate.
        key.getClass();
        value.getClass();
        resolveDelegate().setUserProperty(key, value);
    }

    @Override
    public final void startSession(Context context) {
        resolveDelegate().startSession(context);
    }

    @Override
    public final void endSession(Context context) {
        resolveDelegate().endSession(context);
    }

    @Override
    public final void logException(Throwable throwable) {
        // A null throwable fails here and is never passed to the delegate.
        throwable.getClass();
        resolveDelegate().logException(throwable);
    }

    @Override
    public final void logScreen(String screenName) {
        resolveDelegate().logScreen(screenName);
    }
}
