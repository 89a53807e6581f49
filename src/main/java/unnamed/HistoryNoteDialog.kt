/*
 * Note-editing dialog that picks a pro or free layout from isPro(). For free users it also shows
 * the note count against the maximum and a pro label that starts a subscription.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zenrolio.calculator.freedecimal.R
import javax.inject.Inject

class HistoryNoteDialog() : EditHistoryNoteDialog() {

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

    @Inject
    lateinit var historyRepository: HistoryManager

    private val maxNotes by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(requireArguments()["extra.max_notes"]) as Int
    }

    /**
     * Evaluated once, on first access, so getLayoutId and initView agree on pro status for the
     * dialog's whole lifetime.
     */
    private val purchased: Boolean by lazy(LazyThreadSafetyMode.NONE) { isPro() }

    override fun getLayoutId(): Int = if (purchased) proLayoutId else R.layout.dialog_history_note_free

    private val noteCount by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(requireArguments()["extra.note_count"]) as Int
    }

    override fun initView(root: View) {
        // Pro users get no setup here. The lookups below use free-layout ids, and the !! would
        // throw if a view were missing.
        if (purchased) return

        root.findViewById<TextView>(R.id.note_count)!!.text =
            getString(R.string.free_notes_used_subtitle, "$noteCount", "$maxNotes")

        root.findViewById<View>(R.id.pro_label_container)!!.setOnClickListener {
            startSubscription(placementOrigin = Origin.HISTORY_COMMENT_PRO_LABEL)
        }
    }
}
