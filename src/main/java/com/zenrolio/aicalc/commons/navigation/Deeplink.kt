package com.zenrolio.aicalc.commons.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed parcelable set of two singletons, Calculator and Converter, so a when over it can be
 * exhaustive.
 */
sealed interface Deeplink : Parcelable {
    @Parcelize
    data object Calculator : Deeplink

    @Parcelize
    data object Converter : Deeplink
}
