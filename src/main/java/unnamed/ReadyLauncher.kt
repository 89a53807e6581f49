/*
 * Waits for the given job, if there is one, before enqueuing a ReadyBlock with the options on the
 * host's data source.
 */
package unnamed

import kotlinx.coroutines.Job

internal class ReadyLauncher(
    val scope: Job?,
    val host: HistoryCalculatorController,
    val options: HistoryAction.Params,
) {
    suspend fun launch() {
        scope?.join()
        host.dataSource.enqueue(ReadyBlock(options, null))
    }
}
