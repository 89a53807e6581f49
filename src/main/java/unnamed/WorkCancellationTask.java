/*
 * Cancels WorkManager work either by a single UUID or by every id the work-spec DAO returns for a
 * string; the operation code chooses which. Each path runs its cancellations in one database
 * transaction. It asks the schedulers to reschedule only after that transaction closes.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.UUID;

public final class WorkCancellationTask extends ExecuteCldFailure {
    public final Object input;
    public final int operation;
    public final WorkManagerCore workManager;

    public WorkCancellationTask(WorkManagerCore workManagerCore, Object obj, int i) {
        this.operation = i;
        this.workManager = workManagerCore;
        // input must be a UUID for operation 0 and a String otherwise; the wrong type fails its
        // cast.
        this.input = obj;
    }

    @Override
    public final void runInternal() {
        int i = this.operation;
        Object obj = this.input;
        WorkManagerCore workManagerCore = this.workManager;
        // 0: cancel a single work id, otherwise: cancel every id returned for the given string
        switch (i) {
            case 0:
                BaseDatabase database = workManagerCore.workDatabase;
                database.beginTransaction();
                try {
                    ExecuteCldFailure.cancel(workManagerCore, ((UUID) obj).toString());
                    // Reached only if cancel returns normally. Otherwise endTransaction rolls the
                    // transaction back, and the exception propagates and skips scheduling.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs only after the transaction is closed, in this branch and in
                // the default branch alike.
                WorkScheduling.schedule(workManagerCore.configuration, workManagerCore.workDatabase, workManagerCore.schedulers);
                return;
            default:
                WorkDatabase workDatabase = workManagerCore.workDatabase;
                workDatabase.beginTransaction();
                try {
                    WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) workDatabase.y();
                    // An empty result cancels nothing but still commits and reschedules.
                    Iterator it = workSpecDaoImpl.getWorkSpecIds((String) obj).iterator();
                    while (it.hasNext()) {
                        ExecuteCldFailure.cancel(workManagerCore, (String) it.next());
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                WorkScheduling.schedule(workManagerCore.configuration, workManagerCore.workDatabase, workManagerCore.schedulers);
                return;
        }
    }
}
