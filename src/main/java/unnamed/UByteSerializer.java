/*
 * Serializes UByteValue as an inline kotlin.UByte whose descriptor wraps the byte serializer;
 * serialize unwraps the data byte and encodes it, and deserialize decodes one byte and wraps it
 * again.
 */
package unnamed;

public final class UByteSerializer implements Serializer {
  public static final UByteSerializer INSTANCE = new UByteSerializer();

  public static final InlineDescriptor descriptor = AndroidUtils.createLogger(ByteSerializer.INSTANCE, "kotlin.UByte");

  @Override
  public final Object deserialize(EnumValue encoder) {
    return new UByteValue(encoder.decodeInline(descriptor).decodeByte());
  }

  @Override
  public final void serialize(Encoder encoder, Object pair) {
    byte value = ((UByteValue) pair).data;
    encoder.inlineDescriptor(descriptor).encodeByte(value);
  }

  @Override
  public final Column getDescriptor() {
    return descriptor;
  }
}
