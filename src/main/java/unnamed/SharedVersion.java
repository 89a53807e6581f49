/*
 * Holds a fixed long version value. A single NativeSharedCounter is shared by the whole class and
 * created when the class loads.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharedVersion {
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so every SharedVersion in the same class loader uses this one counter.
     */
    public static final NativeSharedCounter counter = new NativeSharedCounter();
    public final long value;

    public SharedVersion(long value, DefaultConstructorMarker marker) {
        this.value = value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
