/*
 * Reads and writes IntegrityRandom as a JSON object with the keys random and timestamp. fromJson
 * matches each name to an index in options and skips unknown keys. It throws if either field is
 * null or absent. toJson writes both fields and rejects a null value.
 */
package com.zenrolio.photocalc.integrity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IntegrityRandomJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntegrityRandom>() {
  /**
   * The order here fixes the branch numbers in fromJson: 0 is random and 1 is timestamp.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("random", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "random")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("IntegrityRandom").append(')')
    }

  public override fun fromJson(reader: JsonReader): IntegrityRandom {
    var random: String? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> random = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("random", "random",
            reader)
        1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fields are checked after endObject, so a key that is missing anywhere in the object is
    // reported. If a key appears twice, the later value is kept.
    return IntegrityRandom(
        random = random ?: throw Util.missingProperty("random", "random", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IntegrityRandom?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("random")
    stringAdapter.toJson(writer, value_.random)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
