/*
 * Base for flows that carry a coroutine context, a buffer capacity and an overflow policy, where
 * subclasses supply the collection body through collectTo and rebuild themselves through create.
 * Collecting runs a scoped lambda built from the collector and this flow, while produce starts a
 * producer coroutine that writes into a channel sized from the same settings. fuse merges new
 * settings into these and returns this instance when nothing changes. toString reports only
 * settings that differ from their defaults.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChannelFlow implements FusibleFlow {
   public final ExecutionContext context;
   public final int capacity;
   public final BufferOverflow onBufferOverflow;

   public ChannelFlow(ExecutionContext context, int capacity, BufferOverflow onBufferOverflow) {
      this.context = context;
      this.capacity = capacity;
      this.onBufferOverflow = onBufferOverflow;
   }

   public Flow asChannelOrNull() {
      return null;
   }

   public String describeName() {
      return null;
   }

   public abstract Object collectTo(ScopeHolder scope, Continuation continuation);

   public abstract ChannelFlow create(ExecutionContext context, int capacity, BufferOverflow onBufferOverflow);

   public FlowResult produce(SettingsProvider3 scope) {
      // -3 means no explicit capacity; it is produced with the default buffer (-2).
      int capacity = this.capacity == -3 ? -2 : this.capacity;
      CoroutineStart start = CoroutineStart.ATOMIC;
      SharedSuspendLambda block = new SharedSuspendLambda(this, null, 2);
      Channel channel = CommonStatics.createChannel(capacity, 4, this.onBufferOverflow);
      ExecutionContext newContext = CoroutineUtils.newCoroutineContext(scope, this.context);
      ProducerCoroutine coroutine = new ProducerCoroutine(newContext, channel);
      coroutine.start(start, coroutine, block);
      return coroutine;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      Object result = Analytics.runScoped(new ChannelFlowCollectLambda(collector, this, null, 0), continuation);
      // A suspended marker from runScoped is passed up unchanged so the caller suspends; any other
      // result means collection finished and is reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * The new context is combined with this one through plus; with any policy other than SUSPEND,
    * the incoming capacity and policy replace this flow's exactly as given.
    */
   @Override
   public final Flow fuse(ExecutionContext context, int capacity, BufferOverflow onBufferOverflow) {
      ExecutionContext newContext = context.plus(this.context);
      // With a suspending overflow the capacities are combined; -3 (unset) and -2 (default buffer)
      // give way to the other value.
      if (onBufferOverflow == BufferOverflow.SUSPEND) {
         if (this.capacity != -3) {
            if (capacity == -3) {
               capacity = this.capacity;
            } else if (this.capacity != -2) {
               if (capacity == -2) {
                  capacity = this.capacity;
               } else {
                  // Both sizes are explicit here, so they add: 64 on this flow and 16 requested
                  // give 80, and a sum that wraps to a negative value is clamped to
                  // Integer.MAX_VALUE.
                  capacity += this.capacity;
                  if (capacity < 0) {
                     capacity = Integer.MAX_VALUE;
                  }
               }
            }
         }
         // The incoming policy was SUSPEND, so this flow's own policy is kept.
         onBufferOverflow = this.onBufferOverflow;
      }

      // Identical settings return this instance, so fusing with the same values creates no new
      // flow.
      if (Analytics.isEqual(newContext, this.context) && capacity == this.capacity && onBufferOverflow == this.onBufferOverflow) {
         return this;
      } else {
         return this.create(newContext, capacity, onBufferOverflow);
      }
   }

   @Override
   public String toString() {
      ArrayList<Object> parts = new ArrayList<>(4);
      String name = this.describeName();
      if (name != null) {
         parts.add(name);
      }

      if (this.context != EmptyCoroutineContext.INSTANCE) {
         parts.add("context=" + this.context);
      }

      if (this.capacity != -3) {
         parts.add("capacity=" + this.capacity);
      }

      if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
         parts.add("onBufferOverflow=" + this.onBufferOverflow);
      }

      StringBuilder builder = new StringBuilder(getClass().getSimpleName()).append('[');
      String joined = CollectionUtils.join(parts, ", ", null, null, 0, null, 62);
      return StringUtils.combine(builder, joined, ']');
   }
}
