package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.aicalc.feature.history.ui.widget.HistoryView

/** Tells the history view, on each scroll, whether its list is scrolled away from its top. */
internal class HistoryScrollListener(private val historyView: HistoryView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        historyView.scrollChanged?.invoke(recyclerView.canScrollVertically(-1))
    }
}
