/*
 * Fans each logging call out to every UsageLogger in the list, so one CustomLogger can feed
 * several back ends. Every method is the same loop, so an exception from one logger ends that call
 * before the later loggers see it. An empty list makes each call do nothing.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Hands every call on to each of its loggers, in list order.
 */
public final class CompositeLogger implements CustomLogger {
    /**
     * The list is stored as given, not copied, so later changes to it also change where calls go.
     */
    public final List<UsageLogger> loggers;

    public CompositeLogger(List<UsageLogger> loggers) {
        this.loggers = loggers;
    }

    @Override
    public final void log(Object tag, String message) {
        for (UsageLogger logger : loggers) {
            logger.log(tag, message);
        }
    }

    @Override
    public final void logEvent(AnalyticsEvent event) {
        for (UsageLogger logger : loggers) {
            logger.logEvent(event);
        }
    }

    @Override
    public final void logError(String message, Throwable throwable) {
        for (UsageLogger logger : loggers) {
            logger.logError(message, throwable);
        }
    }

    /**
     * Each logger gets the same Context, in list order, so a logger that depends on another being
     * initialized first must come after it in the list.
     */
    @Override
    public final void initialize(Context context) {
        for (UsageLogger logger : loggers) {
            logger.initialize(context);
        }
    }

    @Override
    public final void setUserProperty(String key, String value) {
        for (UsageLogger logger : loggers) {
            logger.setUserProperty(key, value);
        }
    }

    @Override
    public final void startSession(Context context) {
        for (UsageLogger logger : loggers) {
            logger.startSession(context);
        }
    }

    @Override
    public final void endSession(Context context) {
        for (UsageLogger logger : loggers) {
            logger.endSession(context);
        }
    }

    @Override
    public final void logException(Throwable throwable) {
        for (UsageLogger logger : loggers) {
            logger.logException(throwable);
        }
    }

    @Override
    public final void logScreen(String screenName) {
        for (UsageLogger logger : loggers) {
            logger.logScreen(screenName);
        }
    }
}
