/*
 * Continuation object that re-enters InstanceFilterCollector.emit after a suspension and keeps the
 * resumed value and a state word for it.
 */
package unnamed;

public final class EmitContinuation3 extends ContinuationBase {
    public final InstanceFilterCollector emitter;

    public int resumeState;

    public Object result;

    public EmitContinuation3(InstanceFilterCollector emitter, Continuation2 continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the sign bit of resumeState, then calls emit again
        // with a null value and this object as its continuation.
        this.result = result;
        resumeState |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
