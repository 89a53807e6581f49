package unnamed

import android.content.Context

internal class LocalStore(
    val context: Context,
    val database: DatabaseSettings,
    dispatchers: CoroutineDispatchers,
    ) : LocalDataSource {

    /**
     * The entry is handed to database.perform, not written here directly.
     */
    suspend fun execute(entry: TimestampedEntry) {
        database.perform(SuspendBlock(this, entry, null, 12))
    }
}
