package unnamed

import kotlinx.coroutines.flow.FlowCollector

// kind 0 loads from the store and wraps a failure with the retry count,
// kind 1 emits the held value to the collector and clears it
class AsyncResultWrapper private constructor(
    private val kind: Int,
    private val target: Any?,
    private val collector: FlowCollector<Any?>?
) : suspend () -> Any? {

    constructor(store: DataStoreHolder) : this(0, store, null)

    constructor(collector: FlowCollector<Any?>, holder: FlowValue) : this(1, holder, collector)

    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val store = target as DataStoreHolder
                // Failures never escape; they become a LoadFailure carrying the incremented retry
                // count.
                val result: LoadResult = try {
                    store.load(true) as LoadResult
                } catch (e: Throwable) {
                    LoadFailure(e, store.retryCounter().increment())
                }
                // The second value is always true for this kind.
                return Pair(result, true)
            }

            else -> {
                val holder = target as FlowValue
                val value = holder.value
                // The sentinel is emitted as null.
                collector!!.emit(if (value === NullMarker.SYMBOL) null else value)
                // Cleared only after emit returns; if emit throws, the held value remains.
                holder.value = null
                return Unit
            }
        }
    }
}
