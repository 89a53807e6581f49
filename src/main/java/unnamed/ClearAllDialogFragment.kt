/*
 * Shows a confirmation dialog for clearing history and reports the answer to the parent fragment
 * manager as a fragment result under REQUEST_KEY, with a Boolean stored under
 * RESULT_KEY_CONFIRMED.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ClearAllDialogFragment : DialogFragment() {

    companion object {
        const val REQUEST_KEY = "request.clear_all"
        const val RESULT_KEY_CONFIRMED = "extra.confirmed"
    }

    fun sendResult(confirmed: Boolean) {
        // The result is posted only while the fragment is attached, because parentFragmentManager
        // throws when there is none. A detached dialog therefore reports nothing.
        if (isAdded) {
            val bundle = Bundle().apply {
                putBoolean(RESULT_KEY_CONFIRMED, confirmed)
            }
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundle)
        }
    }

    /**
     * A back press or an outside tap also counts as a refusal, so the caller gets false here just
     * as it does from the cancel button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendResult(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(), R.style.ThemeOverlay_AICalculator_Dialog_ClearAll
        )
            .setTitle(R.string.ac_alert_clear_history_title)
            .setMessage(R.string.ac_alert_clear_history_body)
            .setPositiveButton(R.string.ac_alert_clear_history_title, { _, _ -> sendResult(true) })
            .setNegativeButton(R.string.ac_cancel, { _, _ -> sendResult(false) })
            .create()
    }
}
