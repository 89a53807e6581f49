/*
 * Lets a continuation be resumed at most once by racing a volatile decision word with Unsafe
 * compare-and-swap. A decision of 0 means undecided, 1 means the other side has already suspended,
 * and 2 means a result arrived first. `v` simply forwards to `w`, so both entry points share the
 * same state machine.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.jvm.internal.Intrinsics;

public final class AtomicResumeContinuation extends mj3 {
    public static final long DECISION_OFFSET;
    private volatile int _decision$volatile;

    static {
        try {
            // The field offset is resolved once at class load so the CAS calls can address the
            // field; any reflection failure is rethrown unchecked through sneakyThrow.
            DECISION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(AtomicResumeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public AtomicResumeContinuation(de0 context, gc0<Object> continuation) {
        super(context, continuation);
    }

    @Override
    public final void v(Object obj) {
        w(obj);
    }

    @Override
    public final void w(Object obj) {
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        while (true) {
            // Re-reads on every pass, because a failed CAS means another thread changed the
            // decision between the read and the swap.
            int i = unsafe.getIntVolatile(this, DECISION_OFFSET);
            if (i != 0) {
                // Already suspended: hand the result over to the dispatcher
                if (i == 1) {
                    DispatchUtils.dispatchResume(ContinuationUtils.intercepted(e), Analytics.toState(obj));
                    return;
                } else {
                    Intrinsics.throwIllegalState("Already resumed");
                    return;
                }
            } else if (unsafe.compareAndSwapInt(this, DECISION_OFFSET, 0, 2)) {
                return;
            }
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable pass without a throws clause, and the
     * RuntimeException return type lets callers write `throw sneakyThrow(th)`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
