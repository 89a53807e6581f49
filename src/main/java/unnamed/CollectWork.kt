/*
 * Three-argument suspend block that picks an upstream flow from the given state and collects it
 * into the given collector. invoke copies the collector and state into a fresh instance and starts
 * it at label 0; label 1 is the resume point once upstream collection has suspended.
 */
package unnamed

/**
 * Maps each [UpdateState] to a flow and emits all of its values into the collector.
 */
class CollectWork(completion: gc0?) : a24(3, completion), yl1 {
    @JvmField
    var label: Int = 0

    @JvmField
    var collector: fe1? = null

    @JvmField
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as fe1
        val completion = p3 as gc0
        val work = CollectWork(completion)
        work.collector = collector
        work.value = p2
        return work.invokeSuspend(be4.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = oe0.COROUTINE_SUSPENDED
        val currentLabel = label
        val unit = be4.a
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                x5.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            is2.w(result)
        } else {
            is2.w(result)
            val collector = this.collector!!
            val state = value as UpdateState
            val upstream: ee1
            // Pending and Running wrap a FlowBlocks in th3, Idle and Done go through ke1, and any
            // other state ends in qa3.z().
            if (!r02.f(state, Pending.INSTANCE) && !r02.f(state, Running.INSTANCE)) {
                if (!r02.f(state, Idle.INSTANCE) && !r02.f(state, Done.INSTANCE)) {
                    qa3.z()
                    return null
                }
                upstream = ke1(state)
            } else {
                val block = FlowBlocks(state, null, 13)
                upstream = th3(block)
            }
            // The captured fields are cleared before collecting, so this object no longer holds
            // them while it is suspended.
            this.collector = null
            this.value = null
            label = 1
            if (collector is d64) {
                throw collector.a
            }
            if (upstream.collect(collector, this) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
