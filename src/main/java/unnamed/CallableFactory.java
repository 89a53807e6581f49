/*
 * Builds lazy value holders around a Function0 initializer, choosing the holder class from a
 * thread-safety mode.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class CallableFactory {
    public static SynchronizedLazy createDefault(Function0 function0) {
        // getClass() acts as a null check on the initializer.
        function0.getClass();
        return new SynchronizedLazy(function0, null, 2, null);
    }

    public static Lazy create(LazyThreadSafetyMode lazyMode, Function0 function0) {
        function0.getClass();
        // Ordinal 0 gives SynchronizedLazy, 1 gives SafeLazy and 2 gives UnsafeLazy; any other
        // ordinal calls failNoWhenBranch and, if that returns, yields null.
        int ordinal = lazyMode.ordinal();
        if (ordinal == 0) {
            return new SynchronizedLazy(function0, null, 2, null);
        }
        if (ordinal == 1) {
            return new SafeLazy(function0);
        }
        if (ordinal == 2) {
            return new UnsafeLazy(function0);
        }
        RatingDebugPreferenceListener.failNoWhenBranch();
        return null;
    }
}
