/*
 * Converts MathPixRequest to and from JSON with Moshi. It hands src to a String adapter, formats
 * to a List<String> adapter and data_options to the DataOptions adapter that Moshi supplies.
 * fromJson records in a bitmask which of the defaulted keys appeared. If either is missing, it
 * calls Kotlin's default-argument constructor, found by reflection once and cached, so the missing
 * values take their declared defaults. src has no default and must be present.
 */
package com.zenrolio.photocalc.mathpix

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MathPixRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MathPixRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("src", "formats",
        "data_options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "src")

    /**
     * Types.newParameterizedType builds the generic List<String> type so that Moshi can resolve an
     * adapter for the list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "formats")

    private val dataOptionsAdapter: JsonAdapter<DataOptions> =
        moshi.adapter(DataOptions::class.java, emptySet(), "data_options")

    @Volatile
    private var constructorRef: Constructor<MathPixRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MathPixRequest)"

    override fun fromJson(reader: JsonReader): MathPixRequest {
        var src: String? = null
        var formats: List<String>? = null
        var dataOptions: DataOptions? = null
        // Each cleared bit marks a property read from JSON instead of using its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // src clears no bit because it has no default; its presence is checked only
                    // when the object is built.
                    src = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("src", "src",
                            reader)
                }
                1 -> {
                    formats = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formats",
                            "formats", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    dataOptions = dataOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_options",
                            "data_options", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 1 and 2 track defaults, so reading both formats and data_options yields
        // 6.inv(), which is -7, and the plain constructor runs. The casts hold because a bit is
        // cleared only after a non-null value is stored. For example, input holding only src
        // leaves the mask at -1, so both defaults apply.
        return if (mask0 == 6.inv()) {
            MathPixRequest(
                    src = src ?: throw Util.missingProperty("src", "src", reader),
                    formats = formats as List<String>,
                    data_options = dataOptions as DataOptions
            )
        } else {
            val localConstructor: Constructor<MathPixRequest> = this.constructorRef ?:
            MathPixRequest::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                DataOptions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Unread formats or dataOptions are passed as null, and their set mask bits make the
            // constructor substitute the declared defaults.
            localConstructor.newInstance(
                    src ?: throw Util.missingProperty("src", "src", reader),
                    formats,
                    dataOptions,
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value: MathPixRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("src")
        stringAdapter.toJson(writer, value.src)
        writer.name("formats")
        listOfStringAdapter.toJson(writer, value.formats)
        writer.name("data_options")
        dataOptionsAdapter.toJson(writer, value.data_options)
        writer.endObject()
    }
}
