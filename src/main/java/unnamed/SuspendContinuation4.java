package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SafeRunner this$0;

    public SuspendContinuation4(SafeRunner runner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags a resumed call. execute is re-entered with this continuation
        // and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
