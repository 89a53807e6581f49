/*
 * Reads the stored state through runRead, then saves the coordinator's single value in position; a
 * CorruptionException instead saves what migrate returns for the current state.
 */
package unnamed

import androidx.datastore.core.CorruptionException

public suspend fun <T> DataStoreMigration(state: TryFlowState<T>, output: DataStoreHolder<T>, position: IntHolder) {
    try {
        state.value = output.connection.value.runRead(RetryWork<T>(3, null))
        position.value =output.coordinator().getSingle() as Int
    } catch (e: CorruptionException) {
            position.value =output.migrate(state.value, true) as Int
    }
}
