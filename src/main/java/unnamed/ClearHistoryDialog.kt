/*
 * Shows a confirmation dialog for clearing history: it logs a show event, then builds a Material
 * alert dialog from the clear-history layout with a confirm and a cancel button. Both buttons use
 * the same click handler type with this fragment, told apart only by the index 0 or 1.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

class ClearHistoryDialog : BaseDialogFragment(0) {

    @Inject
    lateinit var touchFeedback: SoundFeedback

    @Inject
    lateinit var calculatorViewModel: CalculatorViewModel

    @Inject
    lateinit var usageLogger: UsageLogger

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // usageLogger is lateinit, so injection must be done before the dialog is created or this
        // line throws.
        usageLogger.logEvent(Events.clearHistoryDialogShow)

        return MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.dialog_clear_history)
            .setPositiveButton(
                R.string.history_clear_positive_button,
                ClearHistoryDialogClickHandler(this, 0)
            )
            .setNegativeButton(
                R.string.localization_cancel,
                ClearHistoryDialogClickHandler(this, 1)
            )
            .create()
    }

    companion object Factory {

        fun newInstance(): ClearHistoryDialog = ClearHistoryDialog()
    }
}
