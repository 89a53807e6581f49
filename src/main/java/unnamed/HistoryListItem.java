/*
 * Models the rows of the history list. Entry pairs a HistoryEntry with its HistoryGroupPosition
 * and compares by value over both fields. The adapter's diff callback uses that equality to decide
 * whether a row needs binding again.
 */
package unnamed;

/**
 * A row of the history list.
 */
public abstract class HistoryListItem {

    /**
     * A past calculation and its place within its group.
     */
    public static final class Entry extends HistoryListItem {
        public final HistoryEntry item;
        public final HistoryGroupPosition position;

        public Entry(HistoryEntry item, HistoryGroupPosition position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) other;
            // Position takes part in equality, so an entry whose position changes, say from BOTTOM
            // to MIDDLE, counts as changed even when its item is equal.
            return this.item.equals(entry.item) && this.position == entry.position;
        }

        @Override
        public final int hashCode() {
            // Hashes as 31 times the item's hash plus the position's, in step with equals.
            return this.item.hashCode() * 31 + this.position.hashCode();
        }
    }
}
