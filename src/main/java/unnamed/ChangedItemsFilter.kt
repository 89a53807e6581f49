/*
 * Turns a stream of IntArray snapshots into sets of keys whose watched slot changed. Key i watches
 * slot indices[i], and the previous snapshot is kept in state.value between calls. The first
 * snapshot emits every key. Later snapshots emit only the keys that changed, and nothing at all
 * when none differ.
 */
package unnamed

public class ChangedItemsFilter internal constructor(
    private val state: ExceptionHolder,
    private val collector: FlowCollector<Set<String>>,
    private val keys: Array<String>,
    private val indices: IntArray
) : FlowCollector<IntArray> {
    public suspend fun emitChanged(newValues: IntArray) {
        val oldValues = state.value as IntArray?
        if (oldValues == null) {
            val emittedSet = ArrayUtils.setOf(keys)
            collector.emit(emittedSet)
        } else {
            val changedItems: MutableList<String> = ArrayList()
            for (i in keys.indices) {
                val key = keys[i]
                val value = state.value as IntArray?
                if (value == null) {
                    throw IllegalStateException("Required value was null.")
                }
                val oldValue = value[indices[i]]
                val newValue = newValues[indices[i]]
                // With indices = [2, 0], old = [5, 6, 7] and new = [5, 6, 9], key 0 compares slot
                // 2 (7 against 9) and is added. Key 1 compares slot 0 (5 against 5) and is not.
                if (oldValue != newValue) {
                    changedItems.add(key)
                }
            }
            if (changedItems.isNotEmpty()) {
                val emittedSet = CollectionUtils.toSet(changedItems)
                collector.emit(emittedSet)
            }
        }
        // Stored after emitting, so the next call compares against this snapshot. If emit throws,
        // the older snapshot stays in place.
        state.value = newValues
    }

    override suspend fun emit(value: IntArray) {
        emitChanged(value)
    }
}
