package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class EventDispatcher implements Analytics2 {
    public final Lazy lazyHost = LazyKt.lazy(new HostFactory(3));

    /**
     * Resolves the host through lazyHost on every post.
     */
    public final void post(final AnalyticsEvent name) {
        ((EventHost) this.lazyHost.getValue()).dispatch(name);
    }
}
