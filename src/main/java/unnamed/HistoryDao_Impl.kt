/*
 * Moves DatabaseHistoryEntity rows into and out of the `history` table through Room's connection
 * API. Inserts go through a prepared insert adapter and return the new row id. getAll re-runs its
 * query as a flow whenever the table changes, and deleteAll empties the table; each prepared
 * statement is closed by use once it has been stepped.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zenrolio.aicalc.database.entity.DatabaseHistoryEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/** The `history` table's reads and writes, on the database's connections. */
class HistoryDao_Impl(private val __db: RoomDatabase) : CalculatorDao {
    private val __insertAdapterOfDatabaseHistoryEntity = object : EntityInsertAdapter<DatabaseHistoryEntity>() {
        // An id of 0 becomes NULL, so SQLite picks the next one.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `history` (`id`,`expression`,`result`,`timestamp`) VALUES (nullif(?, 0),?,?,?)"

        // Binding indices follow the column order of createQuery's INSERT, and binding an id of 0
        // hands SQLite the NULL that lets it assign a row id.
        override fun bind(statement: SQLiteStatement, entity: DatabaseHistoryEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.expression)
            statement.bindText(3, entity.result)
            statement.bindLong(4, entity.timestamp)
        }
    }

    /**
     * Runs as a write inside a transaction; insertAndReturnId yields the row id SQLite assigned.
     * Under OR ABORT a conflicting id makes the statement fail rather than replace the row.
     */
    override suspend fun insert(entity: DatabaseHistoryEntity): Long =
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfDatabaseHistoryEntity.insertAndReturnId(connection, entity)
        }

    /** Newest first; a new flow value follows every change of the table. */
    override fun getAll(): Flow<List<DatabaseHistoryEntity>> =
        createFlow(__db, false, arrayOf("history")) { connection ->
            connection.prepare("SELECT * FROM `history` ORDER BY `timestamp` DESC, `id` DESC").use { statement ->
                val idIndex = getColumnIndexOrThrow(statement, "id")
                // getColumnIndexOrThrow fails at once if a column is missing from the table,
                // rather than reading a wrong index.
                val expressionIndex = getColumnIndexOrThrow(statement, "expression")
                val resultIndex = getColumnIndexOrThrow(statement, "result")
                val timestampIndex = getColumnIndexOrThrow(statement, "timestamp")
                val entries = ArrayList<DatabaseHistoryEntity>()
                while (statement.step()) {
                    entries.add(
                        DatabaseHistoryEntity(
                            statement.getLong(idIndex),
                            statement.getText(expressionIndex),
                            statement.getText(resultIndex),
                            statement.getLong(timestampIndex),
                        )
                    )
                }
                // The list is the value of the use block, so it is returned after the statement is
                // closed.
                entries
            }
        }

    override suspend fun deleteAll() {
        // A single step runs the DELETE, which clears every row and so triggers a new value on
        // getAll's flow.
        performSuspending(__db, false, true) { connection ->
            connection.prepare("DELETE FROM `history`").use { it.step() }
        }
    }

    companion object {
        /**
         * The columns are plain integers and text, so no type converters are needed.
         */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
