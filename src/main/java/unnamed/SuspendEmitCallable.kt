/*
 * Applies block to the first two arguments and emits the result to collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun suspendEmitCallable(
    collector: FlowCollector<Any?>,
    arguments: Array<Any?>,
    block: suspend (Any?, Any?) -> Any?,
) = collector.emit(block(arguments[0], arguments[1]))
