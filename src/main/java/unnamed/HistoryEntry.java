package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One history row: a finished calculation and its result. Entries that are not stored yet have
 * id -1; recordedAt groups the rows of one chain of calculations, and label holds the note.
 */
public final class HistoryEntry {
    public static final HistoryEntry EMPTY_ENTRY = new HistoryEntry(DisplayCalculation.EMPTY, DecimalNumber.NEGATIVE_ZERO_NUMBER, 0L, null, false);
    public final long id;
    public final Timestamp timestamp;
    public final DisplayCalculation calculation;
    public final NumberText result;
    public final long recordedAt;
    public final String label;
    public final boolean isSaved;

    public HistoryEntry(long id, Timestamp timestamp, DisplayCalculation calculation, NumberText result, long recordedAt, String label, boolean isSaved) {
        this.id = id;
        this.timestamp = timestamp;
        this.calculation = calculation;
        this.result = result;
        this.recordedAt = recordedAt;
        this.label = label;
        this.isSaved = isSaved;
    }

    public HistoryEntry(DisplayCalculation calculation, NumberText result, long recordedAt, String label, boolean isSaved) {
        this(-1L, new Timestamp(System.currentTimeMillis()), calculation, result, recordedAt, label, isSaved);
    }

    /**
     * The default-arguments form: bit 8 of the mask leaves the label out, bit 16 the saved flag.
     */
    public HistoryEntry(DisplayCalculation calculation, NumberText result, long recordedAt, String label, boolean isSaved, int mask, DefaultConstructorMarker marker) {
        this(calculation, result, recordedAt, (mask & 8) != 0 ? null : label, (mask & 16) != 0 ? false : isSaved);
    }
}
