/*
 * Converts every element of each emitted EntryRecord list with Assertions.convert and emits the
 * new list downstream; a value that is not a List fails the cast.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector3(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val converted = (value as List<EntryRecord>).map { Assertions.convert(it) }
        downstream.emit(converted)
    }
}
