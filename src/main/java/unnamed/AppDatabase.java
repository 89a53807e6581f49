package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The session store: one row a process start, with how it ended and how many ANRs it had.
 */
public final class AppDatabase extends SQLiteOpenHelper {
    public AppDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE session (id INTEGER PRIMARY KEY AUTOINCREMENT, start INTEGER NOT NULL, "
                + "exit_reason INTEGER NOT NULL DEFAULT 0, anr_count INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor query(String sql, String... args) {
        return getReadableDatabase().rawQuery(sql, args);
    }

    /**
     * Adds the row of a session that starts now and returns its id.
     */
    public long insertSession(long start) {
        ContentValues values = new ContentValues();
        values.put("start", start);
        values.put("exit_reason", ExitReason.NOT_SET.code);
        values.put("anr_count", 0);
        return getWritableDatabase().insert("session", null, values);
    }

    /**
     * Sets how the latest stored session ended; called before the new session's row is added.
     */
    public void setLastExitReason(ExitReason exitReason) {
        getWritableDatabase().execSQL("UPDATE session SET exit_reason = ? WHERE id = (SELECT MAX(id) FROM session)",
                new Object[]{exitReason.code});
    }

    /**
     * Counts one more ANR for the latest session, the one running now.
     */
    public void addAnr() {
        getWritableDatabase().execSQL("UPDATE session SET anr_count = anr_count + 1 WHERE id = (SELECT MAX(id) FROM session)");
    }
}
