/*
 * Reads the dependency table. Given a prerequisite id, it returns the work_spec_id of every row
 * naming it, in cursor order. An insertion adapter for the table is built on the same database.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

public final class DependencyDao {

    public final SqlDatabase database;
    public final DependencyInsertionAdapter insertionAdapter;

    public DependencyDao(SqlDatabase database) {
        this.database = database;
        this.insertionAdapter = new DependencyInsertionAdapter(database, 0);
    }

    public ArrayList getDependentWorkIds(String id) {
        SqlStatement statement = SqlStatement.obtain(1,
                "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        // A null id binds SQL NULL, and prerequisite_id=NULL never matches in SQL, so the list
        // comes back empty.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        SqlDatabase db = this.database;
        db.ensureOpen();
        Cursor cursor = DatabaseUtilsKt.queryCursor(db, statement);
        try {
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            statement.recycle();
        }
    }
}
