/*
 * Dialog fragment that shows a free user how many of the allowed notes are used and offers ways to
 * open the subscription screen. newInstance stores the note count, a fixed maximum of 5 and the
 * placement as arguments, and lazy fields read them back on first access. onCreateDialog logs a
 * show event, fills the bound layout, wires three click handlers and returns a material alert
 * dialog that uses that view.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.free.databinding.DialogGetMoreNotesBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import promo.SubscriptionBehavior

class GetMoreNotesDialog() : BaseDialogFragment(1) {

    companion object {

        fun newInstance(
            noteCount: Int,
            placement: Placement
        ) = GetMoreNotesDialog().apply {
            // These keys must match the ones the lazy fields below read; the maximum is always 5
            // here.
            arguments = bundleOf(
                "extra.note_count" to noteCount,
                "extra.max_notes" to 5,
                "extra.placement" to placement
            )
        }
    }

    @Inject
    lateinit var navigator: SubscriptionBehavior

    @Inject
    lateinit var usageLogger: UsageLogger

    @Inject
    lateinit var touchFeedback: SoundFeedback

    /**
     * The call throws if the fragment was created without newInstance arguments.
     */
    private val noteCount by lazy(LazyThreadSafetyMode.NONE) { requireArguments()["extra.note_count"] as Int }
    private val maxNotes by lazy(LazyThreadSafetyMode.NONE) { requireArguments()["extra.max_notes"] as Int }
    private val placement by lazy(LazyThreadSafetyMode.NONE) { requireArguments()["extra.placement"] as Placement }

    /**
     * The layout is inflated without a parent because its root becomes the dialog's custom view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DialogGetMoreNotesBinding.bind(layoutInflater.inflate(R.layout.dialog_get_more_notes, null)) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        usageLogger.log(
            Events.addCommentDialogShow(
                NoteSource.OPEN_GET_MORE,
                placement
            )
        )

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .apply {
                binding.noteCounter.text =
                    getString(R.string.free_notes_used_subtitle, "$noteCount", "$maxNotes")

                binding.close.setOnClickListener {
                    dismiss()
                }

                // The pro label always uses the history pro-label origin, whatever the placement.
                binding.proLabelContainer.setOnClickListener {
                    navigator.showSubscription(requireActivity(), Origin.HISTORY_COMMENT_PRO_LABEL.placement)
                    dismiss()
                }

                // The when covers every Placement: HISTORY and DISPLAY each map to their own
                // get-more origin.
                val subscribeOrigin = when (placement) {
                    Placement.HISTORY -> Origin.HISTORY_COMMENT_GET_MORE
                    Placement.DISPLAY -> Origin.DISPLAY_COMMENT_GET_MORE
                }
                binding.subscribe.setOnClickListener {
                    navigator.showSubscription(requireActivity(), subscribeOrigin.placement)
                    dismiss()
                }
            }
            .setView(binding.root)
            .create()

        return dialog
    }
}
