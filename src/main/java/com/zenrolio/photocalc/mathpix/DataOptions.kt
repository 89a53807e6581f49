/*
 * Holds four flags, all defaulting to true, that choose which extra formats a MathPix request asks
 * for; MathPixRequest embeds it as data_options.
 */
package com.zenrolio.photocalc.mathpix

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataOptions(
    @Json(name = "include_asciimath") val include_asciimath: Boolean = true,
    @Json(name = "include_latex") val include_latex: Boolean = true,
    @Json(name = "include_mathml") val include_mathml: Boolean = true,
    @Json(name = "include_svg") val include_svg: Boolean = true
)
