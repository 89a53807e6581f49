/*
 * Converts Image to and from JSON with Moshi. fromJson matches each key against a fixed option
 * list, skips unknown keys, and throws on an explicit null. An int bit mask records whether
 * colorinvertable appeared. If it did, the normal constructor is called. If not, the synthetic
 * default-argument constructor is called through reflection with the mask, so Kotlin fills in the
 * default, and that constructor is cached after the first lookup. toJson always writes all four
 * keys in a fixed order.
 */
package com.zenrolio.photocalc.wolfram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {

    /**
     * The index of each name is the branch number in fromJson: src is 0, width 1, height 2,
     * colorinvertable 3.
     */
    private val options = JsonReader.Options.of("src", "width", "height", "colorinvertable")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sourceLink")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "width")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "colorInvertable")

    /**
     * Volatile so other threads see the cached constructor; if two threads race, both look it up
     * and store the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<Image>? = null

    override fun fromJson(reader: JsonReader): Image {
        // A set bit marks a parameter whose default should apply; starting at -1 sets every bit.
        var mask0 = -1
        reader.beginObject()
        var sourceLink: String? = null
        var width: Int? = null
        var height: Int? = null
        var colorInvertable = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> sourceLink = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sourceLink", "src", reader)

                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)

                // Bit 3 belongs to the fourth parameter: -1 and not 8 gives -9, the value tested
                // after the loop.
                3 -> {
                    colorInvertable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("colorInvertable", "colorinvertable", reader)
                    // Clears the bit of the defaulted colorInvertable parameter
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // -9: the defaulted parameter was present, so the primary constructor can be used
        if (mask0 == -9) {
            return Image(
                sourceLink = sourceLink ?: throw Util.missingProperty("sourceLink", "src", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader),
                colorInvertable = colorInvertable
            )
        }
        // Reached when colorinvertable was absent, e.g. {"src":"a","width":2,"height":3} leaves
        // mask at -1; only colorInvertable has a default, so the synthetic constructor sets it to
        // false.
        var localConstructor: Constructor<Image>? = cachedConstructor
        if (localConstructor == null) {
            // The signature is the four declared parameters, then the int mask, then the marker
            // type; null is passed for the marker.
            val localConstructor1: Constructor<Image> = Image::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            cachedConstructor = localConstructor1
            localConstructor = localConstructor1
        }
        // Required keys are checked only after the whole object is read, so a missing src throws
        // missingProperty rather than unexpectedNull.
        val source = sourceLink.let {
            it ?: throw Util.missingProperty("sourceLink", "src", reader)
        }
        val sourceWidth = width.let {
            it ?: throw Util.missingProperty("width", "width", reader)
        }
        val sourceHeight = height.let {
            it ?: throw Util.missingProperty("height", "height", reader)
        }
        return localConstructor.newInstance(source, sourceWidth, sourceHeight, colorInvertable, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        // Null is rejected here, so callers must wrap the adapter with nullSafe to write a null
        // Image.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("src")
        stringAdapter.toJson(writer, value.sourceLink)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("colorinvertable")
        booleanAdapter.toJson(writer, value.colorInvertable)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Image)"
}
