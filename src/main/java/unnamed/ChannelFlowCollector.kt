/*
 * For each set of changed keys, reruns a database transaction built from emitter and emits the
 * resulting model downstream. The key values themselves are not read.
 */
package unnamed

public class ChannelFlowCollector<Key : Any, Model : Any> internal constructor(
    private val downstream: FlowCollector<Model>,
    private val dataSource: SqlDatabase,
    private val canThrow: Boolean,
    private val emitter: (Any?) -> Model
) : FlowCollector<Set<Key>> {
    override suspend fun emit(value: Set<Key>) {
        val collection = dataSource.performTransaction(true, canThrow, emitter)
        downstream.emit(collection)
    }
}
