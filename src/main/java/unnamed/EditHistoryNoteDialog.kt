/*
 * Shows a dialog for editing the note on one history entry and saves the edited text through
 * calculatorViewModel. newInstance packs the entry id, the current note and the placement into the
 * fragment arguments, and the lazy properties read them back. onCreateDialog inflates the layout
 * from getLayoutId, lets initView adjust it, fills the EditText and logs the show event. The OK
 * button then saves, logs and dismisses, and onResume raises the keyboard once the dialog window
 * exists.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import promo.SubscriptionBehavior

open class EditHistoryNoteDialog : BaseDialogFragment(2) {
    companion object {
        internal fun newInstance(
            historyId: Long,
            comment: String,
            placement: Placement,
        ): EditHistoryNoteDialog =
            EditHistoryNoteDialog().apply {
                // These keys must match the ones the lazy properties read. Placement is read back
                // with getSerializable, so it has to be stored as a Serializable.
                arguments =
                    bundleOf(
                        "extra.historyId" to historyId,
                        "extra.comment" to comment,
                        "extra.placement" to placement,
                    )
            }
    }

    @Inject
    lateinit var calculatorViewModel: CalculatorViewModel

    @Inject
    lateinit var supportBehavior: SupportBehavior

    @Inject
    lateinit var navigator: SubscriptionBehavior

    @Inject
    internal lateinit var soundFeedback: SoundFeedback

    @Inject
    internal lateinit var usageLogger: UsageLogger

    private lateinit var input: EditText

    /**
     * These properties use no locking, which holds while they are only read from the dialog's
     * main-thread callbacks. requireArguments throws if the fragment was made without arguments.
     */
    private val historyId by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getLong("extra.historyId")
    }
    private val comment by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString("extra.comment")
    }
    private val placement by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getSerializable("extra.placement") as Placement
    }

    @LayoutRes
    open fun getLayoutId(): Int = R.layout.dialog_history_note_paid

    /**
     * The layout of the note dialog once the app is bought.
     */
    val proLayoutId: Int = R.layout.dialog_history_note_paid

    fun isPro(): Boolean = supportBehavior.isPurchased()

    fun startSubscription(placementOrigin: Origin) {
        navigator.showSubscription(requireActivity(), placementOrigin.placement)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs on the newly inflated view before the EditText is looked up.
     */
    open fun initView(dialogView: View): Unit = Unit

    @SuppressLint("InflateParams")
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = layoutInflater.inflate(getLayoutId(), null)
        initView(dialogView)
        input = dialogView.findViewById<EditText>(android.R.id.edit)!!
        input.setText(comment)
        input.requestFocus()

        usageLogger.logEvent(
            Events.addCommentDialogShow(NoteSource.OPEN_DIALOG, placement),
        )

        return MaterialAlertDialogBuilder(requireContext())
            .setView(dialogView)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(R.string.localization_cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .apply {
                setOnShowListener {
                    // The button exists only once the dialog is shown. Replacing its listener also
                    // drops the builder's plain dismiss for OK, so saving runs first.
                    getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                        // The source depends on the note the dialog opened with, not the new text.
                        // Opening with no note gives ADD_FIRST even when the field stays empty.
                        val eventSource = if (comment.isNullOrEmpty()) {
                            NoteSource.ADD_FIRST
                        } else {
                            NoteSource.EDIT
                        }

                        // Update note in history.
                        calculatorViewModel.updateNote(
                            historyId,
                            input.text.toString().takeIf { it.isNotEmpty() },
                        )

                        usageLogger.logEvent(
                            Events.addCommentDialogDone(
                                eventSource,
                                placement,
                            ),
                        )
                        dismiss()
                    }
                }
            }
    }

    final override fun onResume() {
        super.onResume()

        dialog?.window?.let {
            // The call is posted so it runs after the current resume pass.
            // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard for the focused
            // field.
            mainHandler.post { showKeyboard(it) }
        }
    }

    private fun showKeyboard(window: Window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
