/*
 * Converts QueryResult to and from JSON with Moshi. fromJson requires success and numpods, and
 * throws unexpectedNull on a null value or missingProperty when a key is absent. pods is optional:
 * a missing key or an explicit null both leave it null. Unknown keys are skipped, and a repeated
 * key keeps its last value. toJson writes the three keys in a fixed order and rejects a null
 * QueryResult.
 */
package com.zenrolio.photocalc.wolfram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QueryResultJsonAdapter(moshi: Moshi) : JsonAdapter<QueryResult>() {

    private val options = JsonReader.Options.of("success", "numpods", "pods")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "numPods")

    /**
     * Requested as a nullable List<Pod>; each element is read by whatever Pod adapter Moshi
     * resolves.
     */
    private val podListAdapter =
        moshi.adapter<List<Pod>?>(
            Types.newParameterizedType(List::class.java, Pod::class.java),
            emptySet(),
            "pods")

    override fun fromJson(reader: JsonReader): QueryResult {
        reader.beginObject()
        var success: Boolean? = null
        var numPods: Int? = null
        var pods: List<Pod>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)

                1 -> numPods = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("numPods", "numpods", reader)

                // No null check here, unlike the other branches, so "pods": null is accepted.
                2 -> pods = podListAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // pods needs no missingProperty check because a null list is a valid value.
        return QueryResult(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            numPods = numPods ?: throw Util.missingProperty("numPods", "numpods", reader),
            pods = pods
        )
    }

    override fun toJson(writer: JsonWriter, value: QueryResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("numpods")
        intAdapter.toJson(writer, value.numPods)
        writer.name("pods")
        // The list is handed to podListAdapter as it is, including when it is null.
        podListAdapter.toJson(writer, value.pods)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QueryResult)"
}
