/*
 * Builds paywall titles from string resources by formatting the app name and the edition name into
 * the subscription title string.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.content.Context
import android.os.Parcelable
import com.zenrolio.calculator.freedecimal.R
import edition.AppEdition
import kotlinx.parcelize.Parcelize

/**
 * Gives a paywall its title.
 */
sealed interface TitleProvider : Parcelable

/**
 * The title "<app> <edition>", e.g. "Calculator Pro".
 */
@Parcelize
data class DefaultTitleProvider(
    val appNameResId: Int,
    val appEdition: AppEdition,
) : TitleProvider {
    /**
     * Both names are resolved in the given context before formatting, so they follow that
     * context's locale.
     */
    fun getTitle(context: Context): CharSequence = context.getString(
        R.string.subscription_title,
        context.getString(appNameResId),
        context.getString(appEdition.nameResId)
    )
}
