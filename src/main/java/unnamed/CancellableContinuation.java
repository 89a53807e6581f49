/*
 * State for a cancelled continuation. It wraps the given cause, or, when the cause is null, a new
 * CancellationException naming the continuation. It keeps a volatile resumed flag whose field
 * offset is looked up once at class load for atomic updates through Unsafe.
 */
package unnamed;

import java.util.concurrent.CancellationException;

final class CancelledContinuationState extends HandledException {
    public static final long RESUMED_OFFSET;
    private volatile int _resumed$volatile;

    static {
        try {
            // Field is looked up by name for atomic updates
            RESUMED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CancelledContinuationState.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable undeclared) {
            // rethrow lets a checked reflection exception escape the static initializer unchecked,
            // so class initialization fails.
            throw rethrow(undeclared);
        }
    }

    public CancelledContinuationState(Continuation2<?> continuation2, Throwable th, boolean z) {
        super(th == null ? new CancellationException("Continuation " + continuation2 + " was cancelled normally") : th, z);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
