/*
 * Holds the preferences, event logger and session provider given at construction; the static block
 * only creates a Companion, which has no members.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnalyticsSession implements SessionComponent {
    public final Preferences config;
    public final EventLogger store;
    public final SessionProvider scope;

    static {
        new Companion(null);
    }

    public AnalyticsSession(Preferences preferences, EventLogger eventLogger, SessionProvider sessionProvider) {
        this.config = preferences;
        this.store = eventLogger;
        this.scope = sessionProvider;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
