/*
 * Flow that wraps each collector in a MappingCollector and collects the upstream flow into it.
 * collect reuses a MappingFlowContinuation handed back on resume or makes a new one, and its label
 * tells the first call (0) from the resume (1).
 */
package unnamed

/**
 * Flow that passes every value of [upstream] through a [MappingCollector].
 */
class MappingFlow(
    @JvmField
    val upstream: ee1
) : ee1 {
    override fun collect(collector: fe1, completion: gc0): Any? {
        var continuation: MappingFlowContinuation? = null
        if (completion is MappingFlowContinuation) {
            val pendingLabel = completion.label
            // A set sign bit marks a resumed continuation, and removing it restores the stored
            // label.
            if (pendingLabel and Int.MIN_VALUE != 0) {
                completion.label = pendingLabel - Int.MIN_VALUE
                continuation = completion
            }
        }
        if (continuation == null) {
            continuation = MappingFlowContinuation(this, completion)
        }
        val result = continuation.result
        val suspended = oe0.COROUTINE_SUSPENDED
        val currentLabel = continuation.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                x5.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            is2.w(result)
        } else {
            is2.w(result)
            val mapped = MappingCollector(collector)
            continuation.label = 1
            if (upstream.collect(mapped, continuation) === suspended) {
                return suspended
            }
        }
        return be4.a
    }
}
