package unnamed

import android.content.ContentValues

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// caseIndex 0 inserts the item, any other value deletes it
internal class HistoryPersistenceJob(private val holder: CalculatorViewModel, private val item: HistoryItem, private val caseIndex: Int) {
    suspend fun run() {
        if (caseIndex == 0) insert() else delete()
    }

    private suspend fun insert() {
        val historyManager = holder.stateProvider as HistoryManager
        val log = HistoryManager.LOG
        log.d("Inserting new history item into database")
        val startTime = System.currentTimeMillis()
        val repository = historyManager.repository
        val historyId = item.historyId
        val number = item.number
        val display = item.display
        val groupId = item.groupId
        val comment = item.comment
        val userComment = if (item.userComment) 1 else 0
        val timestamp = item.timestamp as Timestamp
        val millis = timestamp.millis
        val formatCache = Timestamp.formatCache
        // One SimpleDateFormat is kept in the shared cache under its pattern, built with the
        // default locale at first use. Later locale changes do not reach it.
        var cachedFormat: Any? = formatCache["yyyy-MM-dd HH:mm:ss"]
        if (cachedFormat == null) {
            val locale = Locale.getDefault()
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
            formatCache["yyyy-MM-dd HH:mm:ss"] = format
            cachedFormat = format
        }
        val dateFormat = cachedFormat as SimpleDateFormat
        val createDate = dateFormat.format(Date(millis))
        val resultValue = TextUtils2.serialize(number)
        val leftValue = TextUtils2.serialize(display.left)
        val rightValue = TextUtils2.serialize(display.right)
        val operation = display.target.code
        // The incoming historyId goes into the record but not into the ContentValues, so the
        // database assigns the row id.
        val record = RawHistoryRecord(historyId, groupId, comment, userComment, createDate, resultValue, leftValue, rightValue, operation)
        val database = repository as AppDatabase2
        val values = ContentValues()
        values.put("GroupId", record.groupId)
        values.put("Comment", record.comment)
        values.put("UserComment", record.userComment)
        values.put("CreateDate", record.createDate)
        values.put("ResultValue", record.resultValue)
        values.put("LeftValue", record.leftValue)
        values.put("RightValue", record.rightValue)
        values.put("Operation", record.operation)
        val insertedId = database.getDao().insert("NumberCalculatorHistoryRecord", values)
        log.d(LogText.wrap(System.currentTimeMillis() - startTime, "History item inserted in ", " ms, ID: ").append(insertedId).toString())
        // The list entry takes the id returned by insert, not item.historyId, so later deletes hit
        // the stored row.
        val insertedItem = HistoryItem(insertedId, Timestamp(millis), display.duplicate(), number.duplicate(), item.groupId, item.comment, item.userComment)
        val collection = RectListFactory.listOf(insertedItem) as Collection<*>
        // The new item is appended at the end of the in-memory history.
        historyManager.setHistoryItems(ListUtils.plus(historyManager.getHistoryItems2(), collection))

        holder.isSelected.updateState(null, true)
    }

    private fun delete() {
        val historyManager = holder.stateProvider as HistoryManager
        val log = HistoryManager.LOG
        val historyId = item.historyId
        // A negative id marks an item that was never stored. It throws before the list or the
        // database is touched.
        if (historyId < 0L) {
            throw IllegalStateException(("History item " + historyId + " not found").toString())
        }
        log.d("Deleting history item " + historyId + " from database")
        val iterable = historyManager.getHistoryItems2()
        val list = ArrayList<Any?>()
        for (historyItem in iterable) {
            if ((historyItem as HistoryItem).historyId != historyId) {
                list.add(historyItem)
            }
        }
        // The list is updated before the database delete, so the item is gone from memory even if
        // the delete fails. Every entry with this id is removed.
        historyManager.setHistoryItems(list)
        val startTime = System.currentTimeMillis()
        (historyManager.repository as AppDatabase2).getDao().delete(
            "HistoryId = ?",
            arrayOf(historyId.toString())
        )
        val elapsed = System.currentTimeMillis() - startTime
        log.d(
            LogText.wrap(historyId, "History item ", " deleted in ").append(
                elapsed
            ).append(" ms").toString()
        )
    }
}
