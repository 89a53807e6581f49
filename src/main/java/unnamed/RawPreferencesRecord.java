package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable record with value semantics: equals, hashCode and toString all cover every field.
 * Adding a field means updating the constructor and all three methods, or equal records may hash
 * differently.
 */
public final class RawPreferencesRecord {
    /**
     * Fields are declared alphabetically, but the constructor, equals, hashCode and toString all
     * use one other order, starting with preferencesRevision.
     */
    public final Integer allClearMode;
    public final String displayLeft;
    public final String displayOperation;
    public final String displayRight;
    public final String grandTotalDisplayValues;
    public final Integer grandTotalDisplayValuesIsDisplayed;
    public final Integer grandTotalDisplayValuesIsSynced;
    public final String grandTotalIndicatorValue;
    public final Long historyGroupId;
    public final Integer lastInsertedHistoryAvailable;
    public final Long lastInsertedHistoryId;
    public final String memoryValue;
    /**
     * The only primitive field, so it can never be null; every other field is boxed or a String
     * and may be null.
     */
    public final long preferencesRevision;
    public final String previousDisplayLeft;
    public final String previousDisplayOperation;
    public final String previousDisplayResult;
    public final String previousDisplayRight;
    public final Integer previousDisplayValueIsSynced;
    public final String reminderBasisValue;
    public final String reminderNumberValue;
    public final Integer reminderType;

