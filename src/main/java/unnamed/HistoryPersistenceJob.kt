/*
 * Runs as a coroutine body that either saves a history entry or removes it, chosen by caseIndex.
 * invoke starts run() on the given completion. Inserting turns the entry's fields into strings and
 * writes a row to the NumberCalculatorHistoryRecord table. It then puts a copy carrying the
 * returned row id at the front of the in-memory list and sets the holder's isSelected flag.
 * Deleting filters the entry out of the in-memory list first and only then deletes the row by its
 * id.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// caseIndex 0 inserts the item, any other value deletes it
internal class HistoryPersistenceJob(private val holder: CalculatorViewModel, private val item: HistoryEntry, private val caseIndex: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Runs as the body of the coroutine it is launched as.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        if (caseIndex == 0) insert() else delete()
    }

    private suspend fun insert() {
        val historyManager = holder.stateProvider
        val log = HistoryManager.LOG
        log.debug("Inserting new history item into database")
        val startTime = System.currentTimeMillis()
        val repository = historyManager.repository
        val historyId = item.id
        val number = item.result
        val display = item.calculation
        val groupId = item.recordedAt
        val comment = item.label
        // The saved flag is stored as an integer, 1 for true and 0 for false.
        val userComment = if (item.isSaved) 1 else 0
        val timestamp = item.timestamp
        val millis = timestamp.value
        val formatCache = Timestamp.formatCache
        // One SimpleDateFormat per pattern is kept in the shared Timestamp.formatCache. It is
        // built with the default locale on first use and reused afterwards.
        var cachedFormat: Any? = formatCache["yyyy-MM-dd HH:mm:ss"]
        if (cachedFormat == null) {
            val locale = Locale.getDefault()
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
            formatCache["yyyy-MM-dd HH:mm:ss"] = format
            cachedFormat = format
        }
        val dateFormat = cachedFormat as SimpleDateFormat
        val createDate = dateFormat.format(Date(millis))
        // Result, operands and operation are stored as text; ValueParser.formatValue turns each
        // value into its string form.
        val resultValue = ValueParser.formatValue(number)
        val leftValue = ValueParser.formatValue(display.left)
        val rightValue = ValueParser.formatValue(display.right)
        val operation = display.operation.symbol
        val record = RawHistoryRecord(historyId, groupId, comment, userComment, createDate, resultValue, leftValue, rightValue, operation)
        val database = repository as CalculatorDatabase
        // HistoryId is not among the values, so the row's id is whatever the insert returns.
        val values = ContentValues()
        values.put("GroupId", record.groupId)
        values.put("Comment", record.comment)
        values.put("UserComment", record.userComment)
        values.put("CreateDate", record.createDate)
        values.put("ResultValue", record.resultValue)
        values.put("LeftValue", record.leftValue)
        values.put("RightValue", record.rightValue)
        values.put("Operation", record.operation)
        val insertedId = database.getDao().insert("NumberCalculatorHistoryRecord", SQLiteDatabase.CONFLICT_NONE, values)
        log.debug("History item inserted in " + (System.currentTimeMillis() - startTime) + " ms, ID: " + insertedId)
        // The list entry takes the id returned by insert, not item.id, so later deletes hit the
        // stored row.
        val insertedItem = HistoryEntry(insertedId, Timestamp(millis), display.copy(), number.copy(), item.recordedAt, item.label, item.isSaved)
        val collection = listOf(insertedItem) as Collection<*>
        // The new item goes first in the in-memory history, which is newest first as the query loads it.
        historyManager.setHistoryItems(collection + historyManager.getHistoryItems2())

        // Set only after a successful insert; delete leaves the flag unchanged.
        holder.isSelected.value = true
    }

    private fun delete() {
        val historyManager = holder.stateProvider
        val log = HistoryManager.LOG
        val historyId = item.id
        // A negative id, such as -1, marks an entry with no stored row. It throws before either
        // the list or the database is touched.
        if (historyId < 0L) {
            throw IllegalStateException(("History item " + historyId + " not found").toString())
        }
        log.debug("Deleting history item " + historyId + " from database")
        val iterable = historyManager.getHistoryItems2()
        val list = ArrayList<Any?>()
        // Drops every entry with this id, duplicates included, and keeps the rest in their order.
        for (historyItem in iterable) {
            if ((historyItem as HistoryEntry).id != historyId) {
                list.add(historyItem)
            }
        }
        // The list is replaced before the database call, so the entry is already gone from memory
        // if the delete below throws.
        historyManager.setHistoryItems(list)
        val startTime = System.currentTimeMillis()
        (historyManager.repository as CalculatorDatabase).getDao().delete(
            "NumberCalculatorHistoryRecord",
            "HistoryId = ?",
            arrayOf(historyId.toString())
        )
        val elapsed = System.currentTimeMillis() - startTime
        log.debug("History item " + historyId + " deleted in " + elapsed + " ms")
    }
}
