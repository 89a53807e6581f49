/*
 * Three-argument suspend block with two modes fixed at construction by workType. Mode 0 keeps the
 * CleanupTask passed in and, on invoke, runs it in a fresh instance. Every other mode takes a
 * StateHolder from the first invoke argument and returns whatever its load call yields. In both
 * modes invoke builds a new instance with the completion from the third argument and starts it at
 * label 0, and label 1 marks the resume after suspension.
 */
package unnamed

/**
 * Suspend block with three arguments; [workType] 0 runs a [CleanupTask],
 * any other value loads from a [StateHolder].
 */
class CompletionWork : a24, yl1 {
    @JvmField
    var label: Int = 0

    @JvmField
    val workType: Int

    @JvmField
    var subject: Any? = null

    /**
     * This constructor sets workType to 1 whatever arity is passed on to the superclass.
     */
    constructor(arity: Int, completion: gc0?) : super(arity, completion) {
        workType = 1
    }

    constructor(cleanup: CleanupTask, completion: gc0?) : super(3, completion) {
        workType = 0
        subject = cleanup
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = be4.a
        when (workType) {
            0 -> {
                val completion = p3 as gc0
                return CompletionWork(subject as CleanupTask, completion).invokeSuspend(unit)
            }
            else -> {
                val holder = p1 as StateHolder
                val completion = p3 as gc0
                val work = CompletionWork(3, completion)
                work.subject = holder
                return work.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = oe0.COROUTINE_SUSPENDED
        val currentLabel = label
        when (workType) {
            0 -> {
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        x5.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    is2.w(result)
                } else {
                    is2.w(result)
                    val cleanup = subject as CleanupTask
                    // The label is set to 1 before run, so that a resume after suspension lands in
                    // the label 1 branch.
                    label = 1
                    if (cleanup.run(this) === suspended) {
                        return suspended
                    }
                }
                return be4.a
            }
            else -> {
                var loaded = result
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        is2.w(result)
                    } else {
                        x5.g("call to 'resume' before 'invoke' with coroutine")
                        loaded = null
                    }
                } else {
                    is2.w(result)
                    val holder = subject as StateHolder
                    label = 1
                    // load's value, including the suspension marker, is returned directly as this
                    // block's result.
                    loaded = holder.load(this)
                }
                return loaded
            }
        }
    }
}
