/*
 * Holds one WorkManager WorkDatabase, fixed at construction, in a public final field.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public class WorkDatabaseHolder {

    public final WorkDatabase mDatabase;

    public WorkDatabaseHolder(WorkDatabase database) {
        mDatabase = database;
    }
}
