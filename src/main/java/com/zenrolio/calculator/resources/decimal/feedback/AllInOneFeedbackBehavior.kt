/*
 * Adds a debug-menu action that opens the all-in-one feedback dialog as a bottom sheet through an
 * activity-result launcher. The constructor casts the context to an AppCompatActivity, registers
 * the launcher and adds a lifecycle observer. On each resume the observer calls
 * showFeedbackDialog, which swaps the shared debug item for a new one. The new item's description
 * reports the launch streak, whether the all-in-one theme family is active and whether the dialog
 * was already displayed. The item lives in a companion field shared by all instances. On destroy
 * an activity removes it only if it is still the item recorded at that activity's last resume.
 */
package com.zenrolio.calculator.resources.decimal.feedback

import android.content.Context
import androidx.annotation.StyleRes
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.ApplicationBase
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogImage
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.BaseCalculatorApplication
import unnamed.CalculatorThemeFamily
import unnamed.DataStoreHolder
import unnamed.DebugMenuCategories
import unnamed.DebugSettings
import unnamed.Item
import unnamed.UsageLogger as EventLogger

internal class AllInOneFeedbackBehavior(
    context: Context,
    val dataStore: DataStoreHolder,
    private val eventLogger: EventLogger,
    @param:StyleRes private val themeResId: Int,
) {
    /**
     * The cast throws unless the given context is an AppCompatActivity.
     */
    private val activity = context as AppCompatActivity
    /**
     * AndroidX only allows registerForActivityResult before the activity reaches STARTED, so this
     * class must be built early, for example in onCreate, or registration throws. The result
     * callback is empty, so the dialog's outcome is ignored here.
     */
    val resultLauncher = activity.registerForActivityResult(
        InteractionDialog.DialogResultContract(),
    ) { }

    companion object {
        /**
         * One slot shared by every instance, holding the item currently shown in the DIALOGS
         * category.
         */
        private var pendingDialog: Item? = null
    }

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Remembers which item this activity added, so onDestroy can compare by identity.
            private var ownItem: Item? = null

            override fun onResume(owner: LifecycleOwner) {
                // showFeedbackDialog runs before ownItem is set so ownItem captures the new item;
                // swapping the two lines would record the previous activity's item instead.
                showFeedbackDialog()
                ownItem = pendingDialog
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // A newer activity's item stays.
                if (pendingDialog !== ownItem) return
                pendingDialog?.let { DebugSettings.removeItem(DebugMenuCategories.DIALOGS, it) }
                pendingDialog = null
            }
        })
    }

    fun showFeedbackDialog() {
        val dataStoreReader = dataStore.preferences

        // Drops the previous entry before adding a new one, so repeated resumes don't pile up
        // copies of this action.
        pendingDialog?.let { DebugSettings.removeItem(DebugMenuCategories.DIALOGS, it) }

        // The streak is only read to build the debug description; the dialog itself does not
        // depend on it.
        val launchStreak = dataStoreReader.readInt(0, "ALL_IN_ONE_FEEDBACK_LAUNCH_STREAK")
        val application = ApplicationBase.getInstance() as BaseCalculatorApplication
        // trimIndent strips the shared leading whitespace, so the three lines start flush in the
        // debug text.
        val debugInfo = """
                Launch streak: $launchStreak/7
                All-in-one theme active: ${application.themePreferences.theme.family == CalculatorThemeFamily.ALL_IN_ONE}
                Already displayed: ${dataStoreReader.readBoolean("ALL_IN_ONE_FEEDBACK_DISPLAYED", false)}
            """.trimIndent()

        // The action builds a new config on every tap, so string and theme lookups happen at
        // launch time.
        pendingDialog = DebugSettings.addAction(
            DebugMenuCategories.DIALOGS,
            "Show All-in-one Feedback Dialog",
            debugInfo,
        ) { _, _ -> resultLauncher.launch(createDialogConfig()) }
    }

    fun createDialogConfig(): InteractionDialogConfig {
        // Sheet presentation with animation disabled, a send-feedback positive button and a
        // no-thanks negative button, styled with themeResId.
        val config = InteractionDialogConfig.ConfigBuilder(activity.getString(R.string.all_in_one_feedback_title))
            .setSheetPresentation()
            .setTheme(themeResId)
            .setImage(InteractionDialogImage(R.drawable.ic_feedback_request_daynight))
            .setMessage(activity.getString(R.string.all_in_one_feedback_message))
            .setPositiveButton(InteractionDialogButton(R.string.localization_send_feedback))
            .setNegativeButton(InteractionDialogButton(R.string.button_nothanks))
            .disableAnimation()
            .build()

        return config
    }
}
