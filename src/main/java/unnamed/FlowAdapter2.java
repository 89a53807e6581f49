/*
 * Bridges a FlowHolder to PersistenceController. It exposes the holder's data as a mapped flow and
 * runs scoped collection through it.
 */
package unnamed;

public final class FlowAdapter2 implements PersistenceController {

    public final FlowHolder source;

    public FlowAdapter2(FlowHolder flowHolder) {
        // The getClass call rejects a null holder with NullPointerException.
        flowHolder.getClass();
        this.source = flowHolder;
    }

    public final Flow asFlow() {
        // Both methods cast the holder to ScopedFlowRunner, so any other FlowHolder type fails
        // here.
        ScopedFlowRunner scopedFlowRunner = (ScopedFlowRunner) this.source;
        // The upstream flow and the Mapper run on the dispatcher given to flowOn, not on the
        // collector's context.
        return CoroutineContextKt.flowOn(new MappedFlow(scopedFlowRunner.flow.getData(), Mapper.INSTANCE), Dispatchers.INSTANCE);
    }

    public final Object collectFrom(Function2 function2, ContinuationBase continuation) {
        return ((ScopedFlowRunner) this.source).runScoped(function2, continuation);
    }
}
