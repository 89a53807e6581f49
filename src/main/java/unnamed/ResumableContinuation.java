/*
 * Continuation that saves the resumed result, sets the top bit of label, and calls process on the
 * holder with itself.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public Object result;
    public final DataStoreHolder this$0;
    public int label;
    public DataStoreHolder firstStep;
    public Coordinator secondStep;

    public ResumableContinuation(DataStoreHolder dataStore, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        int holderFlags = DataStoreHolder.FLAGS;
        return this.this$0.process(this);
    }
}
