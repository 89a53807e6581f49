package unnamed

import android.app.Dialog
import android.os.Bundle
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

/**
 * Asks before clearing history; each button logs its own event, other dismissals log nothing.
 */
class ClearHistoryDialog : BaseDialogFragment(0) {

    @Inject
    lateinit var historyRepository: SoundFeedback

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var usageLogger: UsageLogger

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Logged on every dialog creation, so a recreated fragment logs another show event.
        usageLogger.logEvent(AnalyticsEvents.clearHistoryDialogShow)

        return MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.dialog_clear_history)
            .setPositiveButton(
                R.string.history_clear_positive_button,
                { _, _ ->
                    usageLogger.logEvent(AnalyticsEvents.clearHistoryDialogPositiveButtonClick)
                    // History is cleared only from the positive button; cancel only logs.
                    historyRepository.clearHistory()
                }
            )
            .setNegativeButton(
                R.string.localization_cancel,
                { _, _ ->
                    usageLogger.logEvent(AnalyticsEvents.clearHistoryDialogNegativeButtonClick)
                }
            )
            .create()
    }

    companion object Factory {

        fun newInstance(): ClearHistoryDialog = ClearHistoryDialog()
    }
}
