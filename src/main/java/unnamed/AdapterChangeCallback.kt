package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.aicalc.feature.history.ui.widget.HistoryView

/**
 * Kind 1, the history list's: rows put in at the top (the newest calculation) scroll the list back
 * to its top, so they show, and the toolbar's shadow goes with the scroll.
 */
internal class AdapterChangeCallback(
    private val kind: Int,
    private val historyView: HistoryView,
    private val list: RecyclerView,
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            list.scrollToPosition(0)
            historyView.scrollChanged?.invoke(false)
        }
    }
}
