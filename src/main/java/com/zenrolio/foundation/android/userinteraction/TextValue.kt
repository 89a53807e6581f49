/*
 * Parcelable UI text that is one of four forms: nothing, a string resource id, a resource id with
 * Serializable format arguments, or a raw CharSequence.
 */
package com.zenrolio.foundation.android.userinteraction

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

sealed interface TextValue : Parcelable {

    @Parcelize
    data object Empty : TextValue

    @Parcelize
    data class Res(
        val resId: Int
    ) : TextValue

    @Parcelize
    class Formatted<T: Serializable>(
        val resId: Int,
        vararg val args: T
    ) : TextValue

    @Parcelize
    data class Raw(
        val text: CharSequence
    ) : TextValue
}
