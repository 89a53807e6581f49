/*
 * Adds a debug-menu action that launches the subscription feedback sheet through an
 * activity-result launcher whose callback ignores the result. On each resume the observer replaces
 * the companion-held item, which is shared across instances, and records it as its own. On destroy
 * the item is removed only if it is still that record, and the record is cleared either way.
 * createDialogConfig builds the sheet anew each time the action runs.
 */
package com.zenrolio.calculator.resources.decimal.free.subscription

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogImage
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.DebugMenuCategories
import unnamed.DebugSettings
import unnamed.UsageLogger as EventLogger
import unnamed.Item
import unnamed.SubscriptionFeedbackBehavior
import unnamed.SubscriptionStore

internal class SubscriptionFeedbackBehaviorFree(
    context: Context,
    val appContext: Context,
    val subscriptionStore: SubscriptionStore,
    private val eventLogger: EventLogger,
    private val themeResId: Int,
) : SubscriptionFeedbackBehavior {
    /**
     * The cast throws unless the given context is an AppCompatActivity.
     */
    private val activity = context as AppCompatActivity
    /**
     * Registration is only allowed before the activity reaches STARTED, so this object must be
     * built during the activity's creation.
     */
    val resultLauncher = activity.registerForActivityResult(
        InteractionDialog.DialogResultContract(),
    ) { }

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var ownItem: Item? = null

            override fun onDestroy(owner: LifecycleOwner) {
                // The null check and identity test leave in place an item that a later-resumed
                // activity added.
                if (pendingDialog != null && pendingDialog === ownItem) {
                    pendingDialog?.let { DebugSettings.removeItem(DebugMenuCategories.DIALOGS, it) }
                    pendingDialog = null
                }
                // Cleared even when the item was left in place, so the observer keeps no stale
                // reference.
                ownItem = null
            }

            override fun onResume(owner: LifecycleOwner) {
                pendingDialog?.let { DebugSettings.removeItem(DebugMenuCategories.DIALOGS, it) }
                // Remove then add, with no null step between, so the field never points at a
                // removed item once onResume returns.
                pendingDialog = DebugSettings.addAction(
                    DebugMenuCategories.DIALOGS,
                    "Show Subscription Feedback Dialog",
                    null,
                ) { _, _ -> resultLauncher.launch(createDialogConfig()) }
                ownItem = pendingDialog
            }
        })
    }

    fun createDialogConfig(): InteractionDialogConfig {
        // Sheet with animation disabled, a send-feedback positive button and a no-thanks negative
        // button, styled with themeResId.
        val config = InteractionDialogConfig.ConfigBuilder(activity.getString(R.string.subscription_feedback_title))
            .setSheetPresentation()
            .setTheme(themeResId)
            .setImage(InteractionDialogImage(R.drawable.ic_feedback_request_daynight))
            .setMessage(activity.getString(R.string.subscription_feedback_message))
            .setPositiveButton(InteractionDialogButton(R.string.localization_send_feedback))
            .setNegativeButton(InteractionDialogButton(R.string.button_nothanks))
            .disableAnimation()
            .build()

        return config
    }

    companion object {
        private var pendingDialog: Item? = null
        /**
         * Ten days as a Duration, that is 240 hours or 864,000 seconds.
         */
        val feedbackDelay = 10.toDuration(DurationUnit.DAYS)
    }
}
