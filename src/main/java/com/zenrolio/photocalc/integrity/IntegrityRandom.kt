/*
 * A Moshi-mapped value holding a random string and a timestamp, both required in the JSON.
 */
package com.zenrolio.photocalc.integrity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class IntegrityRandom(
    @Json(name = "random") val random: String,
    @Json(name = "timestamp") val timestamp: Long
)
