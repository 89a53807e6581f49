/*
 * Encodes and decodes byte arrays element by element through the inherited descriptor. writeTo
 * emits the first i bytes of an array, and readInto decodes one byte at index i and appends it to
 * the builder that wrap creates around an existing array.
 */
package unnamed;

public final class ByteArrayCodec extends ListTypeAdapter {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteCodec.INSTANCE);

    @Override
    public void writeTo(ElementEncoder encoder, Object byteArray, int i) {
        byte[] bytes = (byte[]) byteArray;
        // Only indices 0 to i-1 are written, so i must not exceed the array length or the index
        // throws.
        for (int index = 0; index < i; index++) {
            encoder.writeByte(descriptor, index, bytes[index]);
        }
    }

    @Override
    public void readInto(FieldCodec readerContainer, int i, Object byteBuffer) {
        ByteArrayBuilder builder = (ByteArrayBuilder) byteBuffer;
        byte value = readerContainer.readByte(descriptor, i);
        // Capacity is ensured before the store, so the builder can grow first; the byte then goes
        // at position, which advances by one.
        ArrayBuilderSupport.ensureCapacity(builder);
        builder.buffer[builder.position] = value;
        builder.position++;
    }

    @Override
    public Object createEmpty() {
        return new byte[0];
    }

    @Override
    public int getSize(Object array) {
        byte[] bytes = (byte[]) array;
        return bytes.length;
    }

    @Override
    public Object wrap(Object byteArray) {
        byte[] bytes = (byte[]) byteArray;
        return new ByteArrayBuilder(bytes);
    }

    public ByteArrayCodec(ValueCodec elementCodec) {
        super(elementCodec);
    }
}
