package unnamed

import android.view.View
import com.zenrolio.aicalc.feature.history.ui.HistoryItem
import com.zenrolio.aicalc.feature.history.ui.widget.HistoryView

/**
 * A history row's click: mode 0 is its menu button, which goes to the view's onMenuClick with the
 * button; any other mode is the row itself, which goes to onItemClick. Without a listener the click
 * does nothing.
 */
internal class HistoryClickListener(
    private val historyView: HistoryView,
    private val item: HistoryItem,
    private val mode: Int,
) {
    fun invoke(view: View) {
        if (mode == 0) {
            historyView.onMenuClick?.invoke(view, item)
        } else {
            historyView.onItemClick?.invoke(item)
        }
    }
}
