/*
 * Turns a channel into a flow that can be collected, and guards consuming flows so they are taken
 * only once. With capacity -3 the channel is emitted directly; other capacities go through the
 * base ChannelFlow produce and collect. The consumed flag is shared by produce and by the direct
 * path of collect, so with consume set only the first of those calls gets through.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConsumeChannelFlow extends ChannelFlow {
    /**
     * Flips the consumed field atomically, so two collectors racing on the same flow cannot both
     * pass the once-only check.
     */
    public static final AtomicIntegerFieldUpdater CONSUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            ConsumeChannelFlow.class,
            "consumed$volatile");

    public final FlowResult channel;
    public final boolean consume;

    // Accessed only through CONSUMED_UPDATER.
    private volatile int consumed$volatile;

    /**
     * Each mask bit restores one default: 4 sets the empty context, 8 sets capacity -3 and 16 sets
     * SUSPEND overflow. Mask 28 (4 + 8 + 16) restores all three.
     */
    public ConsumeChannelFlow(FlowResult flowResult, boolean consume, ExecutionContext executionContext,
                              int capacity, BufferOverflow bufferOverflow, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(flowResult, consume,
                (defaultsMask & 4) != 0 ? EmptyCoroutineContext.instance : executionContext, (defaultsMask & 8) != 0 ? -3 : capacity,
                (defaultsMask & 16) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    @Override
    public final String describeName() {
        return "channel=" + channel;
    }

    @Override
    public final Object collectTo(ScopeHolder flowCollector, Continuation2 continuation) {
        Object emitAll = FlowKt.emitAll(new ScopeCollector(flowCollector), channel, consume, continuation);
        // Returns the suspension marker unchanged so the caller suspends; any other result
        // completes as Unit.
        return emitAll == CoroutineSingletons.COROUTINE_SUSPENDED ? emitAll : Unit.INSTANCE;
    }

    @Override
    public final ChannelFlow create(ExecutionContext coroutineContext, int i,
                                    BufferOverflow bufferOverflow) {
        return new ConsumeChannelFlow(channel, consume, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Flow asChannelOrNull() {
        // Mask 28 discards this flow's context, capacity and overflow, so the copy takes the
        // direct capacity -3 path.
        return new ConsumeChannelFlow(channel, consume, null, 0, null, 28, null);
    }

    @Override
    public final FlowResult produce(SettingsProvider3 coroutineScope) {
        // getAndSet returns the old value. The first caller sees 0 and continues, and every later
        // caller sees 1 and fails. Flows with consume unset never touch the flag.
        if (this.consume && CONSUMED_UPDATER.getAndSet(this, 1) == 1) {
            Intrinsics.throwIllegalState("ReceiveChannel.consumeAsFlow can be collected just once");
            return null;
        }
        // Capacity -3 returns the original channel; any other capacity delegates to the base
        // produce.
        return this.capacity == -3 ? channel : super.produce(coroutineScope);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        // Only this direct path checks the flag here; other capacities defer to the base collect.
        if (this.capacity == -3) {
            if (this.consume && CONSUMED_UPDATER.getAndSet(this, 1) == 1) {
                Intrinsics.throwIllegalState("ReceiveChannel.consumeAsFlow can be collected just once");
                return null;
            }
            Object emitAll = FlowKt.emitAll(flowCollector, channel, this.consume, continuation);
            return emitAll == CoroutineSingletons.COROUTINE_SUSPENDED ? emitAll : Unit.INSTANCE;
        }
        // As with emitAll, a suspension marker passes through and any other result becomes Unit.
        Object collect = super.collect(flowCollector, continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    public ConsumeChannelFlow(FlowResult channel, boolean consume, ExecutionContext context, int capacity,
                              BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.channel = channel;
        this.consume = consume;
    }
}
