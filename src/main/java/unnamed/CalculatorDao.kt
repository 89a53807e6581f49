/*
 * Gives history rows as a flow of whole lists, inserts one row at a time and clears them all.
 */
package unnamed

import com.zenrolio.aicalc.database.entity.DatabaseHistoryEntity
import kotlinx.coroutines.flow.Flow

/** Reads and writes the `history` table. */
interface CalculatorDao {
    fun getAll(): Flow<List<DatabaseHistoryEntity>>

    suspend fun insert(entity: DatabaseHistoryEntity): Long

    suspend fun deleteAll()
}
