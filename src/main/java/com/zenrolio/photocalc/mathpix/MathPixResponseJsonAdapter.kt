/*
 * Converts MathPixResponse to and from JSON with Moshi. The constructor builds one adapter per
 * value type from the given Moshi instance, and the field properties reuse these adapters.
 * fromJson matches each key against a fixed name table and hands the value to the adapter for its
 * type, skipping keys it does not know. toJson writes all twelve keys back in one fixed order.
 */
package com.zenrolio.photocalc.mathpix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MathPixResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MathPixResponse>() {

    /**
     * The order of these names fixes the index that selectName returns, from 0 for request_id to
     * 11 for data. Any change here must be mirrored in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("request_id", "image_width",
        "image_height", "is_printed", "is_handwritten", "auto_rotate_confidence",
        "auto_rotate_degrees", "confidence", "confidence_rate", "text", "html", "data")

    /**
     * The request_id, text and html properties share this adapter. The last argument only names
     * the property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "requestId")

    /**
     * javaObjectType asks for the boxed Integer type. image_width and image_height share this
     * adapter.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "imageWidth")

    /**
     * is_printed and is_handwritten share this boxed Boolean adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "isPrinted")

    /**
     * The four Double properties, from auto_rotate_confidence to confidence_rate, share this
     * adapter.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "autoRotateConfidence")

    /**
     * A parameterized List<DataPair> type keeps the element type past erasure. Moshi resolves the
     * adapter for each DataPair element.
     */
    private val dataListAdapter: JsonAdapter<List<DataPair>?> =
        moshi.adapter<List<DataPair>?>(Types.newParameterizedType(List::class.java, DataPair::class.java),
        emptySet(), "data")

    /**
     * Any key that is absent stays null. If a key appears twice, the later value overwrites the
     * earlier one: "confidence":0.2 then "confidence":0.9 gives 0.9.
     */
    override fun fromJson(reader: JsonReader): MathPixResponse {
        var requestId: String? = null
        var imageWidth: Int? = null
        var imageHeight: Int? = null
        var isPrinted: Boolean? = null
        var isHandwritten: Boolean? = null
        var autoRotateConfidence: Double? = null
        var autoRotateDegrees: Double? = null
        var confidence: Double? = null
        var confidenceRate: Double? = null
        var text: String? = null
        var html: String? = null
        var data: List<DataPair>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the name in options, or -1 if the name is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    requestId = stringAdapter.fromJson(reader)
                }
                1 -> {
                    imageWidth = intAdapter.fromJson(reader)
                }
                2 -> {
                    imageHeight = intAdapter.fromJson(reader)
                }
                3 -> {
                    isPrinted = booleanAdapter.fromJson(reader)
                }
                4 -> {
                    isHandwritten = booleanAdapter.fromJson(reader)
                }
                5 -> {
                    autoRotateConfidence = doubleAdapter.fromJson(reader)
                }
                6 -> {
                    autoRotateDegrees = doubleAdapter.fromJson(reader)
                }
                7 -> {
                    confidence = doubleAdapter.fromJson(reader)
                }
                8 -> {
                    confidenceRate = doubleAdapter.fromJson(reader)
                }
                9 -> {
                    text = stringAdapter.fromJson(reader)
                }
                10 -> {
                    html = stringAdapter.fromJson(reader)
                }
                11 -> {
                    data = dataListAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed. skipName drops the name and skipValue drops its
                    // value, so the next hasNext starts at the following name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller that reads further continues after this object.
        reader.endObject()
        return MathPixResponse(
            requestId = requestId,
            imageWidth = imageWidth,
            imageHeight = imageHeight,
            isPrinted = isPrinted,
            isHandwritten = isHandwritten,
            autoRotateConfidence = autoRotateConfidence,
            autoRotateDegrees = autoRotateDegrees,
            confidence = confidence,
            confidenceRate = confidenceRate,
            text = text,
            html = html,
            data = data
        )
    }

    /**
     * A null response is rejected here. Null fields go through writer.nullValue, and the writer's
     * serializeNulls setting decides whether they are written or dropped.
     */
    override fun toJson(writer: JsonWriter, value_: MathPixResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request_id")
        stringAdapter.toJson(writer, value_.requestId)
        writer.name("image_width")
        intAdapter.toJson(writer, value_.imageWidth)
        writer.name("image_height")
        intAdapter.toJson(writer, value_.imageHeight)
        writer.name("is_printed")
        booleanAdapter.toJson(writer, value_.isPrinted)
        writer.name("is_handwritten")
        booleanAdapter.toJson(writer, value_.isHandwritten)
        writer.name("auto_rotate_confidence")
        doubleAdapter.toJson(writer, value_.autoRotateConfidence)
        writer.name("auto_rotate_degrees")
        doubleAdapter.toJson(writer, value_.autoRotateDegrees)
        writer.name("confidence")
        doubleAdapter.toJson(writer, value_.confidence)
        writer.name("confidence_rate")
        doubleAdapter.toJson(writer, value_.confidenceRate)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("html")
        stringAdapter.toJson(writer, value_.html)
        writer.name("data")
        dataListAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity 37 matches the result exactly: "GeneratedJsonAdapter(" has 21 characters,
     * "MathPixResponse" has 15 and ")" has 1.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("MathPixResponse").append(')')
    }
}
