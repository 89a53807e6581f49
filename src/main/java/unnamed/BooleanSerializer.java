package unnamed;

/**
 * Serializer for {@code Boolean} values.
 */
public final class BooleanSerializer implements Serializer {

    /**
     * Holds no instance state, so the single shared instance is used everywhere.
     */
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    /**
     * Static and shared; getDescriptor always returns this object.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

    /**
     * Encodes a {@code Boolean} value.
     *
     * @param encoder The {@link Encoder} used to perform the encoding.
     * @param booleanValue The {@code Boolean} value to encode.
     */
    @Override
    public final void serialize(Encoder encoder, Object booleanValue) {
        // A null value fails on unboxing, and a value that is not a Boolean fails the cast.
        encoder.encodeBoolean(((Boolean) booleanValue).booleanValue());
    }

    /**
     * Decodes a {@code Boolean} value.
     *
     * @param decoder The {@link EnumValue} used to perform the decoding.
     * @return The decoded {@code Boolean} value.
     */
    @Override
    public final Object deserialize(EnumValue decoder) {
        // Boolean.valueOf returns the cached TRUE and FALSE instances.
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    /**
     * Retrieves the Column for this serializer, which describes the
     * structure of the {@code Boolean} type being serialized.
     *
     * @return The Column for Boolean serialization.
     */
    @Override
    public final Column getDescriptor() {
        return descriptor;
    }
}
