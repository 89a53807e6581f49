/*
 * Runs a history action on a handler's id, with the branch chosen by classId. When classId is 0,
 * it loads the history entry, appends its items to the calculator state, refreshes that state and
 * notifies the navigator. Any other classId runs a HistoryDatabaseTask for that id inside a
 * database transaction. Both paths cast historyDataStore to ScheduleRepository, and the cast
 * throws ClassCastException if it is anything else.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshSuspendAction : suspend (CoroutineScope) -> Unit {
    /**
     * Only the value 0 is handled separately; every other value takes the database branch.
     */
    private val classId: Int
    private val viewModel: HistoryViewModel

    private val handler: HistoryHandler

    constructor(viewModel: HistoryViewModel, handler: HistoryHandler, classId: Int) {
        this.classId = classId
        this.viewModel = viewModel
        this.handler = handler
    }

    public override suspend operator fun invoke(scope: CoroutineScope) {
        when (classId) {
            0 -> {
                val history = (viewModel
                    .historyDataStore as ScheduleRepository).fetchEntry(
                    handler.id
                )
                // A missing entry leaves the calculator state untouched and sends no event.
                if (history != null) {
                    val controller = viewModel.calculatorController
                    val items = history.items

                    // Items are appended to the existing list rather than replacing it. The
                    // refresh and the UpdateEvent follow, so they see the added items.
                    controller.calculatorState.items.addAll(items)
                    controller.calculatorState.refresh(true)
                    viewModel.navigator.notifyChanged(UpdateEvent)
                }
            }

            else -> {
                ((viewModel
                    .historyDataStore as ScheduleRepository)
                    .dataSource as DatabaseDispatchers)
                    .database
                    .performTransaction(
                        false,
                        true,
                        HistoryDatabaseTask(
                            handler.id,
                            1
                        )
                    )
            }
        }
    }
}
