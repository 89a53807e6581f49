package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public final FlowCollectorAdapter owner;
    public Object result;
    public int label;

    public EmitContinuation4(final FlowCollectorAdapter owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit tells emit to resume from label using this object, not to start a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
