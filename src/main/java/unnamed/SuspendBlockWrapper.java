/*
 * Turns a suspending block into a flow: collecting runs the block with the collector and returns
 * the suspension marker if the block suspended, otherwise Unit.
 */
package unnamed;

public final class SuspendBlockWrapper extends AbstractFlow {
    public final Function2 block;

    public SuspendBlockWrapper(Function2 function2) {
        this.block = function2;
    }

    @Override // unnamed.AbstractFlow
    public final Object collectValues(SafeCollector safeCollector, FlowContinuation flowContinuation) {
        Object invoke = this.block.invoke(safeCollector, flowContinuation);
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
