/*
 * Database helpers that run a block in the right transaction context, query a cursor through the
 * writable database after thread checks, and read a four-byte integer from a database file header.
 */
package unnamed

import android.database.Cursor
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

internal suspend fun <R> TransactionHolder.performTransaction(
    isReadOnly: Boolean,
    inheritCoroutineContext: Boolean,
    block: suspend () -> R,
): R = if (isCompatibilityMode() && isOpen() && inTransaction()) {
    // When a compatibility-mode database is already inside a transaction, the block reuses the
    // current connection instead of switching context.
    useConnection(isReadOnly) { block() }
} else {
    val transactionContext = getTransactionContext(inheritCoroutineContext)
    withContext(transactionContext) { block() }
}

internal fun TransactionHolder.queryCursor(sql: SqlStatement): Cursor {
    assertNotMainThread()
    assertNotSuspendingTransaction()
    return openHelper.writableDatabase.query(sql)
}

internal fun readDatabaseHeaderInt(file: File): Int = file.inputStream().channel.use { channel ->
    val bytes = ByteBuffer.allocate(Int.SIZE_BYTES)
    // Requests a shared lock over just the four bytes to be read.
    channel.tryLock(60, 4, true)
    channel.position(60)
    // A short read, such as from a file under 64 bytes, fails with IOException.
    if (channel.read(bytes) != 4) {
        throw IOException("Bad database header, unable to read 4 bytes at offset 60")
    }
    // The read moved the buffer position to 4, so it is rewound before decoding as a big-endian
    // int.
    bytes.rewind()
    bytes.int
}

private suspend fun TransactionHolder.getTransactionContext(
    inheritCoroutineContext: Boolean,
): CoroutineContext {
    return when {
        // Outside compatibility mode the scope's own context is used; otherwise a
        // DispatcherContext in the caller adds its dispatcher, and without one the inherit flag
        // chooses transactionContext or the scope context.
        !isCompatibilityMode() -> {
            coroutineScope.coroutineContext
        }

        else -> coroutineContext[DispatcherContext]?.let { dispatcherContext ->
            val scopeContext = coroutineScope.coroutineContext
            scopeContext + dispatcherContext.dispatcher
        } ?: if (inheritCoroutineContext) {
            transactionContext
        } else {
            coroutineScope.coroutineContext
        }
    }
}
