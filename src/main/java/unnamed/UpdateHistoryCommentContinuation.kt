/*
 * Writes a comment onto one history entry. It first replaces the view model's in-memory history
 * list with a copy that holds the new comment, then updates the matching
 * NumberCalculatorHistoryRecord row and logs how long that write took.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun updateHistoryComment(state: CalculatorViewModel, historyId: Long, comment: String?) {
    val historyRepository = state.stateProvider
    val historyItems = historyRepository.getHistoryItems2()
    // If the ID is no longer in the list, a warning is logged and neither memory nor the database
    // is changed.
    val previousItem = historyItems.firstOrNull { item ->
        (item as HistoryEntry).id == historyId
    } as HistoryEntry?
    if (previousItem == null) {
        HistoryManager.LOG.warn("History item with ID $historyId is gone, not writing its comment")
    } else {
        // Null and empty both count as no user comment. For example, a comment of "" stores
        // UserComment 0, while the Comment column still receives the empty string.
        val userComment = !comment.isNullOrEmpty()
        val updatedItem = HistoryEntry(
            previousItem.id,
            previousItem.timestamp,
            previousItem.calculation.copy(),
            previousItem.result.copy(),
            previousItem.recordedAt,
            comment,
            userComment,
        )
        // In the list read again here, every entry keeps its place and only the one with historyId
        // is swapped for updatedItem.
        val updatedItems = historyRepository.getHistoryItems2().map { item ->
            if ((item as HistoryEntry).id != historyId) item else updatedItem
        }
        historyRepository.setHistoryItems(updatedItems)
        val writeStartTime = System.currentTimeMillis()
        val values = ContentValues()
        values.put("Comment", comment)
        values.put("UserComment", if (userComment) 1 else 0)
        (historyRepository.repository as CalculatorDatabase).getDao().update("NumberCalculatorHistoryRecord", SQLiteDatabase.CONFLICT_NONE, values, "HistoryId = ?", arrayOf(historyId.toString()))
        // Only the database update is timed, not the in-memory list change.
        val writeDuration = System.currentTimeMillis() - writeStartTime
        HistoryManager.LOG.debug("Comment for history item $historyId updated in $writeDuration ms")
    }
}

/**
 * The coroutine body the comment dialog launches. The completion argument goes unused: the
 * coroutine passes its own continuation to invoke.
 */
internal class UpdateHistoryCommentContinuation(
    private val state: CalculatorViewModel,
    private val historyId: Long,
    private val comment: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateHistoryComment(state, historyId, comment)
}
