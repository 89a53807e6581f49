/*
 * Shows a ListPreference's entries as single-choice items and writes the picked entry's value back
 * to the preference. clickedIndex carries the selection from onCreate into the builder's checked
 * item and then into onDialogClosed, and it survives recreation through the saved state.
 * newInstance puts the preference key in the arguments under "key", where
 * PreferenceDialogFragmentCompat looks it up.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.preference.ListPreference
import androidx.preference.PreferenceDialogFragmentCompat

/**
 * The choice dialog of a list row. Picking an entry stores it and closes the dialog. The caller
 * may preselect an entry other than the stored one and add a layout above the entries.
 */
class ListPreferenceDialog : PreferenceDialogFragmentCompat() {
    /**
     * -1 means nothing is chosen: no row is checked, and onDialogClosed writes nothing.
     */
    private var clickedIndex = -1

    private val listPreference: ListPreference get() = preference as ListPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // Saved state wins, so recreation keeps the user's last pick. Next comes the caller's
        // preselected index, and last the stored value's index, which is -1 when that value is not
        // among the entry values.
        clickedIndex = savedInstanceState?.getInt(KEY_CLICKED_INDEX, -1)
            ?: if (arguments.containsKey(ARG_CHECKED)) {
                arguments.getInt(ARG_CHECKED)
            } else {
                listPreference.findIndexOfValue(listPreference.value)
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CLICKED_INDEX, clickedIndex)
    }

    override fun onCreateDialogView(context: Context): View? {
        val layout = requireArguments().getInt(ARG_LAYOUT, 0)
        // 0 means no layout id was passed, so the base dialog view is used.
        return if (layout != 0) LayoutInflater.from(context).inflate(layout, null) else super.onCreateDialogView(context)
    }

    override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
        super.onPrepareDialogBuilder(builder)
        builder.setSingleChoiceItems(listPreference.entries, clickedIndex) { dialog, which ->
            clickedIndex = which
            // Recording a positive click here is what makes the dismissal call onDialogClosed with
            // positiveResult true.
            onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            dialog.dismiss()
        }
        // The entries confirm themselves, so there is no OK button.
        builder.setPositiveButton(null, null)
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult && clickedIndex >= 0) {
            val value = listPreference.entryValues[clickedIndex].toString()
            // The change listener may refuse the value; a refused pick leaves the stored value
            // unchanged.
            if (listPreference.callChangeListener(value)) {
                listPreference.value = value
            }
        }
    }

    companion object {
        private const val ARG_CHECKED = "checked"
        private const val ARG_LAYOUT = "layout"
        private const val KEY_CLICKED_INDEX = "ListPreferenceDialog.clickedIndex"

        @JvmStatic
        fun newInstance(key: String, checkedIndex: Int?, layout: Int?): ListPreferenceDialog =
            ListPreferenceDialog().apply {
                arguments = bundleOf("key" to key).apply {
                    // Null arguments stay out of the bundle, so onCreate falls back to the stored
                    // value and onCreateDialogView falls back to the default view.
                    checkedIndex?.let { putInt(ARG_CHECKED, it) }
                    layout?.let { putInt(ARG_LAYOUT, it) }
                }
            }
    }
}
