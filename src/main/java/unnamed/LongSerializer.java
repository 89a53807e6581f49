/*
 * Serializer for Long values, shared through INSTANCE. Reading asks the decoder for a long.
 * Writing takes any Number and encodes its longValue. The descriptor is a primitive named
 * kotlin.Long.
 */
package unnamed;

public final class LongSerializer implements Serializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", DefaultConfig.instance);

    @Override // unnamed.Serializer
    public Object deserialize(EnumValue enumValue) {
        return enumValue.decodeLong();
    }

    @Override // unnamed.Serializer
    public Column getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.Serializer
    public void serialize(ValueEncoder encoder, Object obj) {
        // Any Number is accepted: Integer 5 is written as 5L, and Double 2.9 is truncated to 2.
        encoder.encodeLong(((Number)obj).longValue());
    }
}
