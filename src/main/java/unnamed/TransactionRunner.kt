/*
 * Runs suspend blocks inside a transaction on the wrapped SQLiteDatabase, passing them a scope
 * that prepares statements on the same connection. Once begun, the transaction is always ended in
 * finally; a TransactionRollback from the block ends it unmarked and returns the result it
 * carries.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

internal class TransactionRunner(val connection: SupportConnection) : TransactionExecutor, ConnectionAccessor {
    override suspend fun <R> withTransaction(mode: TransactionMode, block: suspend TransactionContext.() -> R): R =
        runTransaction(mode, block)

    /**
     * use closes the prepared statement even when block throws.
     */
    override suspend fun <R> usePrepared(sql: String, block: (SqlStatement) -> R): R =
        connection.prepare(sql).use { block(it) }

    override fun rawConnection(): DatabaseConnection = connection

    override suspend fun inTransaction(): Boolean = connection.db.inTransaction()

    suspend fun <R> runTransaction(mode: TransactionMode, block: suspend TransactionContext.() -> R): R {
        val db: SQLiteDatabase = connection.db
        db.inTransaction()
        // Mode ordinals 0 and 1 open a non-exclusive transaction, ordinal 2 an exclusive one, and
        // any other ordinal throws.
        when (mode.ordinal) {
            0, 1 -> db.beginTransactionNonExclusive()
            2 -> db.beginTransaction()
            else -> throw NoWhenBranchMatchedException()
        }
        try {
            val result = TransactionScope().block()
            // Reached only when the block returns normally; any other exception skips it, so
            // endTransaction rolls back.
            db.setTransactionSuccessful()
            return result
        } catch (rollback: TransactionRollback) {
            // A rollback request ends the transaction without marking it successful and yields its result.
            @Suppress("UNCHECKED_CAST")
            return rollback.result as R
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }

    inner class TransactionScope : TransactionContext, ConnectionAccessor {
        override suspend fun <R> usePrepared(sql: String, block: (SqlStatement) -> R): R =
            this@TransactionRunner.usePrepared(sql, block)

        override fun rawConnection(): DatabaseConnection = this@TransactionRunner.connection
    }
}
