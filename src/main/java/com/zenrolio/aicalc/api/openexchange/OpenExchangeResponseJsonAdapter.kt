/*
 * Converts OpenExchangeResponse to and from JSON by hand, passing each field to a Moshi adapter
 * that is built once in the constructor. fromJson reads the object's keys in any order into
 * nullable locals and then requires all three. toJson writes the same three keys in a fixed order,
 * so its output reads back through fromJson.
 */
package com.zenrolio.aicalc.api.openexchange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OpenExchangeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenExchangeResponse>() {

    /**
     * The index of each name is the branch number used in fromJson (0 timestamp, 1 base, 2 rates),
     * so reordering these names means renumbering the when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("timestamp", "base", "rates")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "timestamp"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "base"
    )

    /**
     * The map's value type uses boxed Double, because a generic type argument cannot be a
     * primitive.
     */
    private val mapAdapter: JsonAdapter<Map<String, Double>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Double::class.javaObjectType
        ),
        emptySet(),
        "rates"
    )

    override fun fromJson(reader: JsonReader): OpenExchangeResponse {
        var timestamp: Long? = null
        var base: String? = null
        var rates: Map<String, Double>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"base":"USD","x":1,"timestamp":5,"rates":{}} takes branch 1, then -1 to
            // skip x, then 0 and 2, so key order and unknown keys do not matter.
            when (reader.selectName(options)) {
                // A key that is present with a null value fails at once with unexpectedNull,
                // unlike a missing key, which fails only after the loop.
                0 -> timestamp =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp",
                        "timestamp",
                        reader
                    )
                1 -> base =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "base",
                        "base",
                        reader
                    )
                2 -> rates =
                    mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rates",
                        "rates",
                        reader
                    )
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each field must have appeared at least once, or missingProperty names the absent key; a
        // repeated key just overwrites the earlier value.
        return OpenExchangeResponse(
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            base = base ?: throw Util.missingProperty("base", "base", reader),
            rates = rates ?: throw Util.missingProperty("rates", "rates", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: OpenExchangeResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("base")
        stringAdapter.toJson(writer, value.base)
        writer.name("rates")
        mapAdapter.toJson(writer, value.rates)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OpenExchangeResponse)"
}
