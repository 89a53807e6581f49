/*
 * Converts Pod to and from JSON with Moshi. fromJson reads id, title, numsubpods, subpods and
 * position, skipping any other key. It throws unexpectedNull on an explicit null, or
 * missingProperty after the object ends if a key never appeared, so all five are required. The
 * subpods array goes to a List<SubPod> adapter resolved from the same Moshi instance. numSubPods
 * is not checked against the list's length. toJson writes the five keys in the same order they are
 * read.
 */
package com.zenrolio.photocalc.wolfram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PodJsonAdapter(moshi: Moshi) : JsonAdapter<Pod>() {

    /**
     * The position in this list is the branch number used in fromJson.
     */
    private val options = JsonReader.Options.of("id", "title", "numsubpods", "subpods", "position")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * One adapter serves both numsubpods and position.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "numSubPods")

    private val subPodsAdapter = moshi.adapter<List<SubPod>>(
        Types.newParameterizedType(List::class.java, SubPod::class.java),
        emptySet(),
        "subPods")

    override fun fromJson(reader: JsonReader): Pod {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var numSubPods: Int? = null
        var subPods: List<SubPod>? = null
        var position: Int? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> numSubPods = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("numSubPods", "numsubpods", reader)

                3 -> subPods = subPodsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subPods", "subpods", reader)

                4 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
            }
        }
        reader.endObject()

        // Each required value is checked here, once the whole object has been consumed.
        return Pod(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            numSubPods = numSubPods ?: throw Util.missingProperty("numSubPods", "numsubpods", reader),
            subPods = subPods ?: throw Util.missingProperty("subPods", "subpods", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Pod?) {
        // A null Pod is rejected unless the adapter is wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("numsubpods")
        intAdapter.toJson(writer, value.numSubPods)
        writer.name("subpods")
        subPodsAdapter.toJson(writer, value.subPods)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Pod)"
}
