/*
 * Computes a value lazily from an initializer and caches it, with a sentinel object in field b
 * meaning not yet computed. Concurrent callers may each run the initializer, but an atomic
 * compare-and-set stores only the first result, and every caller then returns that stored value.
 * The winner drops the initializer reference once the value is stored.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SafeLazy implements Lazy, Serializable {

    static {
        new Companion(null);
    }

    // Updates the field "b" by name
    public static final AtomicReferenceFieldUpdater valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");
    @Nullable
    public volatile Function0 initializer;
    @Nullable
    public volatile Object b;

    public SafeLazy(@NotNull Function0 initializer) {
        this.initializer = initializer;
        // Starts at the sentinel; every check below compares b with it by identity.
        this.b = ProfileInstallerAdapter.LEVEL_8;
    }

    @Override
    public final Object getValue() {
        Object result = b;
        if (result != ProfileInstallerAdapter.LEVEL_8) return result;
        Function0 pending = initializer;
        if (pending != null) {
            // Runs outside any lock, so the initializer may run more than once under contention;
            // only one result is stored below.
            result = pending.invoke();
            if (valueUpdater.compareAndSet(this, ProfileInstallerAdapter.LEVEL_8, result)) {
                // Cleared only by the winner after b is set, so a thread that later reads null
                // here finds b already holding the value.
                initializer = null;
                return result;
            }
        }
        // A thread that lost the race, or one that arrived after the initializer was cleared,
        // returns the winner's value.
        return b;
    }

    @Override
    public final boolean isInitialized() {
        return b != ProfileInstallerAdapter.LEVEL_8;
    }

    @NotNull
    @Override
    public final String toString() {
        // Reads the sentinel directly so that printing an unset lazy never runs the initializer.
        if (b == ProfileInstallerAdapter.LEVEL_8) {
            return "Lazy value not initialized yet.";
        } else {
            return String.valueOf(getValue());
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }

}
