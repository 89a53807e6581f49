/*
 * Converts a SubPod to and from a JSON object with the keys img and plaintext, handing each value
 * to a Moshi adapter fetched once at construction. Reading makes one pass over the object, keeps
 * the last value seen for each key, skips any other key, and leaves a field null when its key is
 * absent. Writing always emits both keys.
 */
package com.zenrolio.photocalc.wolfram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubPodJsonAdapter(moshi: Moshi) : JsonAdapter<SubPod>() {

    /**
     * Indices here match the when branches in fromJson: 0 is img and 1 is plaintext.
     */
    private val options = JsonReader.Options.of("img", "plaintext")

    private val imageAdapter = moshi.adapter<Image>(Image::class.java, emptySet(), "image")
    private val plainTextAdapter = moshi.adapter<String>(String::class.java, emptySet(), "plainText")

    override fun fromJson(reader: JsonReader): SubPod {
        var image: Image? = null
        var plainText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = imageAdapter.fromJson(reader)
                1 -> plainText = plainTextAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubPod(
            image,
            plainText
        )
    }

    override fun toJson(writer: JsonWriter, value: SubPod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("img")
        imageAdapter.toJson(writer, value.image)
        writer.name("plaintext")
        plainTextAdapter.toJson(writer, value.plainText)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubPod)"
    }
}
