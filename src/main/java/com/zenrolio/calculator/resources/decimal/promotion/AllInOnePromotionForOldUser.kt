/*
 * Adds a THEMES debug action that shows the all-in-one promotion for existing users. A positive
 * result applies the theme when the policy allows a change. If the collector ends without any
 * positive result, the policy is told that the promotion was declined. The debug item belongs to
 * each instance; it is added on create and removed on destroy. isNewUser follows the same
 * stored-first-answer rule as the new-user class, under its own key.
 */
package com.zenrolio.calculator.resources.decimal.promotion

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.annotation.StyleRes
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogImage
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import unnamed.DebugMenuCategories
import unnamed.DebugSettings
import unnamed.EventBus
import unnamed.Item
import unnamed.LaunchTracker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.ObservableWrapper
import unnamed.SharedPreferencesCache
import unnamed.SessionProvider
import unnamed.ThemeManager
import unnamed.mapToDataIfResultPositive

internal class AllInOnePromotionForOldUser(
    context: Context,
    val prefs: SharedPreferencesCache,
    private val session: SessionProvider,
    val promotionSettings: ThemeManager,
    @param:StyleRes private val themeResId: Int,
    private val nudge: AllInOnePromotionNudge,
    private val promotionPolicy: ObservableWrapper
) {
    private val activity = context as AppCompatActivity
    private var pendingJob: Item? = null

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                pendingJob?.let { DebugSettings.removeItem(DebugMenuCategories.THEMES, it) }
                pendingJob = null

                // Building the description calls isNewUser, which stores its answer on the first
                // call. That call throws unless session is a LaunchTracker.
                pendingJob = DebugSettings.addAction(
                    DebugMenuCategories.THEMES,
                    "Show All-in-one promotion (old user)",
                    "isNewUser=${isNewUser()}",
                ) { activity, _ -> showPromotionDialog(activity) }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                pendingJob?.let { DebugSettings.removeItem(DebugMenuCategories.THEMES, it) }
                pendingJob = null
            }
        })
    }

    // Decided once, on first use, and remembered afterwards
    fun isNewUser(): Boolean {
        if (prefs.contains(IS_NEW_USER_KEY)) {
            return prefs.getBoolean(IS_NEW_USER_KEY, false)
        }
        // A missing previous version marks the user as new, and that first answer stays in
        // preferences.
        val isNewUser = (session as LaunchTracker).previousVersion == null
        prefs.putBoolean(IS_NEW_USER_KEY, isNewUser)
        return isNewUser
    }

    fun showPromotionDialog(activity: Activity) {
        InteractionDialog.startDialog(
            activity,
            InteractionDialogConfig.ConfigBuilder(activity.getString(R.string.promotion_all_in_one_olduser_title))
                .setSheetPresentation()
                .setMessage(activity.getString(R.string.promotion_all_in_one_olduser_message))
                .setImage(InteractionDialogImage(R.drawable.ic_allinone_promotion_daynight))
                .setPositiveButton(InteractionDialogButton(R.string.button_try))
                .setNegativeButton(InteractionDialogButton(R.string.promotion_all_in_one_olduser_button_secondary))
                .setTheme(themeResId)
                .disableAnimation()
                .build(),
        )

        // A local flag, so each call tracks its own confirmation separately from earlier dialogs.
        var isConfirmed = false

        // The returned job is not kept. This collector ends only when the event flow completes or
        // the process scope is cancelled, and the activity's destruction does neither.
        EventBus.events()
            .mapToDataIfResultPositive()
            .onEach {
                // Set before the policy check, so a confirmation counts even when the theme is not
                // changed.
                isConfirmed = true

                if (promotionPolicy.shouldThemeChange) {
                    promotionSettings.applyAllInOneTheme()
                }
            }
            .catch { }
            .onCompletion {
                // onCompletion runs on normal end and on cancellation. For example, a flow that
                // ends after two non-positive results leaves isConfirmed false, which reports a
                // decline.
                if (!isConfirmed) {
                    promotionPolicy.onPromotionDeclined()
                }
            }
            .launchIn(ProcessLifecycleOwner.get().lifecycleScope)
    }

    companion object {
        /**
         * Separate from the new-user class's key, so each class keeps its own cached answer.
         */
        private const val IS_NEW_USER_KEY = "allinone_promotion_old.is_new_user"
    }
}
