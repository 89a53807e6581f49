/*
 * Reads the tags stored for a work spec from the worktag table through the given Database.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

public final class WorkTagDao {
    public final Database __db;
    public final InsertionAdapter __insertionAdapterOfWorkTag;

    public WorkTagDao(Database database) {
        this.__db = database;
        this.__insertionAdapterOfWorkTag = new InsertionAdapter(database, 2);
    }

    public final ArrayList getTags(String workSpecId) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id is bound as SQL NULL, and "work_spec_id = NULL" matches no rows, so the list
        // comes back empty.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        this.__db.assertQueryAllowed();
        Cursor cursor = DatabaseUtilsKt.queryCursor(this.__db, query);
        try {
            // The list is presized to the row count. DISTINCT means each tag appears only once.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.recycle();
        }
    }
}
