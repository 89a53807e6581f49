/*
 * Deletes every prunable work spec inside one database transaction, then forces the schedulers to
 * run again against the updated database.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkCleanupRunnable extends ExecuteCldFailure {
    public final WorkManagerState workManager;

    public WorkCleanupRunnable(WorkManagerState workManagerImpl) {
        this.workManager = workManagerImpl;
    }

    @Override
    public final void runInternal() {
        WorkManagerState workManagerImpl = this.workManager;
        WorkDatabase database = workManagerImpl.database;
        database.beginTransaction();
        try {
            ArrayList ids = ((WorkSpecDaoImpl) database.workSpecDao()).getPrunableIds();
            for (Object id : ids) {
                ExecuteCldFailure.deleteWorkSpec(workManagerImpl, (String) id);
            }
            // Marked successful only after every deletion, so if any deleteWorkSpec throws,
            // endTransaction in finally rolls back all of them.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Runs after the transaction has ended, so scheduling sees the committed state.
        WorkScheduling.forceSchedule(workManagerImpl.configuration, workManagerImpl.database, workManagerImpl.schedulers);
    }
}
