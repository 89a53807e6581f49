package unnamed;

import com.zenrolio.aicalc.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Schema delegate for the single `history` table at schema version 1.
 */
public final class HistoryDatabaseCallback extends SchemaDelegate {
    public final AppDatabase_Impl database;

    public HistoryDatabaseCallback(AppDatabase_Impl appDatabase_Impl) {
        // The first hash must equal the one written into room_master_table in createAllTables;
        // change both together whenever the table layout changes.
        super(1, "d4027ddf25837276dbf4eabfaff23b0b", "428ec1d3d23bbcc7726a042dc958b6e5");
        this.database = appDatabase_Impl;
    }

    @Override
    public final void createAllTables(WorkState workState) {
        workState.getClass();
        TextReader.execSQL(workState, "CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expression` TEXT NOT NULL, `result` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        TextReader.execSQL(workState, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 stores the identity hash, and it must match the first hash passed to super.
        TextReader.execSQL(workState, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4027ddf25837276dbf4eabfaff23b0b')");
    }

    @Override
    public final void dropAllTables(WorkState workState) {
        workState.getClass();
        // Only `history` is dropped; room_master_table is left in place.
        TextReader.execSQL(workState, "DROP TABLE IF EXISTS `history`");
    }

    @Override
    public final void onCreate(WorkState workState) {
        workState.getClass();
    }

    @Override
    public final void onOpen(WorkState workState) {
        workState.getClass();
        int i = AppDatabase_Impl.DATABASE_VERSION;
        AppDatabase_Impl appDatabase_Impl = this.database;
        appDatabase_Impl.onOpenInternal(workState);
    }

    @Override
    public final void onPreMigrate(WorkState workState) {
        workState.getClass();
    }

    @Override
    public final void onPostMigrate(WorkState workState) {
        workState.getClass();
        ProductUtils.clearTriggers(workState);
    }

    @Override
    public final ValidationResult validateSchema(WorkState workState) {
        workState.getClass();
        // Compare the expected `history` table layout with the one found in the database
        Map<String, TableSchema.ColumnInfo> columns = new LinkedHashMap<>();
        // Only id has a nonzero fourth argument, matching its PRIMARY KEY role in createAllTables.
        columns.put("id", new TableSchema.ColumnInfo("id", "INTEGER", true, 1, null, 1));
        columns.put("expression", new TableSchema.ColumnInfo("expression", "TEXT", true, 0, null, 1));
        columns.put("result", new TableSchema.ColumnInfo("result", "TEXT", true, 0, null, 1));
        columns.put("timestamp", new TableSchema.ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
        LinkedHashSet<TableSchema.ForeignKey> foreignKeys = new LinkedHashSet<>();
        // Both sets stay empty because createAllTables declares no foreign keys or indices; add
        // any new one here too, or validation fails.
        LinkedHashSet<TableSchema.Index> indices = new LinkedHashSet<>();
        TableSchema tableSchema = new TableSchema("history", columns, foreignKeys, indices);
        TableSchema.COMPANION.getClass();
        TableSchema read = TableSchema.READER.read(workState, "history");
        // Any difference, including an extra column, fails validation, and the message shows both
        // the expected and the found layouts.
        if (!tableSchema.equals(read)) {
            return new ValidationResult(false, "history(com.zenrolio.aicalc.database.entity.DatabaseHistoryEntity).\n Expected:\n" + tableSchema + "\n Found:\n" + read);
        }
        return new ValidationResult(true, null);
    }
}
