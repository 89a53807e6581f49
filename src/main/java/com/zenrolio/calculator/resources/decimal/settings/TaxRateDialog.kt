/*
 * A tax-rate editor that keeps the library's edit-text dialog behaviour and adds analytics for its
 * buttons. newInstance puts the preference key and the placement into the arguments. onClick lets
 * the base class handle the button first, then reads the placement back to log OK or Cancel.
 */
package com.zenrolio.calculator.resources.decimal.settings

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.preference.EditTextPreferenceDialogFragmentCompat
import unnamed.AnalyticsEvent
import unnamed.LogParam
import unnamed.Logger
import unnamed.PreferencesSource

class TaxRateDialog : EditTextPreferenceDialogFragmentCompat() {
    /**
     * The logger instance is read once, when the dialog object is created.
     */
    private val tracker = Logger.INSTANCE

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The base dialog records which button was pressed before the event is logged.
        super.onClick(dialog, which)

        val tracker = tracker
        // Only the negative and positive buttons log an event. The placement is read from the
        // arguments only then, and the cast throws if it is missing.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            val origin = requireArguments().getSerializable("placement") as PreferencesSource
            tracker.logEvent(
                AnalyticsEvent("SettingsTaxRateCancel", LogParam.create("placement", origin.analyticsName, null))
            )
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            val origin = requireArguments().getSerializable("placement") as PreferencesSource
            tracker.logEvent(
                AnalyticsEvent("SettingsTaxRateOk", LogParam.create("placement", origin.analyticsName, null))
            )
        }
    }

    companion object {
        /**
         * The key is stored under "key" for the base dialog. The placement is stored under
         * "placement" and read back in onClick.
         */
        fun newInstance(key: String, placement: PreferencesSource): TaxRateDialog {
            return TaxRateDialog().apply {
                arguments = bundleOf("key" to key, "placement" to placement)
            }
        }
    }
}
