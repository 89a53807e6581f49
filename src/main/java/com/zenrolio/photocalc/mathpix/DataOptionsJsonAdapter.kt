/*
 * Converts DataOptions to and from a JSON object with Moshi, and one Boolean adapter reads and
 * writes all four keys. fromJson records in a bitmask which keys appeared. When any key is absent,
 * it builds the object through Kotlin's default-argument constructor so the missing flags take
 * their true defaults. That constructor is found by reflection once and then cached. toJson writes
 * all four keys in a fixed order.
 */
package com.zenrolio.photocalc.mathpix

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataOptions>() {
    /**
     * selectName returns a key's index in this list, so the when branches 0 to 3 must keep this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("include_asciimath", "include_latex",
        "include_mathml", "include_svg")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "include_asciimath")

    @Volatile
    private var constructorRef: Constructor<DataOptions>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DataOptions)"

    override fun fromJson(reader: JsonReader): DataOptions {
        // These start as false rather than null because, on the reflective path, unread values
        // still go to primitive boolean parameters, which cannot take null. The constructor
        // ignores them where the mask bit is set.
        var includeAsciimath: Boolean? = false
        var includeLatex: Boolean? = false
        var includeMathml: Boolean? = false
        var includeSvg: Boolean? = false
        // Each cleared bit marks a property read from JSON instead of using its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    includeAsciimath = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("include_asciimath", "include_asciimath", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    includeLatex = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("include_latex", "include_latex", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    includeMathml = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("include_mathml", "include_mathml", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    includeSvg = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("include_svg", "include_svg", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Keys that are not in the options list are skipped along with their values,
                    // so extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all four bits leaves 15.inv(), which is -16, so every flag came from JSON and
        // the plain constructor is enough. For example, input holding only include_latex false
        // gives mask -3, so the reflective path runs and the other three flags default to true.
        return if (mask0 == 15.inv()) {
            DataOptions(
                include_asciimath = includeAsciimath!!,
                include_latex = includeLatex!!,
                include_mathml = includeMathml!!,
                include_svg = includeSvg!!
            )
        } else {
            // The lookup result is cached. @Volatile makes a stored reference visible to other
            // threads, and concurrent first calls may each perform the lookup.
            val localConstructor: Constructor<DataOptions> = this.constructorRef ?:
            DataOptions::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    includeAsciimath,
                    includeLatex,
                    includeMathml,
                    includeSvg,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DataOptions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("include_asciimath")
        booleanAdapter.toJson(writer, value.include_asciimath)
        writer.name("include_latex")
        booleanAdapter.toJson(writer, value.include_latex)
        writer.name("include_mathml")
        booleanAdapter.toJson(writer, value.include_mathml)
        writer.name("include_svg")
        booleanAdapter.toJson(writer, value.include_svg)
        writer.endObject()
    }
}
