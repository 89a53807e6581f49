/*
 * Declares a readiness check, a value setter and a wait for the value that takes a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingValueSource {

    boolean isReady();

    Object awaitValue(Continuation continuation);

    void setValue(Object value);
}
