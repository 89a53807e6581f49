/*
 * Contract for reading typed values. Most readers take a Column or ArrayTypeDescriptor with an
 * int, message readers also take a Serializer and an object, and reset works per Column.
 */
package unnamed;

public interface FieldCodec {
    CallableBridge getDescriptor();

    boolean readBoolean(Column column, int i);

    byte readByte(ArrayTypeDescriptor descriptor, int i);

    char readChar(ArrayTypeDescriptor descriptor, int i);

    double readDouble(Column column, int i);

    EnumValue readEnum(ArrayTypeDescriptor descriptor, int i);

    float readFloat(Column column, int i);

    /**
     * Unlike the other Column readers, takes no int argument.
     */
    int readInt(Column column);

    long readLong(Column column, int i);

    Object readMessage(Column column, int i, Serializer serializer, Object obj);

    Object readMessageField(Column column, int i, Serializer serializer, Object obj);

    int readSize(Column column, int i);

    short readShort(ArrayTypeDescriptor descriptor, int i);

    String readString(Column column, int i);

    void reset(Column column);
}
