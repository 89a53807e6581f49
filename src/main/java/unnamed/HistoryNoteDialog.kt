package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zenrolio.calculator.freedecimal.R

class HistoryNoteDialog() : NoteBaseDialog() {

    companion object {

        fun newInstance(
            historyId: Long,
            comment: String,
            placement: Placement
        ) = HistoryNoteDialog().apply {
            arguments = bundleOf(
                "extra.historyId" to historyId,
                "extra.comment" to comment,
                "extra.placement" to placement,
                "extra.max_notes" to 5
            )
        }
    }

    lateinit var historyRepository: HistoryRepository
    lateinit var navigator: SubscriptionNavigator

    /**
     * newInstance always stores 5. A missing argument throws.
     */
    private val maxNotes by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(requireArguments()["extra.max_notes"]) as Int
    }

    /**
     * Evaluated once per instance, so layoutId and onViewReady always agree.
     */
    private val isPro: Boolean by lazy(LazyThreadSafetyMode.NONE) { isPro() }

    override val layoutId: Int
        get() = if (isPro) proLayoutId else R.layout.dialog_history_note_free

    private val noteCount by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(requireArguments()["extra.note_count"]) as Int
    }

    override fun onViewReady(root: View) {
        // The pro layout has no counter or label, so there is nothing to bind.
        if (isPro) return

        // Filled with the count and the limit, as in "3" and "5".
        root.findViewById<TextView>(R.id.note_count).text =
            getString(R.string.free_notes_used_subtitle, "$noteCount", "$maxNotes")

        root.findViewById<View>(R.id.pro_label_container).setOnClickListener {
            startSubscription(placementOrigin = Origin.HISTORY_COMMENT_PRO_LABEL)
        }
    }
}
