/*
 * Room open delegate for a schema version with one `history` table. Room calls createAllTables on
 * a fresh database, which writes the table and the identity hash row. On open it checks the live
 * `history` layout through onValidateSchema. onOpen hands the connection on to the owning
 * database, and onPostMigrate clears FTS sync triggers after migrations.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.zenrolio.aicalc.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class HistoryDatabaseCallback extends RoomOpenDelegate {
    public final AppDatabase_Impl database;

    public HistoryDatabaseCallback(AppDatabase_Impl appDatabase_Impl) {
        // Version 1, then the identity hash and the legacy hash; the identity hash must match the
        // value that createAllTables stores in room_master_table.
        super(1, "d4027ddf25837276dbf4eabfaff23b0b", "429868fdbae8c5192c348080c10ae81b");
        this.database = appDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection workState) {
        // getClass() works as a null check, so a null connection throws NullPointerException
        // before any SQL runs.
        workState.getClass();
        // Every column is NOT NULL, and AUTOINCREMENT lets SQLite assign increasing ids.
        SQLite.execSQL(workState, "CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expression` TEXT NOT NULL, `result` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        SQLite.execSQL(workState, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the hash; INSERT OR REPLACE keeps it to a single row, even on repeated
        // creation.
        SQLite.execSQL(workState, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4027ddf25837276dbf4eabfaff23b0b')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection workState) {
        workState.getClass();
        // Only `history` is dropped; room_master_table is left for createAllTables to overwrite.
        SQLite.execSQL(workState, "DROP TABLE IF EXISTS `history`");
    }

    @Override
    public final void onCreate(SQLiteConnection workState) {
        workState.getClass();
    }

    @Override
    public final void onOpen(SQLiteConnection workState) {
        workState.getClass();
        int i = AppDatabase_Impl.DATABASE_VERSION;
        AppDatabase_Impl appDatabase_Impl = this.database;
        // Forwards the connection so the database runs its own open handling.
        appDatabase_Impl.onOpenInternal(workState);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection workState) {
        workState.getClass();
    }

    @Override
    public final void onPostMigrate(SQLiteConnection workState) {
        workState.getClass();
        DBUtil.dropFtsSyncTriggers(workState);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection workState) {
        workState.getClass();
        // Compare the expected `history` table layout with the one found in the database
        Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
        // The arguments are notNull true, primary-key position 1 (0 for the other columns), no
        // default value, and a created-from flag of 1.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("expression", new TableInfo.Column("expression", "TEXT", true, 0, null, 1));
        columns.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, 1));
        columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        LinkedHashSet<TableInfo.ForeignKey> foreignKeys = new LinkedHashSet<>();
        LinkedHashSet<TableInfo.Index> indices = new LinkedHashSet<>();
        TableInfo tableSchema = new TableInfo("history", columns, foreignKeys, indices);
        // Reads the actual column, key and index metadata for `history` from the open connection.
        TableInfo read = TableInfo.Companion.read(workState, "history");
        // Any mismatch, such as a missing column, a different type or a changed primary key, makes
        // validation fail.
        if (!tableSchema.equals(read)) {
            // The message prints both the expected and the found layouts so the difference can be
            // compared.
            return new RoomOpenDelegate.ValidationResult(false, "history(com.zenrolio.aicalc.database.entity.DatabaseHistoryEntity).\n Expected:\n" + tableSchema + "\n Found:\n" + read);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
