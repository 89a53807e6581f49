/*
 * Adds a THEMES debug action that shows the all-in-one promotion for new users, and applies the
 * all-in-one theme when a positive result arrives and the policy allows a theme change. Unlike the
 * dialog classes, the debug item and the collector job here belong to each instance. The observer
 * adds the item on create and, on destroy, removes the item and cancels the collector. isNewUser
 * stores its first answer in preferences, so later launches return that same answer.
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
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
import unnamed.UserType
import unnamed.UserTypeProvider
import unnamed.mapToDataIfResultPositive

internal class AllInOnePromotionForNewUser(
    context: Context,
    private val userTypeProvider: UserTypeProvider,
    val prefs: SharedPreferencesCache,
    val session: SessionProvider,
    val promotionSettings: ThemeManager,
    @param:StyleRes private val themeResId: Int,
    private val promotionPolicy: ObservableWrapper,
) {
    /**
     * Per instance, unlike the companion-held items of the feedback and sudoku classes.
     */
    private var pendingJob: Item? = null
    private var promotionJob: Job? = null
    private val activity = context as AppCompatActivity

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // A lifecycle dispatches onCreate once, so this removal only matters if the field
                // was already set.
                pendingJob?.let { DebugSettings.removeItem(DebugMenuCategories.THEMES, it) }
                pendingJob = null
                pendingJob = DebugSettings.addAction(
                    DebugMenuCategories.THEMES,
                    "Show All-in-one promotion (new user)",
                    "isNewUser=${isNewUser()}, isReturning=${isReturningUser()}, session=${(session as LaunchTracker).sessionNumber}",
                ) { activity, _ -> showPromotionDialog(activity) }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                pendingJob?.let { DebugSettings.removeItem(DebugMenuCategories.THEMES, it) }
                pendingJob = null
                // The collector runs in the process scope, so it would outlive this activity
                // unless cancelled here.
                promotionJob?.cancel()
                promotionJob = null
            }
        })
    }

    // Decided once, on first use, and remembered afterwards
    fun isNewUser(): Boolean {
        // contains rules out a missing key, so the false fallback in getBoolean is never the
        // answer for a stored flag.
        if (prefs.contains(IS_NEW_USER_KEY)) {
            return prefs.getBoolean(IS_NEW_USER_KEY, false)
        }
        // With no previous version recorded the user counts as new. For example, a first launch
        // stores true, and a later launch with previousVersion set still returns that stored true.
        val isNewUser = (session as LaunchTracker).previousVersion == null
        prefs.putBoolean(IS_NEW_USER_KEY, isNewUser)
        return isNewUser
    }

    fun isReturningUser(): Boolean {
        val userType = userTypeProvider.userType
        // Either returning type counts. Any other value, including a new or unknown type, gives
        // false.
        return userType == UserType.USER_RETURNING || userType == UserType.AUTO_RETURNING
    }

    fun showPromotionDialog(activity: Activity) {
        InteractionDialog.startDialog(
            activity,
            InteractionDialogConfig.ConfigBuilder(activity.getString(R.string.promotion_all_in_one_newuser_title))
                .setSheetPresentation()
                .setMessage(activity.getString(R.string.promotion_all_in_one_newuser_message))
                .setImage(InteractionDialogImage(R.drawable.ic_allinone_promotion_daynight))
                .setPositiveButton(InteractionDialogButton(R.string.promotion_all_in_one_newuser_button_primary))
                .setNegativeButton(InteractionDialogButton(R.string.promotion_all_in_one_newuser_button_secondary))
                .setTheme(themeResId)
                .disableAnimation()
                .build(),
        )

        // This collector lives in the process scope until the activity is destroyed. Every call
        // replaces the previous one, so only one is listening.
        promotionJob?.cancel()
        // onEach ignores the emitted value, so any positive result on the bus applies the theme,
        // whichever activity it came from.
        promotionJob = EventBus.events()
            .mapToDataIfResultPositive()
            .onEach {
                // The policy can veto the change even after a positive result.
                if (promotionPolicy.shouldThemeChange) {
                    promotionSettings.applyAllInOneTheme()
                }
            }
            .catch { }
            .launchIn(ProcessLifecycleOwner.get().lifecycleScope)
    }

    companion object {
        /**
         * Separate from the old-user class's key, so the two promotions cache their answers
         * independently.
         */
        private const val IS_NEW_USER_KEY = "allinone_promotion_new.is_new_user"
    }
}
