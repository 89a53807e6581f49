/*
 * Continuation for SuspendingProcessor.process that stores the resume result and saved locals
 * between suspensions.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {
    public final SuspendingProcessor owner;
    public Object result;
    public int label;
    public Object firstSpill;
    public Object secondSpill;
    public SuspendingProcessor processorSpill;
    public PendingState stateSpill;

    public SuspendContinuation3(SuspendingProcessor processor, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters process with null as its first argument; process then reads its state from
        // this object's fields.
        return this.owner.process(null, this);
    }
}
