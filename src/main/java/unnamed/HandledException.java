/*
 * Pairs a throwable with a handled flag kept as 1 or 0 in a volatile int; toString prints the
 * simple class name followed by the exception in brackets.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class HandledException {
    // Offset of the handled flag, for atomic updates through Unsafe
    public static final long handledFieldOffset;
    private volatile int _handled$volatile;
    public final Throwable exception;

    static {
        try {
            // Resolved once at class load; if the field lookup fails, the class cannot initialize.
            handledFieldOffset = UnsafeHolder.unsafe.objectFieldOffset(HandledException.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable error) {
            // rethrow passes the original throwable on unwrapped, even a checked one, which a
            // static initializer could not otherwise declare.
            throw rethrow(error);
        }
    }

    public HandledException(Throwable exception, boolean handled) {
        this.exception = exception;
        this._handled$volatile = handled ? 1 : 0;
    }

    public HandledException(Throwable exception, boolean handled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask marks handled as left out, so it defaults to false; otherwise the passed
        // value is kept.
        this(exception, (mask & 2) != 0 ? false : handled);
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('[').append(this.exception).append(']').toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