    /**
     * Parameters go straight into fields with no null or range checks; values are kept exactly as
     * given.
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
     * Plain accessors that return the stored values as they are.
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
     * Identity shortcut first, then a type check; the class is final, so instanceof here means an
     * exact class match.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean v;
        boolean v2;
        boolean v3;
        boolean v4;
        boolean v5;
        boolean v6;
        boolean v7;
        boolean v8;
        boolean v9;
        boolean v10;
        boolean v11;
        boolean v12;
        boolean v13;
        boolean v14;
        boolean v15;
        boolean v16;
        boolean v17;
        boolean v18;
        boolean v19;
        boolean v20;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawPreferencesRecord)) {
            return false;
        }
        RawPreferencesRecord rawPreferencesRecord = (RawPreferencesRecord) obj;
        // Compared first with != since it is a primitive; a mismatch returns before any boxed
        // field is looked at.
        if (this.preferencesRevision != rawPreferencesRecord.preferencesRevision) {
            return false;
        }
        // Each remaining field is compared in constructor order through Intrinsics.areEqual,
        // stopping at the first difference.
        if (Intrinsics.areEqual(this.lastInsertedHistoryAvailable, rawPreferencesRecord.lastInsertedHistoryAvailable)) {
            v = true;
        } else {
            v = false;
        }
        if (!v) {
            return false;
        }
        if (Intrinsics.areEqual(this.lastInsertedHistoryId, rawPreferencesRecord.lastInsertedHistoryId)) {
            v2 = true;
        } else {
            v2 = false;
        }
        if (!v2) {
            return false;
        }
        if (Intrinsics.areEqual(this.allClearMode, rawPreferencesRecord.allClearMode)) {
            v3 = true;
        } else {
            v3 = false;
        }
        if (!v3) {
            return false;
        }
        if (Intrinsics.areEqual(this.historyGroupId, rawPreferencesRecord.historyGroupId)) {
            v4 = true;
        } else {
            v4 = false;
        }
        if (!v4) {
            return false;
        }
        if (Intrinsics.areEqual(this.grandTotalDisplayValues, rawPreferencesRecord.grandTotalDisplayValues)) {
            v5 = true;
        } else {
            v5 = false;
        }
        if (!v5) {
            return false;
        }
        if (Intrinsics.areEqual(this.grandTotalDisplayValuesIsSynced, rawPreferencesRecord.grandTotalDisplayValuesIsSynced)) {
            v6 = true;
        } else {
            v6 = false;
        }
        if (!v6) {
            return false;
        }
        if (Intrinsics.areEqual(this.grandTotalDisplayValuesIsDisplayed, rawPreferencesRecord.grandTotalDisplayValuesIsDisplayed)) {
            v7 = true;
        } else {
            v7 = false;
        }
        if (!v7) {
            return false;
        }
        if (Intrinsics.areEqual(this.grandTotalIndicatorValue, rawPreferencesRecord.grandTotalIndicatorValue)) {
            v8 = true;
        } else {
            v8 = false;
        }
        if (!v8) {
            return false;
        }
        if (Intrinsics.areEqual(this.previousDisplayResult, rawPreferencesRecord.previousDisplayResult)) {
            v9 = true;
        } else {
            v9 = false;
        }
        if (!v9) {
            return false;
        }
        if (Intrinsics.areEqual(this.reminderBasisValue, rawPreferencesRecord.reminderBasisValue)) {
            v10 = true;
        } else {
            v10 = false;
        }
        if (!v10) {
            return false;
        }
        if (Intrinsics.areEqual(this.reminderNumberValue, rawPreferencesRecord.reminderNumberValue)) {
            v11 = true;
        } else {
            v11 = false;
        }
        if (!v11) {
            return false;
        }
        if (Intrinsics.areEqual(this.reminderType, rawPreferencesRecord.reminderType)) {
            v12 = true;
        } else {
            v12 = false;
        }
        if (!v12) {
            return false;
        }
        if (Intrinsics.areEqual(this.memoryValue, rawPreferencesRecord.memoryValue)) {
            v13 = true;
        } else {
            v13 = false;
        }
        if (!v13) {
            return false;
        }
        if (Intrinsics.areEqual(this.displayLeft, rawPreferencesRecord.displayLeft)) {
            v14 = true;
        } else {
            v14 = false;
        }
        if (!v14) {
            return false;
        }
        if (Intrinsics.areEqual(this.displayRight, rawPreferencesRecord.displayRight)) {
            v15 = true;
        } else {
            v15 = false;
        }
        if (!v15) {
            return false;
        }
        if (Intrinsics.areEqual(this.displayOperation, rawPreferencesRecord.displayOperation)) {
            v16 = true;
        } else {
            v16 = false;
        }
        if (!v16) {
            return false;
        }
        if (Intrinsics.areEqual(this.previousDisplayLeft, rawPreferencesRecord.previousDisplayLeft)) {
            v17 = true;
        } else {
            v17 = false;
        }
        if (!v17) {
            return false;
        }
        if (Intrinsics.areEqual(this.previousDisplayRight, rawPreferencesRecord.previousDisplayRight)) {
            v18 = true;
        } else {
            v18 = false;
        }
        if (!v18) {
            return false;
        }
        if (Intrinsics.areEqual(this.previousDisplayOperation, rawPreferencesRecord.previousDisplayOperation)) {
            v19 = true;
        } else {
            v19 = false;
        }
        if (!v19) {
            return false;
        }
        if (Intrinsics.areEqual(this.previousDisplayValueIsSynced, rawPreferencesRecord.previousDisplayValueIsSynced)) {
            v20 = true;
        } else {
            v20 = false;
        }
        if (!v20) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits; a revision of 1 yields 1, which is then
        // multiplied by 31.
        int n = Long.hashCode(this.preferencesRevision) * 31;
        Integer n2 = this.lastInsertedHistoryAvailable;
        // A null field adds 0, the same as an Integer or Long holding 0, so such records can share
        // a hash while equals still tells them apart.
        n = (n + (n2 == null ? 0 : n2.hashCode())) * 31;
        Long n3 = this.lastInsertedHistoryId;
        n = (n + (n3 == null ? 0 : n3.hashCode())) * 31;
        Integer n4 = this.allClearMode;
        n = (n + (n4 == null ? 0 : n4.hashCode())) * 31;
        Long n5 = this.historyGroupId;
        n = (n + (n5 == null ? 0 : n5.hashCode())) * 31;
        String s = this.grandTotalDisplayValues;
        n = (n + (s == null ? 0 : s.hashCode())) * 31;
        Integer n6 = this.grandTotalDisplayValuesIsSynced;
        n = (n + (n6 == null ? 0 : n6.hashCode())) * 31;
        Integer n7 = this.grandTotalDisplayValuesIsDisplayed;
        n = (n + (n7 == null ? 0 : n7.hashCode())) * 31;
        String s2 = this.grandTotalIndicatorValue;
        n = (n + (s2 == null ? 0 : s2.hashCode())) * 31;
        String s3 = this.previousDisplayResult;
        n = (n + (s3 == null ? 0 : s3.hashCode())) * 31;
        String s4 = this.reminderBasisValue;
        n = (n + (s4 == null ? 0 : s4.hashCode())) * 31;
        String s5 = this.reminderNumberValue;
        n = (n + (s5 == null ? 0 : s5.hashCode())) * 31;
        Integer n8 = this.reminderType;
        n = (n + (n8 == null ? 0 : n8.hashCode())) * 31;
        String s6 = this.memoryValue;
        n = (n + (s6 == null ? 0 : s6.hashCode())) * 31;
        String s7 = this.displayLeft;
        n = (n + (s7 == null ? 0 : s7.hashCode())) * 31;
        String s8 = this.displayRight;
        n = (n + (s8 == null ? 0 : s8.hashCode())) * 31;
        String s9 = this.displayOperation;
        n = (n + (s9 == null ? 0 : s9.hashCode())) * 31;
        String s10 = this.previousDisplayLeft;
        n = (n + (s10 == null ? 0 : s10.hashCode())) * 31;
        String s11 = this.previousDisplayRight;
        n = (n + (s11 == null ? 0 : s11.hashCode())) * 31;
        String s12 = this.previousDisplayOperation;
        n = (n + (s12 == null ? 0 : s12.hashCode())) * 31;
        Integer n9 = this.previousDisplayValueIsSynced;
        // The last field is added without a further multiply by 31; reordering fields changes
        // every hash.
        n = n + (n9 == null ? 0 : n9.hashCode());

        return n;
    }

    @Override
    public final String toString() {
        // Labels are capitalized field names, e.g. RawPreferencesRecord(PreferencesRevision=3,
        // LastInsertedHistoryAvailable=null, ...); null fields print as null.
        StringBuilder sb = new StringBuilder("RawPreferencesRecord(PreferencesRevision=");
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
