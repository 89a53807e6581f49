/*
 * Hands eligible work from the database to a list of schedulers in two groups. Inside one
 * transaction it reads a batch of eligible work capped by the configuration's limit, reads all
 * eligible work, and stamps the batch as scheduled with the current time. Schedulers are called
 * only after the transaction has ended, so their calls run outside it. Schedulers reporting
 * isLimited get the capped batch; the others get all eligible work.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public abstract class Schedulers {
    public static final String TAG;

    static {
        TAG = LogFactory.createTag("Schedulers");
    }

    public static void schedule(ExecutorConfiguration configuration,
                                WorkDatabase workDatabase,
                                final List<Scheduler> schedulers) {

        // A null or empty scheduler list returns before touching the database, so no work is
        // marked scheduled.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();

        List<WorkSpec> eligibleWorkForScheduling;
        List<WorkSpec> allEligibleWork;
        try {
            int maxSchedulerLimit = configuration.maxSchedulerLimit;
            eligibleWorkForScheduling = ((WorkSpecDaoImpl) workSpecDao).getEligibleWorkForScheduling(maxSchedulerLimit);
            allEligibleWork = ((WorkSpecDaoImpl) workSpecDao).getAllEligibleWork();
            if (eligibleWorkForScheduling.size() > 0) {
                // A single clock read is shared, so every item in the batch gets the same
                // scheduled time.
                long now = System.currentTimeMillis();
                for (WorkSpec workSpec : eligibleWorkForScheduling) {
                    ((WorkSpecDaoImpl) workSpecDao).markScheduled(now, workSpec.id);
                }
            }
            // Marks the transaction to be committed; if a query throws first, the finally still
            // ends the transaction without this mark and the exception propagates.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Only the capped batch was marked scheduled; it goes to limited schedulers alone.
        if (eligibleWorkForScheduling.size() > 0) {
            WorkSpec[] eligibleWorkArray =
                    eligibleWorkForScheduling.toArray(new WorkSpec[eligibleWorkForScheduling.size()]);
            for (Scheduler scheduler : schedulers) {
                if (scheduler.isLimited()) {
                    scheduler.schedule(eligibleWorkArray);
                }
            }
        }

        if (allEligibleWork.size() > 0) {
            WorkSpec[] allEligibleWorkArray =
                    allEligibleWork.toArray(new WorkSpec[allEligibleWork.size()]);
            for (Scheduler scheduler : schedulers) {
                // Non-limited schedulers receive all eligible work, which is read in the same
                // transaction but not marked by it.
                if (!scheduler.isLimited()) {
                    scheduler.schedule(allEligibleWorkArray);
                }
            }
        }
    }
}
