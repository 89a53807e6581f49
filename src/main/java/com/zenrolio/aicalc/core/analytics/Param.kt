/*
 * Key-value pair; @RawValue makes the value parcel through writeValue, so unsupported types fail
 * at runtime.
 */
package com.zenrolio.aicalc.core.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Param<T : Any>(val key: String, val value: @RawValue T) : Parcelable
