package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NonCancellableJob extends CancellableContinuation {
    public NonCancellableJob(CoroutineContext context, Continuation<Object> parentContinuation) {
        super(context, parentContinuation);
    }

    @Override
    public final boolean handlesException(Throwable throwable) {
        // Never claims a throwable as handled here.
        return false;
    }
}
