/*
 * Static holder for startup reporting. durationBucket labels a millisecond count, and addNames and
 * failures collect shared state. reportNow either launches SetEnabledAction or queues the request,
 * and reportSuspended runs TimeoutInitializer on a dispatcher chosen by the background flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public final class StartupTracker {
    public static final StartupTracker INSTANCE = new StartupTracker();
    public static final LogWrapper logger = qp0.M("ProviderRegistry");

    public static LinkedList pendingEvents = new LinkedList();
    public static LinkedList pendingErrors = new LinkedList();
    /**
     * Decides in reportNow whether a request launches at once or waits in pendingEvents.
     */
    public static boolean initialized;

    /**
     * Upper bounds are exclusive, so 100 gives "100-200ms" and 750 gives "750ms-1s". Negative values
     * give "<50ms".
     */
    public static final String durationBucket(long durationMs) {
        if (durationMs < 50) return "<50ms";
        if (durationMs < 100) return "50-100ms";
        if (durationMs < 200) return "100-200ms";
        if (durationMs < 350) return "200-350ms";
        if (durationMs < 500) return "350-500ms";
        if (durationMs < 750) return "500-750ms";
        if (durationMs < 1000) return "750ms-1s";
        if (durationMs < 1500) return "1-1.5s";
        if (durationMs < 2000) return "1.5-2s";
        if (durationMs < 3000) return "2-3s";
        if (durationMs < 5000) return "3-5s";
        // 5000 itself gives ">5s" while 4999 gives "3-5s".
        return ">5s";
    }

    public static final HashSet registeredNames = new HashSet();
    public static final ArrayList failures = new ArrayList();

    /**
     * An empty failures list returns normally. Otherwise the first entry goes to tr5.n and the
     * method ends by throwing.
     */
    public static final void throwFirstFailure() {
        Iterator iterator = failures.iterator();
        if (iterator.hasNext()) {
            tr5.n(iterator.next());
            throw null;
        }
    }

    /**
     * Synchronized on the class, so the initialized check and the queueing step happen as one step
     * relative to other reportNow calls.
     */
    public static final synchronized void reportNow(boolean enabled, Preferences preferences) {
        if (initialized) {
            r02.I(fn1.a, null, new SetEnabledAction(preferences, enabled, null), 3);
        } else {
            // Queued as a jw2 of the preferences and the boxed flag, in arrival order.
            pendingEvents.add(new jw2(preferences, Boolean.valueOf(enabled)));
        }
    }

    public static final void addNames(String... names) {
        for (String str : names) {
            // Repeated names collapse to one entry in the set.
            registeredNames.add(str);
        }
    }

    public static Object reportSuspended(Preferences preferences, boolean background, a24 continuation) {
        Object withContext;
        ge0 coroutineDispatcher;
        if (background) {
            hu0 unused = ny0.a;
            coroutineDispatcher = mt0.c;
        } else {
            hu0 unused2 = ny0.a;
            coroutineDispatcher = yd2.a.f;
        }
        // Returns the suspension marker when r02.a0 suspends; otherwise it discards the result and
        // returns be4.a.
        return ((withContext = r02.a0(coroutineDispatcher, new TimeoutInitializer(preferences, null, 1), continuation)) != oe0.COROUTINE_SUSPENDED) ? be4.a : withContext;
    }
}
