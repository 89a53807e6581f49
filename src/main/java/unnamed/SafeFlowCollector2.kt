/*
 * Unwraps DataStore state values for a downstream collector. Data values are forwarded, a closed
 * state rethrows its stored exception, and the remaining two states throw an
 * IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector2<T>(
    private val downstream: FlowCollector<T?>
) : FlowCollector<StateSaveValue<T?>> {

    override suspend fun emit(value: StateSaveValue<T?>) {
        when (value) {
            is EmitValue -> downstream.emit(value.value)
            is ClosedFailure -> throw value.exception
            is Suspended, is DataStoreError -> error(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
            )
        }
    }
}
