/*
 * Immutable value record of 21 preference fields, with field-by-field equals, hashCode and
 * toString. preferencesRevision is a primitive long and always has a value; every other field is a
 * boxed Integer, Long or String and may be null. The constructor, equals, hashCode and toString
 * all walk the fields in the same order, starting with preferencesRevision. That order differs
 * from the alphabetical order of the declarations below. Equal records always hash alike, because
 * both methods read exactly the same 21 fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RawPreferencesRecord {
    /**
     * Fields are declared alphabetically. When adding one, add it to the constructor, equals,
     * hashCode and toString in matching positions, or equal records could hash differently and
     * toString would omit it.
     */
    public final Integer allClearMode;
    public final String displayLeft;
    public final String displayOperation;
    public final String displayRight;
    public final String grandTotalDisplayValues;
    /**
     * This field and grandTotalDisplayValuesIsSynced are nullable Integers, not booleans, so
     * equality compares the exact number stored, and null differs from every number.
     */
    public final Integer grandTotalDisplayValuesIsDisplayed;
    public final Integer grandTotalDisplayValuesIsSynced;
    public final String grandTotalIndicatorValue;
    /**
     * Long wrapper compared with Long.equals through Intrinsics.areEqual, so two separately boxed
     * Longs with the same value still match.
     */
    public final Long historyGroupId;
    public final Integer lastInsertedHistoryAvailable;
    public final Long lastInsertedHistoryId;
    public final String memoryValue;
    /**
     * The only primitive field: it is never null, equals tests it first with a plain !=, and
     * hashCode starts from its Long.hashCode.
     */
    public final long preferencesRevision;
    public final String previousDisplayLeft;
    public final String previousDisplayOperation;
    public final String previousDisplayResult;
    public final String previousDisplayRight;
    /**
     * Boxed like the other Integer fields, so null and 0 compare as unequal in equals, yet both
     * add 0 in hashCode.
     */
    public final Integer previousDisplayValueIsSynced;
    public final String reminderBasisValue;
    public final String reminderNumberValue;
    public final Integer reminderType;

    /**
     * Assigns each argument to its field unchanged, with no checks. Null is therefore accepted for
     * every field except the primitive preferencesRevision, and String fields keep the caller's
     * references.
     */
    public RawPreferencesRecord(long preferencesRevision, Integer lastInsertedHistoryAvailable, Long lastInsertedHistoryId, Integer allClearMode, Long historyGroupId, String grandTotalDisplayValues, Integer grandTotalDisplayValuesIsSynced, Integer grandTotalDisplayValuesIsDisplayed, String grandTotalIndicatorValue, String previousDisplayResult, String reminderBasisValue, String reminderNumberValue, Integer reminderType, String memoryValue, String displayLeft, String displayRight, String displayOperation, String previousDisplayLeft, String previousDisplayRight, String previousDisplayOperation, Integer previousDisplayValueIsSynced) {
        this.preferencesRevision = preferencesRevision;
        this.lastInsertedHistoryAvailable = lastInsertedHistoryAvailable;
        this.lastInsertedHistoryId = lastInsertedHistoryId;
        this.allClearMode = allClearMode;
        this.historyGroupId = historyGroupId;
        this.grandTotalDisplayValues = grandTotalDisplayValues;
        this.grandTotalDisplayValuesIsSynced = grandTotalDisplayValuesIsSynced;
        this.grandTotalDisplayValuesIsDisplayed = grandTotalDisplayValuesIsDisplayed;
        this.grandTotalIndicatorValue = grandTotalIndicatorValue;
        this.previousDisplayResult = previousDisplayResult;
        this.reminderBasisValue = reminderBasisValue;
        this.reminderNumberValue = reminderNumberValue;
        this.reminderType = reminderType;
        this.memoryValue = memoryValue;
        this.displayLeft = displayLeft;
        this.displayRight = displayRight;
        this.displayOperation = displayOperation;
        this.previousDisplayLeft = previousDisplayLeft;
        this.previousDisplayRight = previousDisplayRight;
        this.previousDisplayOperation = previousDisplayOperation;
        this.previousDisplayValueIsSynced = previousDisplayValueIsSynced;
    }

    /**
     * Each getter returns its field as stored, with no defaulting, so callers must handle null
     * from every getter except getPreferencesRevision.
     */
    public final Integer getAllClearMode() {
        return this.allClearMode;
    }

    public final String getDisplayLeft() {
        return this.displayLeft;
    }

    public final String getDisplayOperation() {
        return this.displayOperation;
    }

    public final String getDisplayRight() {
        return this.displayRight;
    }

    public final String getGrandTotalDisplayValues() {
        return this.grandTotalDisplayValues;
    }

    public final Integer getGrandTotalDisplayValuesIsDisplayed() {
        return this.grandTotalDisplayValuesIsDisplayed;
    }

    public final Integer getGrandTotalDisplayValuesIsSynced() {
        return this.grandTotalDisplayValuesIsSynced;
    }

    public final String getGrandTotalIndicatorValue() {
        return this.grandTotalIndicatorValue;
    }

    public final Long getHistoryGroupId() {
        return this.historyGroupId;
    }

    public final Integer getLastInsertedHistoryAvailable() {
        return this.lastInsertedHistoryAvailable;
    }

    public final Long getLastInsertedHistoryId() {
        return this.lastInsertedHistoryId;
    }

    public final String getMemoryValue() {
        return this.memoryValue;
    }

    /**
     * Returns the primitive revision, the one getter with no null case.
     */
    public final long getPreferencesRevision() {
        return this.preferencesRevision;
    }

    public final String getPreviousDisplayLeft() {
        return this.previousDisplayLeft;
    }

    public final String getPreviousDisplayOperation() {
        return this.previousDisplayOperation;
    }

    public final String getPreviousDisplayResult() {
        return this.previousDisplayResult;
    }

    public final String getPreviousDisplayRight() {
        return this.previousDisplayRight;
    }

    /**
     * Like the other Integer getters, this returns the boxed value, so unboxing the result to int
     * without a null check throws NullPointerException when the field is null.
     */
    public final Integer getPreviousDisplayValueIsSynced() {
        return this.previousDisplayValueIsSynced;
    }

    public final String getReminderBasisValue() {
        return this.reminderBasisValue;
    }

    public final String getReminderNumberValue() {
        return this.reminderNumberValue;
    }

    public final Integer getReminderType() {
        return this.reminderType;
    }

    /**
     * Returns true only when obj is a RawPreferencesRecord whose 21 fields all match this one's;
     * the checks stop at the first mismatch, so differences early in the order return soonest.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean sameLastInsertedHistoryAvailable;
        boolean sameLastInsertedHistoryId;
        boolean sameAllClearMode;
        boolean sameHistoryGroupId;
        boolean sameGrandTotalDisplayValues;
        boolean sameGrandTotalDisplayValuesIsSynced;
        boolean sameGrandTotalDisplayValuesIsDisplayed;
        boolean sameGrandTotalIndicatorValue;
        boolean samePreviousDisplayResult;
        boolean sameReminderBasisValue;
        boolean sameReminderNumberValue;
        boolean sameReminderType;
        boolean sameMemoryValue;
        boolean sameDisplayLeft;
        boolean sameDisplayRight;
        boolean sameDisplayOperation;
        boolean samePreviousDisplayLeft;
        boolean samePreviousDisplayRight;
        boolean samePreviousDisplayOperation;
        boolean samePreviousDisplayValueIsSynced;
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // test.
        if (!(obj instanceof RawPreferencesRecord)) {
            return false;
        }
        RawPreferencesRecord rawPreferencesRecord = (RawPreferencesRecord) obj;
        // Records with different revisions are rejected before any boxed field is read: revisions
        // 3 and 4 return false even if every other field matches.
        if (this.preferencesRevision != rawPreferencesRecord.preferencesRevision) {
            return false;
        }
        // Each remaining field is compared in constructor order through Intrinsics.areEqual,
        // stopping at the first difference.
        if (Intrinsics.areEqual(this.lastInsertedHistoryAvailable, rawPreferencesRecord.lastInsertedHistoryAvailable)) {
            sameLastInsertedHistoryAvailable = true;
        } else {
            sameLastInsertedHistoryAvailable = false;
        }
        if (!sameLastInsertedHistoryAvailable) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal;
        // otherwise it calls equals on the first value.
        if (Intrinsics.areEqual(this.lastInsertedHistoryId, rawPreferencesRecord.lastInsertedHistoryId)) {
            sameLastInsertedHistoryId = true;
        } else {
            sameLastInsertedHistoryId = false;
        }
        if (!sameLastInsertedHistoryId) {
            return false;
        }
        if (Intrinsics.areEqual(this.allClearMode, rawPreferencesRecord.allClearMode)) {
            sameAllClearMode = true;
        } else {
            sameAllClearMode = false;
        }
        if (!sameAllClearMode) {
            return false;
        }
        if (Intrinsics.areEqual(this.historyGroupId, rawPreferencesRecord.historyGroupId)) {
            sameHistoryGroupId = true;
        } else {
            sameHistoryGroupId = false;
        }
        if (!sameHistoryGroupId) {
            return false;
        }
        // String fields compare by character content, so two distinct String objects with the same
        // text count as equal.
        if (Intrinsics.areEqual(this.grandTotalDisplayValues, rawPreferencesRecord.grandTotalDisplayValues)) {
            sameGrandTotalDisplayValues = true;
        } else {
            sameGrandTotalDisplayValues = false;
        }
        if (!sameGrandTotalDisplayValues) {
            return false;
        }
        if (Intrinsics.areEqual(this.grandTotalDisplayValuesIsSynced, rawPreferencesRecord.grandTotalDisplayValuesIsSynced)) {
            sameGrandTotalDisplayValuesIsSynced = true;
        } else {
            sameGrandTotalDisplayValuesIsSynced = false;
        }
        if (!sameGrandTotalDisplayValuesIsSynced) {
            return false;
        }
        if (Intrinsics.areEqual(this.grandTotalDisplayValuesIsDisplayed, rawPreferencesRecord.grandTotalDisplayValuesIsDisplayed)) {
            sameGrandTotalDisplayValuesIsDisplayed = true;
        } else {
            sameGrandTotalDisplayValuesIsDisplayed = false;
        }
        if (!sameGrandTotalDisplayValuesIsDisplayed) {
            return false;
        }
        if (Intrinsics.areEqual(this.grandTotalIndicatorValue, rawPreferencesRecord.grandTotalIndicatorValue)) {
            sameGrandTotalIndicatorValue = true;
        } else {
            sameGrandTotalIndicatorValue = false;
        }
        if (!sameGrandTotalIndicatorValue) {
            return false;
        }
        if (Intrinsics.areEqual(this.previousDisplayResult, rawPreferencesRecord.previousDisplayResult)) {
            samePreviousDisplayResult = true;
        } else {
            samePreviousDisplayResult = false;
        }
        if (!samePreviousDisplayResult) {
            return false;
        }
        if (Intrinsics.areEqual(this.reminderBasisValue, rawPreferencesRecord.reminderBasisValue)) {
            sameReminderBasisValue = true;
        } else {
            sameReminderBasisValue = false;
        }
        if (!sameReminderBasisValue) {
            return false;
        }
        if (Intrinsics.areEqual(this.reminderNumberValue, rawPreferencesRecord.reminderNumberValue)) {
            sameReminderNumberValue = true;
        } else {
            sameReminderNumberValue = false;
        }
        if (!sameReminderNumberValue) {
            return false;
        }
        if (Intrinsics.areEqual(this.reminderType, rawPreferencesRecord.reminderType)) {
            sameReminderType = true;
        } else {
            sameReminderType = false;
        }
        if (!sameReminderType) {
            return false;
        }
        // memoryValue and the display fields come next, then the previousDisplay fields, following
        // the constructor's parameter order.
        if (Intrinsics.areEqual(this.memoryValue, rawPreferencesRecord.memoryValue)) {
            sameMemoryValue = true;
        } else {
            sameMemoryValue = false;
        }
        if (!sameMemoryValue) {
            return false;
        }
        if (Intrinsics.areEqual(this.displayLeft, rawPreferencesRecord.displayLeft)) {
            sameDisplayLeft = true;
        } else {
            sameDisplayLeft = false;
        }
        if (!sameDisplayLeft) {
            return false;
        }
        if (Intrinsics.areEqual(this.displayRight, rawPreferencesRecord.displayRight)) {
            sameDisplayRight = true;
        } else {
            sameDisplayRight = false;
        }
        if (!sameDisplayRight) {
            return false;
        }
        if (Intrinsics.areEqual(this.displayOperation, rawPreferencesRecord.displayOperation)) {
            sameDisplayOperation = true;
        } else {
            sameDisplayOperation = false;
        }
        if (!sameDisplayOperation) {
            return false;
        }
        // Each previousDisplay field is compared only with its own counterpart, so swapping
        // displayLeft and previousDisplayLeft between records makes them unequal unless the two
        // values are identical.
        if (Intrinsics.areEqual(this.previousDisplayLeft, rawPreferencesRecord.previousDisplayLeft)) {
            samePreviousDisplayLeft = true;
        } else {
            samePreviousDisplayLeft = false;
        }
        if (!samePreviousDisplayLeft) {
            return false;
        }
        if (Intrinsics.areEqual(this.previousDisplayRight, rawPreferencesRecord.previousDisplayRight)) {
            samePreviousDisplayRight = true;
        } else {
            samePreviousDisplayRight = false;
        }
        if (!samePreviousDisplayRight) {
            return false;
        }
        if (Intrinsics.areEqual(this.previousDisplayOperation, rawPreferencesRecord.previousDisplayOperation)) {
            samePreviousDisplayOperation = true;
        } else {
            samePreviousDisplayOperation = false;
        }
        if (!samePreviousDisplayOperation) {
            return false;
        }
        if (Intrinsics.areEqual(this.previousDisplayValueIsSynced, rawPreferencesRecord.previousDisplayValueIsSynced)) {
            samePreviousDisplayValueIsSynced = true;
        } else {
            samePreviousDisplayValueIsSynced = false;
        }
        if (!samePreviousDisplayValueIsSynced) {
            return false;
        }
        // Reaching this point means every field matched; these are the same fields hashCode mixes,
        // which keeps equal records on equal hashes.
        return true;
    }

    /**
     * Polynomial hash over the fields in the same order as equals: each step adds the next field's
     * hash and multiplies the running value by 31.
     */
    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits of the revision; for a revision of 1 this
        // gives 1, and 1 * 31 = 31 starts the chain.
        int result = Long.hashCode(this.preferencesRevision) * 31;
        Integer lastInsertedHistoryAvailable = this.lastInsertedHistoryAvailable;
        // A null field adds 0, the same as an Integer 0. Example: revision 1 and
        // lastInsertedHistoryAvailable 2 give (31 + 2) * 31 = 1023 before the next field is added.
        result = (result + (lastInsertedHistoryAvailable == null ? 0 : lastInsertedHistoryAvailable.hashCode())) * 31;
        Long lastInsertedHistoryId = this.lastInsertedHistoryId;
        result = (result + (lastInsertedHistoryId == null ? 0 : lastInsertedHistoryId.hashCode())) * 31;
        Integer allClearMode = this.allClearMode;
        result = (result + (allClearMode == null ? 0 : allClearMode.hashCode())) * 31;
        Long historyGroupId = this.historyGroupId;
        result = (result + (historyGroupId == null ? 0 : historyGroupId.hashCode())) * 31;
        // A String's hash depends only on its characters, so equal text adds the same amount,
        // keeping hashCode consistent with equals.
        String grandTotalDisplayValues = this.grandTotalDisplayValues;
        result = (result + (grandTotalDisplayValues == null ? 0 : grandTotalDisplayValues.hashCode())) * 31;
        Integer grandTotalDisplayValuesIsSynced = this.grandTotalDisplayValuesIsSynced;
        result = (result + (grandTotalDisplayValuesIsSynced == null ? 0 : grandTotalDisplayValuesIsSynced.hashCode())) * 31;
        Integer grandTotalDisplayValuesIsDisplayed = this.grandTotalDisplayValuesIsDisplayed;
        result = (result + (grandTotalDisplayValuesIsDisplayed == null ? 0 : grandTotalDisplayValuesIsDisplayed.hashCode())) * 31;
        String grandTotalIndicatorValue = this.grandTotalIndicatorValue;
        result = (result + (grandTotalIndicatorValue == null ? 0 : grandTotalIndicatorValue.hashCode())) * 31;
        String previousDisplayResult = this.previousDisplayResult;
        result = (result + (previousDisplayResult == null ? 0 : previousDisplayResult.hashCode())) * 31;
        String reminderBasisValue = this.reminderBasisValue;
        result = (result + (reminderBasisValue == null ? 0 : reminderBasisValue.hashCode())) * 31;
        String reminderNumberValue = this.reminderNumberValue;
        result = (result + (reminderNumberValue == null ? 0 : reminderNumberValue.hashCode())) * 31;
        Integer reminderType = this.reminderType;
        // Each position is weighted by a different power of 31, so moving a value from one field
        // to another usually changes the hash. int overflow wraps around, and the result only has
        // to agree with equals.
        result = (result + (reminderType == null ? 0 : reminderType.hashCode())) * 31;
        String memoryValue = this.memoryValue;
        result = (result + (memoryValue == null ? 0 : memoryValue.hashCode())) * 31;
        String displayLeft = this.displayLeft;
        result = (result + (displayLeft == null ? 0 : displayLeft.hashCode())) * 31;
        String displayRight = this.displayRight;
        result = (result + (displayRight == null ? 0 : displayRight.hashCode())) * 31;
        String displayOperation = this.displayOperation;
        result = (result + (displayOperation == null ? 0 : displayOperation.hashCode())) * 31;
        String previousDisplayLeft = this.previousDisplayLeft;
        result = (result + (previousDisplayLeft == null ? 0 : previousDisplayLeft.hashCode())) * 31;
        String previousDisplayRight = this.previousDisplayRight;
        result = (result + (previousDisplayRight == null ? 0 : previousDisplayRight.hashCode())) * 31;
        String previousDisplayOperation = this.previousDisplayOperation;
        result = (result + (previousDisplayOperation == null ? 0 : previousDisplayOperation.hashCode())) * 31;
        Integer previousDisplayValueIsSynced = this.previousDisplayValueIsSynced;
        // The last field is added without a trailing multiply, so the result ends on that field's
        // hash rather than on a multiple of 31.
        result = result + (previousDisplayValueIsSynced == null ? 0 : previousDisplayValueIsSynced.hashCode());

        return result;
    }

    /**
     * Builds one line listing all 21 fields in constructor order with capitalized labels, such as
     * RawPreferencesRecord(PreferencesRevision=7, LastInsertedHistoryAvailable=null, ...).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RawPreferencesRecord(PreferencesRevision=");
        // StringBuilder.append writes a null field as the text null, so empty fields still appear
        // in the output.
        sb.append(this.preferencesRevision);
        sb.append(", LastInsertedHistoryAvailable=");
        sb.append(this.lastInsertedHistoryAvailable);
        sb.append(", LastInsertedHistoryId=");
        sb.append(this.lastInsertedHistoryId);
        sb.append(", AllClearMode=");
        sb.append(this.allClearMode);
        sb.append(", HistoryGroupId=");
        sb.append(this.historyGroupId);
        sb.append(", GrandTotalDisplayValues=");
        sb.append(this.grandTotalDisplayValues);
        sb.append(", GrandTotalDisplayValuesIsSynced=");
        sb.append(this.grandTotalDisplayValuesIsSynced);
        sb.append(", GrandTotalDisplayValuesIsDisplayed=");
        sb.append(this.grandTotalDisplayValuesIsDisplayed);
        sb.append(", GrandTotalIndicatorValue=");
        sb.append(this.grandTotalIndicatorValue);
        sb.append(", PreviousDisplayResult=");
        sb.append(this.previousDisplayResult);
        sb.append(", ReminderBasisValue=");
        sb.append(this.reminderBasisValue);
        sb.append(", ReminderNumberValue=");
        sb.append(this.reminderNumberValue);
        sb.append(", ReminderType=");
        sb.append(this.reminderType);
        sb.append(", MemoryValue=");
        sb.append(this.memoryValue);
        sb.append(", DisplayLeft=");
        sb.append(this.displayLeft);
        sb.append(", DisplayRight=");
        sb.append(this.displayRight);
        sb.append(", DisplayOperation=");
        sb.append(this.displayOperation);
        sb.append(", PreviousDisplayLeft=");
        sb.append(this.previousDisplayLeft);
        sb.append(", PreviousDisplayRight=");
        sb.append(this.previousDisplayRight);
        sb.append(", PreviousDisplayOperation=");
        sb.append(this.previousDisplayOperation);
        sb.append(", PreviousDisplayValueIsSynced=");
        sb.append(this.previousDisplayValueIsSynced);
        sb.append(")");

        return sb.toString();
    }
}
