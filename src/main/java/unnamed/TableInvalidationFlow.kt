/*
 * Keeps table observation triggers in step with observer counts, with one class serving three
 * roles chosen by kind. Kind 1 wraps a fresh kind 0 instance in a transaction and yields a set.
 * The default kind compares observer counts with the last synced states and, only when one
 * differs, runs SyncTriggersBlock in a transaction.
 */
package unnamed

import android.database.SQLException

// kind 0 reads through the store, kind 1 runs kind 0 in an IMMEDIATE transaction,
// any other kind applies pending trigger operations
class TableInvalidationFlow(
    private val store: ResponseReader,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> store.getSingle(argument as TransactionScope)
            1 -> {
                val connection = argument as PooledConnection
                // Inside an existing transaction nothing is read and an empty set comes back, as
                // it also does when the transaction throws SQLException.
                if (connection.isInTransaction()) {
                    emptySet<Any?>()
                } else {
                    try {
                        connection.withTransaction(
                            TransactionType.IMMEDIATE,
                            TableInvalidationFlow(store, 0)
                        ) as Set<*>
                    } catch (e: SQLException) {
                        emptySet<Any?>()
                    }
                }
            }

            else -> {
                val connection = argument as PooledConnection
                // No trigger work is done while the connection is already inside a transaction.
                if (!connection.isInTransaction()) {
                    val tableStates = store.tableStates
                    val observerCounts = tableStates.observerCounts
                    val lock = tableStates.lock
                    // The lock guards needsSync, observerCounts and syncedStates; finally releases
                    // it even if building the array throws, and the transaction runs only after
                    // release.
                    lock.lock()

                    val ops: Array<TriggerOp>? = try {
                        if (!tableStates.needsSync) null
                        else {
                            tableStates.needsSync = false
                            val length = observerCounts.size
                            var changed = false
                            // Example: counts [2, 0, 0] against synced [false, false, true] give
                            // [ADD, NO_OP, REMOVE] and leave synced as [true, false, false].
                            val ops = Array(length) { i ->
                                val now = observerCounts[i] > 0L
                                val syncedStates = tableStates.syncedStates
                                if (now != syncedStates[i]) {
                                    syncedStates[i] = now
                                    changed = true
                                    if (now) TriggerOp.ADD else TriggerOp.REMOVE
                                } else TriggerOp.NO_OP
                            }
                            if (!changed) null else ops
                        }
                    } finally {
                        lock.unlock()
                    }

                    if (ops != null) {
                        connection.withTransaction(
                            TransactionType.IMMEDIATE,
                            SyncTriggersBlock(ops, store, connection, null)
                        )
                    }
                }
                Unit
            }
        }
    }
}
