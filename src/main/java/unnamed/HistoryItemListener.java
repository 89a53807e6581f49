package unnamed;

import android.view.View;

/**
 * Taps on a history row: select it, recall it with its note, or open its menu.
 */
public interface HistoryItemListener {
    void onItemClick(HistoryItem item);

    void onItemRecall(HistoryItem item);

    void showHistoryMenu(HistoryItem item, View view);
}
