/*
 * Adds a debug-menu action that shows a sudoku cross-promotion sheet and opens the sudoku game
 * when a matching positive result arrives on the event bus. On each resume the lifecycle observer
 * swaps the companion-held item for a new one and records it. On destroy the observer removes that
 * item only if it is still its own. showPromotionDialog starts the dialog directly, then starts a
 * collector in the activity's lifecycle scope, cancelling the one held in resultJob first.
 */
package com.zenrolio.calculator.resources.decimal.free.promotion

import android.content.Context
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.appcompat.app.AppCompatActivity
import unnamed.AlviTia
import unnamed.DebugMenuCategories
import unnamed.DebugSettings
import unnamed.EventBus
import unnamed.UsageLogger as EventLogger
import unnamed.GameType
import unnamed.Item
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.SharedPreferencesCache
import unnamed.SessionProvider
import unnamed.mapToDataIfResultPositive

internal class SudokuPromotionFree(
    context: Context,
    val prefs: SharedPreferencesCache,
    private val eventLogger: EventLogger,
    val session: SessionProvider,
    @param:StyleRes private val themeResId: Int,
): AlviTia {
    /**
     * The cast throws unless the given context is an AppCompatActivity.
     */
    val activity = context as AppCompatActivity
    /**
     * Holds the most recent event collector, so the next call to showPromotionDialog can cancel
     * it.
     */
    private var resultJob: Job? = null
    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var ownItem: Item? = null

            override fun onDestroy(owner: LifecycleOwner) {
                // A newer calculator's item stays.
                if (pendingJob !== ownItem) return
                pendingJob?.let { DebugSettings.removeItem(DebugMenuCategories.DIALOGS, it) }
                pendingJob = null
            }

            override fun onResume(owner: LifecycleOwner) {
                // Removing and clearing before adding keeps one entry for this action, even across
                // several calculators that resume in turn.
                pendingJob?.let { DebugSettings.removeItem(DebugMenuCategories.DIALOGS, it) }
                pendingJob = null
                pendingJob = DebugSettings.addAction(
                    DebugMenuCategories.DIALOGS,
                    "Show Sudoku Promotion",
                    null,
                ) { activity, _ -> showPromotionDialog(activity) }
                // Recorded after the add, so onDestroy compares against the item this calculator
                // actually created.
                ownItem = pendingJob
            }
        })
    }

    fun showPromotionDialog(activity: FragmentActivity) {
        InteractionDialog.startDialog(
            activity,
            InteractionDialogConfig.ConfigBuilder(activity.getString(R.string.cross_promo_sd_title))
                .setSheetPresentation()
                .setMessage(activity.getString(R.string.cross_promo_sd_message))
                .setImage(InteractionDialogImage(R.drawable.ic_sudoku_promo))
                .setPositiveButton(InteractionDialogButton(R.string.cross_promo_sd_button_play))
                .setTheme(themeResId)
                .disableAnimation()
                .build(),
        )

        // The collector runs in the activity's lifecycle scope, so it ends with the activity. Each
        // call replaces the previous collector.
        resultJob?.cancel()
        // Only values that pass mapToDataIfResultPositive reach onEach. The catch swallows any
        // upstream error, which ends this collector without a report.
        resultJob = EventBus.events()
            .mapToDataIfResultPositive()
            .onEach {
                // Compares the mapped value with the activity that showed the dialog, so results
                // that carry a different activity are ignored.
                if (it == activity) {
                    game.open(activity, eventLogger)
                }
            }
            .catch { }
            .launchIn(activity.lifecycleScope)
    }

    companion object {
        /**
         * The game this promotion opens, fixed for all instances.
         */
        private val game = GameType.SUDOKU

        /**
         * Shared by all instances, as the other dialogs' items are: each calculator that resumes
         * replaces the one item, so a relaunched calculator adds no second one.
         */
        private var pendingJob: Item? = null
    }
}
