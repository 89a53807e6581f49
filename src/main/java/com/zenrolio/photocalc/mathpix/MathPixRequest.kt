/*
 * Holds a request body: the required src string, output formats defaulting to text, data and html,
 * and DataOptions with every flag on.
 */
package com.zenrolio.photocalc.mathpix

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MathPixRequest(
    @Json(name = "src") val src: String,
    @Json(name = "formats") val formats: List<String> = listOf("text", "data", "html"),
    @Json(name = "data_options") val data_options: DataOptions = DataOptions()
)
