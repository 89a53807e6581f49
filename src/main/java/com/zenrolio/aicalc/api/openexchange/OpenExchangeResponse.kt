/*
 * Holds a parsed latest.json reply: a timestamp, a base code and a map from symbol to rate, made
 * Parcelable so it can travel in a Bundle.
 */
package com.zenrolio.aicalc.api.openexchange

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class OpenExchangeResponse(
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "base") val base: String,
    @Json(name = "rates") val rates: Map<String, Double>,
) : Parcelable
