/*
 * Reads and writes WolframResponse as a JSON object whose only recognized key is queryresult,
 * passing its value to the QueryResult adapter taken from Moshi. Other keys are skipped on read,
 * and only that key is written.
 */
package com.zenrolio.photocalc.wolfram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WolframResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WolframResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("queryresult")

    private val queryResultAdapter: JsonAdapter<QueryResult> =
            moshi.adapter(QueryResult::class.java, emptySet(), "queryResult")

    override fun fromJson(reader: JsonReader): WolframResponse {
        var queryResult: QueryResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null value fails here. If the key appears twice, the later value
                    // replaces the earlier one.
                    queryResult = queryResultAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("queryResult", "queryresult", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end without ever reading queryresult fails here, so every parsed response
        // carries a non-null query result.
        return WolframResponse(
                queryResult = queryResult ?: throw Util.missingProperty("queryResult",
                        "queryresult", reader))
    }

    override fun toJson(writer: JsonWriter, value: WolframResponse?) {
        // Null is rejected, so callers that need nullable output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("queryresult")
        queryResultAdapter.toJson(writer, value.queryResult)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WolframResponse)"
    }
}
