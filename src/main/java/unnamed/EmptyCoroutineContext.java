/*
 * An execution context that contains no elements. fold returns the start value untouched, and get
 * finds nothing for any key. Removing a key returns the same object, and adding another context
 * returns that other context. This makes it the neutral value when contexts are combined.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements ExecutionContext, Serializable {
    public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

    @Override // unnamed.ExecutionContext
    public final Object fold(Object obj, Function2 function2) {
        return obj;
    }

    @Override // unnamed.ExecutionContext
    public final ContextElement get(Callback callback) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override // unnamed.ExecutionContext
    public final ExecutionContext minusKey(Callback callback) {
        return this;
    }

    @Override // unnamed.ExecutionContext
    public final ExecutionContext plus(ExecutionContext coroutineContext) {
        // Because the context is empty, plus(x) yields x itself rather than a new combined object.
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
