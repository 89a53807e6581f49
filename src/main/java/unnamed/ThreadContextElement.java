package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextElement extends ContextElement {
    /**
     * Used in pairs: the state returned by updateThreadContext is passed back here as oldState.
     */
    void restoreThreadContext(CoroutineContext context, Object oldState);

    Object updateThreadContext(CoroutineContext context);
}
