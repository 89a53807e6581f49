/*
 * Write side of serialization: one method per primitive kind, encodeNull and encodeUnit for
 * special values, beginStructure and encodeInlineElement returning a CompositeEncoder for nested
 * data, and encodeSerializableValue letting a Serializer drive the writes.
 */
package unnamed;

public interface Encoder {
    CompositeEncoder beginStructure(Column descriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeEnum(Column enumDescriptor, int index);

    void encodeFloat(float value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeNull();

    void encodeShort(short value);

    void encodeString(String value);

    void encodeUnit();

    CompositeEncoder encodeInlineElement(Column descriptor, int index);

    void encodeSerializableValue(Serializer serializer, Object obj);

    CallableBridge getSerializersModule();

    Encoder inlineDescriptor(Column descriptor);
}
