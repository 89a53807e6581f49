/*
 * Holds the parcelable Event type, a name plus a list of typed parameters.
 */
package com.zenrolio.aicalc.core.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class Analytics {
    @Parcelize
    data class Event(val name: String, val parameters: List<Param<*>>) : Parcelable
}
