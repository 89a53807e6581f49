/*
 * Immutable value holder for one history row: its id, nullable group id, comment fields, creation
 * date, and the left, right, operation and result strings. equals and hashCode use every field,
 * with two nulls counted as equal, and toString prints the fields in constructor order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Raw history record.
 */
public final class RawHistoryRecord {
    public final String leftValue;
    public final String resultValue;
    /**
     * Boxed so that it can be null; like the other reference fields, it is compared with
     * Intrinsics.areEqual.
     */
    public final Long groupId;
    public final String rightValue;
    public final String comment;
    /**
     * Boxed Integer, so it may be null; a null adds 0 to the hash.
     */
    public final Integer userComment;
    public final String createDate;
    public final String operation;
    public final long historyId;

    /**
     * The parameter order differs from the field declaration order, so callers must pass
     * resultValue before leftValue and rightValue.
     */
    public RawHistoryRecord(long historyId,
                            Long groupId,
                            String comment,
                            Integer userComment,
                            String createDate,
                            String resultValue,
                            String leftValue,
                            String rightValue,
                            String operation) {
        this.historyId = historyId;
        this.groupId = groupId;
        this.comment = comment;
        this.userComment = userComment;
        this.createDate = createDate;
        this.resultValue = resultValue;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        this.operation = operation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RawHistoryRecord)) return false;
        RawHistoryRecord other = (RawHistoryRecord) obj;
        // The primitive id is compared first and directly, before the nullable fields.
        if (this.historyId != other.historyId) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.groupId, other.groupId)) return false;
        if (!Intrinsics.areEqual(this.comment, other.comment)) return false;
        if (!Intrinsics.areEqual(this.userComment, other.userComment)) return false;
        if (!Intrinsics.areEqual(this.createDate, other.createDate)) return false;
        if (!Intrinsics.areEqual(this.resultValue, other.resultValue)) return false;
        if (!Intrinsics.areEqual(this.leftValue, other.leftValue)) return false;
        if (!Intrinsics.areEqual(this.rightValue, other.rightValue)) return false;
        return Intrinsics.areEqual(this.operation, other.operation);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual multiplier 31 in constructor order, and a null field
        // adds 0. Records that are equal under equals therefore get the same hash.
        int result = Long.hashCode(historyId);
        result = (31 * result) + (groupId == null ? 0 : groupId.hashCode());
        result = (31 * result) + (comment == null ? 0 : comment.hashCode());
        result = (31 * result) + (userComment == null ? 0 : userComment.hashCode());
        result = (31 * result) + (createDate == null ? 0 : createDate.hashCode());
        result = (31 * result) + (resultValue == null ? 0 : resultValue.hashCode());
        result = (31 * result) + (leftValue == null ? 0 : leftValue.hashCode());
        result = (31 * result) + (rightValue == null ? 0 : rightValue.hashCode());
        return (31 * result) + (operation != null ? operation.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output looks like RawHistoryRecord(historyId=1, groupId=null, ...), with null fields
        // printed as null.
        StringBuilder str = new StringBuilder("RawHistoryRecord(historyId="
                + this.historyId + ", groupId=" + this.groupId + ", comment=" + this.comment
                + ", userComment=" + this.userComment);
        str.append(", createDate=").append(this.createDate).append(", resultValue=").append(resultValue);
        str.append(", leftValue=").append(leftValue).append(", rightValue=").append(rightValue);
        return str.append(", operation=").append(operation).append(")").toString();
    }

}
