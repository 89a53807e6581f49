/*
 * Wraps a producer block as a channel-backed flow that requires the block to end in awaitClose.
 * create copies the same block with a new context, capacity and overflow policy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Intrinsics

class CallbackFlowBuilder<T>(val scope: suspend ProducerScope<T>.() -> Unit, context: CoroutineContext = EmptyCoroutineContext, capacity: Int = -2, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND) : ChannelFlowBuilder<T>(scope, context, capacity, onBufferOverflow) {
	override suspend fun collectTo(scope: ProducerScope<T>) {
		super.collectTo(scope)
		// If the delegate is still active after the block has returned, nothing waited for close,
		// so collection fails with the awaitClose message.
		if ((scope as ChannelBackedScope).delegate.isActive) {
			Intrinsics.throwIllegalState("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
		}
	}

	override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T>
            = CallbackFlowBuilder(this.scope, context, capacity, onBufferOverflow)
}
