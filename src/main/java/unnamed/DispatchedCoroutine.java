/*
 * Runs a Function2 body as a coroutine whose continuation is created once in the constructor, with
 * this object as both receiver and completion. onStart dispatches that continuation with Unit. If
 * dispatch throws, a DispatchException is replaced by the value of its a field before the
 * throwable is handled.
 */
package unnamed;

import kotlinx.coroutines.DispatchException;

public final class DispatchedCoroutine extends ScopeExceptionHandler {
    public final Continuation2 scopeContext;

    public DispatchedCoroutine(ExecutionContext executionContext, Function2 function2) {
        super(executionContext, false);
        this.scopeContext = CoroutineIntrinsics.createCoroutine(function2, this, this);
    }

    @Override
    public final void onStart() {
        Continuation2 continuation = this.scopeContext;
        try {
            Continuation2 intercepted = CoroutineIntrinsics.intercepted(continuation);
            int marker = ResultBox.marker;
            DispatchedResume.resumeCancellable(intercepted, Unit.INSTANCE);
        } catch (Throwable e) {
            Throwable cause = e;
            if (cause instanceof DispatchException) {
                cause = ((DispatchException) cause).a;
            }
            int marker = ResultBox.marker;
            // The failure goes to resumeWith before the throwable is rethrown, so the coroutine
            // records the failure and the caller of onStart still receives it.
            resumeWith(ResultFactory.failure(cause));
            throw rethrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
