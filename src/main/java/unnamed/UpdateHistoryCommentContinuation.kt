package unnamed

import android.content.ContentValues
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Swaps the cached history item for a copy carrying the new comment, then writes the comment to
 * that database row.
 */
internal suspend fun updateHistoryComment(state: CalculatorViewModel, historyId: Long, comment: String?) {
    val historyRepository = state.history as HistoryRepository
    val historyItems = historyRepository.historyItems
    val previousItem = historyItems.firstOrNull { item ->
        item.id == historyId
    }
    // If the item is no longer cached, nothing is written and only a warning is logged.
    if (previousItem == null) {
        HistoryRepository.LOG.warn("History item with ID $historyId is gone, not writing its comment")
    } else {
        // A null or empty comment is stored with UserComment 0.
        val userComment = !comment.isNullOrEmpty()
        val updatedItem = HistoryItem(
            previousItem.id,
            HistoryData((previousItem.data as HistoryData).value),
            previousItem.result.copy(),
            previousItem.expression.clone(),
            previousItem.createdAt,
            comment,
            userComment,
        )
        // The in-memory list is updated before the database write, and map keeps the item order.
        val updatedItems = historyRepository.historyItems.map { item ->
            if (item.id != historyId) item else updatedItem
        }
        historyRepository.historyItems = updatedItems
        val writeStartTime = System.currentTimeMillis()
        val values = ContentValues()
        values.put("Comment", comment)
        values.put("UserComment", if (userComment) 1 else 0)
        historyRepository.repository.getDao().update("NumberCalculatorHistoryRecord", values, "HistoryId = ?", arrayOf(historyId.toString()))
        val writeDuration = System.currentTimeMillis() - writeStartTime
        HistoryRepository.LOG.debug("Comment for history item $historyId updated in $writeDuration ms")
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
