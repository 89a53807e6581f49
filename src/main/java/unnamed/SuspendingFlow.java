/*
 * Channel flow operator carrying a three-argument block. collect runs a CollectBlock for this
 * operator and the collector inside a coroutine scope. create builds a copy with the same block
 * and source flow but new context, capacity and overflow settings.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SuspendingFlow extends ChannelFlowOperator {
    public final Function3 block;

    public SuspendingFlow(Function3 block, Flow flow, ExecutionContext context, int capacity, BufferOverflow bufferOverflow) {
        super(flow, context, capacity, bufferOverflow);
        this.block = block;
    }

    // Applies the defaults for the parameters flagged in defaultMask.
    public SuspendingFlow(Function3 block, Flow flow, ExecutionContext context, int capacity, BufferOverflow bufferOverflow, int defaultMask, DefaultConstructorMarker marker) {
        // Mask bits 4, 8 and 0x10 select, in order, the empty context, capacity -2 and SUSPEND on
        // overflow. E.g. mask 12 replaces context and capacity but keeps the given overflow
        // setting.
        this(block, flow, (defaultMask & 4) != 0 ? EmptyExecutionContext.INSTANCE : context, (defaultMask & 8) != 0 ? -2 : capacity, (defaultMask & 0x10) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    @Override
    public final ChannelFlow create(ExecutionContext context, int capacity, BufferOverflow bufferOverflow) {
        return new SuspendingFlow(this.block, this.d, context, capacity, bufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        Object result = Analytics.coroutineScope(new CollectBlock(this, flowCollector, null), continuation);
        // A suspension marker is passed through unchanged; any other result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
