/*
 * Holds a byte source together with a buffer size that starts at 0x40000 (262144 bytes). The
 * companion object is created once, when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BufferPool {

    public final ByteSource allocator;

    public long bufferSize;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        new Companion(null);
    }

    public BufferPool(ByteSource source) {
        super();
        source.getClass();
        allocator = source;
        bufferSize = 0x40000;
    }
}
