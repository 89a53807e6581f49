/*
 * Wraps the calculator DAO for the history screen. Reads come as a flow of entities, and adding or
 * clearing are suspend calls handed straight to the DAO.
 */
package unnamed

import com.zenrolio.aicalc.database.entity.DatabaseHistoryEntity
import kotlinx.coroutines.flow.Flow

/** The calculations kept in the history, newest first. */
class EntryRepository(private val dao: CalculatorDao) {
    fun getFlow(): Flow<List<DatabaseHistoryEntity>> = dao.getAll()

    suspend fun add(expression: String, result: String, timestamp: Long) {
        dao.insert(DatabaseHistoryEntity(0, expression, result, timestamp))
    }

    suspend fun clear() {
        dao.deleteAll()
    }
}
