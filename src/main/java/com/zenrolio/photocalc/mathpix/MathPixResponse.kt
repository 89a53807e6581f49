/*
 * Holds one decoded recognition reply, with every field nullable so a reply that lacks any key
 * still decodes, and is Parcelable so it can travel between Android components. findValue searches
 * the data list by type.
 */
package com.zenrolio.photocalc.mathpix

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MathPixResponse(
    @Json(name = "request_id")
    val requestId: String?,

    @Json(name = "image_width")
    val imageWidth: Int?,

    @Json(name = "image_height")
    val imageHeight: Int?,

    @Json(name = "is_printed")
    val isPrinted: Boolean?,

    @Json(name = "is_handwritten")
    val isHandwritten: Boolean?,

    @Json(name = "auto_rotate_confidence")
    val autoRotateConfidence: Double?,

    @Json(name = "auto_rotate_degrees")
    val autoRotateDegrees: Double?,

    @Json(name = "confidence")
    val confidence: Double?,

    @Json(name = "confidence_rate")
    val confidenceRate: Double?,

    @Json(name = "text")
    val text: String?,

    @Json(name = "html")
    val html: String?,

    @Json(name = "data")
    val data: List<DataPair>?
) : Parcelable {
    /**
     * Returns null when data is null or no entry has this type. If several entries share the type,
     * only the first one's value is returned.
     */
    fun findValue(
        type: String
    ) = data?.firstOrNull { it.type == type }?.value
}
