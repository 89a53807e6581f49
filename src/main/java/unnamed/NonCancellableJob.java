/*
 * Continuation subclass whose handlesException returns false for every throwable passed to it.
 */
package unnamed;

public final class NonCancellableJob extends CancellableContinuation {
    public NonCancellableJob(ExecutionContext context, Continuation2<Object> parentContinuation) {
        super(context, parentContinuation);
    }

    @Override
    public final boolean handlesException(Throwable throwable) {
        return false;
    }
}
