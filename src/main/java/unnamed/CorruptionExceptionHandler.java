/*
 * Corruption handler that never recovers: it rethrows whatever CorruptionException it receives.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public final class CorruptionExceptionHandler implements CorruptionHandler {
    @Override // unnamed.CorruptionHandler
    public final Object handleCorruption(CorruptionException corruptionException) {
        // Rethrows the checked exception without declaring it.
        throw sneakyThrow(corruptionException);
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * exception object is thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
