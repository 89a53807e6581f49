package unnamed;

import android.view.View;

/**
 * Taps on a history row: select it, recall it with its note, or open its menu.
 */
public interface HistoryItemListener {
    void onItemClick(HistoryEntry item);

    void onItemRecall(HistoryEntry item);

    void showHistoryMenu(HistoryEntry item, View view);
}
