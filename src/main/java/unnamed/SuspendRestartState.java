/*
 * Continuation for a suspending method of owner. On resume it stores the result, sets the sign bit
 * of resultLabel, and calls owner.restart with itself as the continuation.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendRestartState extends ContinuationBase {
    public Object spilledObject;
    public Serializable spilledSerializable;
    public int spilledInt;
    public final Owner owner;
    public Object result;
    public int resultLabel;

    public SuspendRestartState(Owner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.resultLabel |= Integer.MIN_VALUE;
        Owner owner1 = this.owner;
        return owner1.restart(null, null, this);
    }
}
