/*
 * Loads and saves schedule entries through the data source's database. It converts between
 * EntryRecord and ScheduleEntry with MappingLambdas, run in withContext separately from the
 * database call.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScheduleRepository(
    val dataSource: EntryDataSource,
    coroutineDispatchers: CoroutineDispatchers
) : EntryRepository {

    override suspend fun fetchEntry(id: Long): ScheduleEntry? {
        // The data source must be an EntryDataSourceImpl, or the cast throws ClassCastException.
        val entry = runOnDatabase(
            (this.dataSource as EntryDataSourceImpl).database,
            true,
            false,
            EntryQueryLambdas(id, 0)
        ) as EntryRecord?
        if (entry == null) {
            // A missing record returns null without any mapping.
            return null
        }
        // Mapping from a record to an entry runs on Dispatchers.Default.
        return withContext(
            Dispatchers.Default,
            MappingLambdas(entry, null, 6)
        ) as ScheduleEntry
    }

    override suspend fun saveEntry(entry: ScheduleEntry) {
        // Saving maps the entry to a record on Dispatchers.IO first and writes it afterwards.
        val record = withContext(
            Dispatchers.IO,
            MappingLambdas(entry, null, 7)
        ) as EntryRecord
        val source = this.dataSource as EntryDataSourceImpl
        runOnDatabase(source.database, false, true, DatabaseLambdas(8, source, record))
    }
}
