/*
 * Reads and writes the JSON null element. Its descriptor carries the JsonNull serial name and an
 * enum kind with no columns. Decoding accepts only a null literal and returns the shared
 * JsonNullElement. Encoding ignores the value passed in and always writes null.
 */
package unnamed;

import kotlinx.serialization.json.internal.JsonDecodingException;

public final class JsonNullSerializer implements Serializer {
    public static final DescriptorImpl descriptor = ColumnUtil.buildDescriptor("kotlinx.serialization.json.JsonNull", EnumSerialKind.INSTANCE, new Column[0]);
    public static final JsonNullSerializer instance = new JsonNullSerializer();

    @Override
    public final Object deserialize(EnumValue enumValue) {
        AndroidUtils.asJsonDecoder(enumValue);
        // A not-null mark means real data follows, so anything other than a literal null is
        // rejected before any input is consumed.
        if (enumValue.decodeNotNullMark()) {
            throw new JsonDecodingException("Expected 'null' literal");
        }
        enumValue.decodeNull();
        return JsonNullElement.INSTANCE;
    }

    @Override
    public final Column getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AndroidUtils.asJsonEncoder(encoder);
        // The obj argument is never read; every JSON null serializes the same way.
        encoder.encodeNull();
    }
}
