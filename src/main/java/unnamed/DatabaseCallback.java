package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Creates the history table of "app.db" at the given schema version.
 */
public final class DatabaseCallback extends SupportSQLiteOpenHelper.Callback {
    public DatabaseCallback(int version) {
        super(version);
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS NumberCalculatorHistoryRecord (HistoryId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, GroupId INTEGER, Comment TEXT, UserComment INTEGER, CreateDate TEXT, ResultValue TEXT, LeftValue TEXT, RightValue TEXT, Operation TEXT)");
    }

    /**
     * Version 9 is the only schema, so there is nothing to upgrade.
     */
    @Override
    public final void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
