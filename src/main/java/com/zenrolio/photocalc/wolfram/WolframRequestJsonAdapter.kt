/*
 * Converts WolframRequest to and from a JSON object with the keys input, mag, width, output and
 * format. Reading fills nullable locals in one pass, skips unknown keys, rejects explicit nulls,
 * and then requires input, mag and width. A bit mask records which of the defaulted keys, output
 * and format, were seen. If both were seen, the data class constructor is called directly.
 * Otherwise a reflected default-argument constructor gives each absent one its declared default.
 * Writing always emits all five keys.
 */
package com.zenrolio.photocalc.wolfram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WolframRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WolframRequest>() {
    /**
     * Positions in this list are the indices that selectName returns, and the when branches in
     * fromJson match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("input",
            "mag",
            "width",
            "output",
            "format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "input")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    @Volatile
    private var constructorRef: Constructor<WolframRequest>? = null

    override fun fromJson(reader: JsonReader): WolframRequest {
        var input: String? = null
        var mag: String? = null
        var width: Int? = null
        var output: String? = null
        var format: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    input = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("input",
                            "input", reader)
                }
                1 -> {
                    mag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mag", "mag",
                            reader)
                }
                2 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                            "width", reader)
                }
                3 -> {
                    output = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("output",
                            "output", reader)

                    // Clears bit 3 (value 8), the position of output among the constructor
                    // parameters.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
                            "format", reader)

                    // Clears bit 4 (value 16) for format, the fifth constructor parameter.
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -25 is -1 with bits 3 and 4 cleared, that is, the inverse of 8 plus 16. So both output
        // and format were read, and the casts below cannot fail.
        if (mask == -25) {
            return WolframRequest(
                    input = input ?: throw Util.missingProperty("input", "input", reader),
                    mag = mag ?: throw Util.missingProperty("mag", "mag", reader),
                    width = width ?: throw Util.missingProperty("width", "width", reader),
                    output = output as String,
                    format = format as String
            )
        } else {
            // The default-argument constructor takes the five parameters plus the int mask and a
            // marker argument. It is looked up when first needed and kept in the volatile field
            // for later calls.
            val localConstructor: Constructor<WolframRequest> = this.constructorRef
                    ?: WolframRequest::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in mask tell the constructor which defaulted parameters to replace.
            // JSON with only input, mag and width leaves mask at -1, so output becomes JSON and
            // format becomes image,plaintext. JSON that also has output gives -9, so only format
            // is defaulted.
            return localConstructor.newInstance(
                    input ?: throw Util.missingProperty("input", "input", reader),
                    mag ?: throw Util.missingProperty("mag", "mag", reader),
                    width ?: throw Util.missingProperty("width", "width", reader),
                    output,
                    format,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WolframRequest?) {
        // Null is rejected. All five fields, defaults included, are then written in a fixed order.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("input")
        stringAdapter.toJson(writer, value.input)
        writer.name("mag")
        stringAdapter.toJson(writer, value.mag)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("output")
        stringAdapter.toJson(writer, value.output)
        writer.name("format")
        stringAdapter.toJson(writer, value.format)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WolframRequest)"
    }
}
