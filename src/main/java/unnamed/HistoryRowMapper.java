/*
 * Turns the row under a cursor into a RawHistoryRecord. The caller looks up the column indices
 * once and passes them to the constructor, so reading each row needs no name lookups. Only the
 * history id is read straight as a long; every other column is checked with isNull first and comes
 * back as null when empty.
 */
package unnamed;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

/**
 * Reads the history row under the cursor with the column indices it was given.
 */
public final class HistoryRowMapper implements Function1 {
    public final int historyIdIndex;
    public final int groupIdIndex;
    public final int commentIndex;
    public final int userCommentIndex;
    public final int createDateIndex;
    public final int resultValueIndex;
    public final int leftValueIndex;
    public final int rightValueIndex;
    public final int operationIndex;

    /**
     * The indices must belong to the cursor this mapper is later invoked with. They follow the
     * same order as the record's constructor arguments.
     */
    public HistoryRowMapper(int historyIdIndex, int groupIdIndex, int commentIndex, int userCommentIndex, int createDateIndex, int resultValueIndex, int leftValueIndex, int rightValueIndex, int operationIndex) {
        this.historyIdIndex = historyIdIndex;
        this.groupIdIndex = groupIdIndex;
        this.commentIndex = commentIndex;
        this.userCommentIndex = userCommentIndex;
        this.createDateIndex = createDateIndex;
        this.resultValueIndex = resultValueIndex;
        this.leftValueIndex = leftValueIndex;
        this.rightValueIndex = rightValueIndex;
        this.operationIndex = operationIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cursor must already sit on a row; invoke reads that row and never moves the cursor.
        Cursor cursor = (Cursor) obj;
        // A typed getter cannot return null for a NULL column. Without the isNull checks, an
        // absent group id or user comment could not be told apart from a stored value such as 0.
        return new RawHistoryRecord(
                cursor.getLong(historyIdIndex),
                cursor.isNull(groupIdIndex) ? null : cursor.getLong(groupIdIndex),
                cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex),
                cursor.isNull(userCommentIndex) ? null : cursor.getInt(userCommentIndex),
                cursor.isNull(createDateIndex) ? null : cursor.getString(createDateIndex),
                cursor.isNull(resultValueIndex) ? null : cursor.getString(resultValueIndex),
                cursor.isNull(leftValueIndex) ? null : cursor.getString(leftValueIndex),
                cursor.isNull(rightValueIndex) ? null : cursor.getString(rightValueIndex),
                cursor.isNull(operationIndex) ? null : cursor.getString(operationIndex));
    }
}
