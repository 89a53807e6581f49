/*
 * Stores a foreground processor and a task executor together with a work-spec DAO taken from the
 * given WorkDatabase at construction; a static block creates its log tag.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public class WorkForegroundUpdater implements ForegroundUpdater {
    static {
        LogTag.create("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    public WorkForegroundUpdater(
            WorkDatabase database, ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = database.y();
    }

}
