/*
 * Holds a query's input, mag and width for JSON. Output and format default to JSON and
 * image,plaintext when not given.
 */
package com.zenrolio.photocalc.wolfram

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WolframRequest(
        @Json(name = "input") val input: String,
        @Json(name = "mag") val mag: String,
        @Json(name = "width") val width: Int,
        @Json(name = "output") val output: String = "JSON",
        @Json(name = "format") val format: String = "image,plaintext"
)
