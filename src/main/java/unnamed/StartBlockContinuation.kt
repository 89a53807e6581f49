package unnamed

import kotlin.coroutines.Continuation

internal suspend fun startBlock(
    connection: TransactionConnection,
    transactional: Boolean,
    readOnly: Boolean,
    database: Database,
    block: (Any?) -> Any?,
): Any? {
    // Without a transaction, the block runs on the raw connection and the change tracker is never
    // touched.
    if (!transactional) {
        return block((connection as RawConnectionHolder).rawConnection())
    }
    // Writes use IMMEDIATE so the write lock is taken at the start. Reads use DEFERRED.
    val type = if (readOnly) TransactionType.DEFERRED else TransactionType.IMMEDIATE
    // Writes outside an open transaction sync the change tracker first and refresh it afterwards.
    if (!readOnly && !connection.inTransaction()) {
        database.changeTracker.sync()
    }
    val result = connection.withTransaction(type, TransactionBlock(null, block))
    if (readOnly) {
        return result
    }
    // Inside an enclosing transaction the refresh is skipped and left to the outermost call.
    if (!connection.inTransaction()) {
        database.changeTracker.refreshAsync()
    }
    return result
}

/**
 * The block run on the connection the store hands out; the arguments are those of startBlock in
 * the order the callers pass them.
 */
internal class StartBlockContinuation(
    private val transactional: Boolean,
    private val readOnly: Boolean,
    private val database: Database,
    completion: Continuation<*>?,
    private val block: (Any?) -> Any?,
) : suspend (TransactionConnection) -> Any? {
    override suspend fun invoke(connection: TransactionConnection) =
        startBlock(connection, transactional, readOnly, database, block)
}
