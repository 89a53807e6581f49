package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * The new-theme screens' analytics: their events go to the app's usage logger.
 */
public final class EventDispatcher implements AnalyticsTracker {
    public final Lazy lazyHost = LazyKt.lazy(new HostFactory(3));

    /**
     * Resolves the host through lazyHost on every post.
     */
    public final void post(final AnalyticsEvent name) {
        ((UsageLogger) this.lazyHost.getValue()).logEvent(name);
    }
}
