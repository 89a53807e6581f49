package unnamed

import android.os.SystemClock
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.foundation.android.userinteraction.rating.view.StarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * The kind picks the action and also fixes the type value must have; a mismatched pair fails with
 * ClassCastException.
 */
class CoroutineAction(private val value: Any, private val kind: Int) {
    suspend fun run(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> checkReady(value as ConverterViewModel)
            1 -> startAutoClose(value as AutoCloseHelper)
            2 -> loadHistory(value as CalculatorViewModel)
            3 -> setItems(value as SearchViewModel)
            4 -> animateExit(value as EmpowerRatingScreen)
            5 -> clearAll(value as HistoryViewModel)
            6 -> flush(value as PersistenceController)
            else -> createConverter(value as UnitConverterController)
        }
    }

    /**
     * Suspends until the readiness flow derived from the inputs first emits true, then returns
     * that value.
     */
    private suspend fun checkReady(vm: ConverterViewModel): Any? {
        vm.checkReady()
        return asReadyFlow(vm.inputs).first { it }
    }

    private suspend fun startAutoClose(helper: AutoCloseHelper) {
        // The timer restarts from each call, so closing waits at least autoCloseTimeoutMs after
        // the last release.
        delay(helper.autoCloseTimeoutMs)
        synchronized(helper.lock) {
            // Close only if nothing used the database during the whole timeout.
            if (SystemClock.uptimeMillis() - helper.lastDecrementTime.get() >= helper.autoCloseTimeoutMs &&
                helper.refCount.get() == 0
            ) {
                // The callback runs before the database closes, and the reference is cleared even
                // when it was already closed.
                val callback = helper.onAutoCloseCallback
                    ?: throw IllegalStateException("onAutoCloseCallback is null but it should  have been set before use. Please file a bug against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568")
                callback()
                val database = helper.delegateDatabase
                if (database != null && database.isOpen) {
                    database.close()
                }
                helper.delegateDatabase = null
            }
        }
    }

    private fun loadHistory(vm: CalculatorViewModel) {
        // The initial request is submitted before the refresh, so the reload starts from it.
        val store = vm.historyEntries as EntryStore
        store.submit(InitialRequest)
        (store.source as EntrySource).connection().refresh(null, null)
    }

    private suspend fun setItems(vm: SearchViewModel): List<UnitItem> {
        val selection = vm.preferencesSource.preferencesFlow().first().unitSelection
        // Side 0 reads the source unit and side 1 the target unit; any other side throws.
        val current = when (vm.side.ordinal) {
            0 -> selection.from
            1 -> selection.to
            else -> throw NoWhenBranchMatchedException()
        }
        val selected = listOf(UnitItem(current, vm.unitNames.nameOf(current), true, true))
        val others = UnitType.entries.asSequence()
            .filter { it != current }
            .map { vm.createItem(it) }
            .toList()
        // The current unit is excluded from the others and appended last, marked with both flags
        // true.
        return others + selected
    }

    private suspend fun animateExit(screen: EmpowerRatingScreen) {
        // Waits 600 ms, plays the rating animation to completion, then after 300 ms fades every
        // star out over 300 ms.
        delay(600L)
        coroutineScope { playRatingAnimation(screen) }
        delay(300L)
        for (view: StarView in screen.o()) {
            view.b.animate().setDuration(300L).alpha(0.0f)
        }
    }

    private suspend fun clearAll(vm: HistoryViewModel) {
        val dao = (vm.historyRepository as HistoryRepositoryImpl).dao as HistoryDaoImpl
        performSuspending(dao.database, false, true) { connection -> clearHistoryTable(connection) }
    }

    private suspend fun flush(vm: PersistenceController): Any? {
        return vm.flush()
    }

    private suspend fun createConverter(vm: UnitConverterController) {
        vm.createConverter()
    }
}
