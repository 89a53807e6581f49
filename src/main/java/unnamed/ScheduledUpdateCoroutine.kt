/*
 * Waits for the pending job, if there is one, to finish before writing the schedule and config
 * into the updater's store. This makes the write land after that job's work.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScheduledUpdateCoroutine(
    private val pendingJob: Job?,
    private val updater: ScheduledUpdater,
    private val schedule: UpdateSchedule,
    private val config: ScheduledUpdater.Config,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pendingJob?.join()
        val transform = ScheduleStoreTransform(schedule, config, null)
        (updater.store as ValueStoreImpl).update(transform)
    }
}
