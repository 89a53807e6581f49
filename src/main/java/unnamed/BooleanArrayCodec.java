/*
 * Plugs boolean arrays into the generic primitive-array codec. While decoding, an array is turned
 * into a growable builder and each decoded boolean is appended to it. While encoding, the elements
 * are written one by one.
 */
package unnamed;

public final class BooleanArrayCodec extends PrimitiveArrayCodec {
    /**
     * A shared instance that decodes and encodes its elements through BooleanCodec.
     */
    public static final BooleanArrayCodec INSTANCE = new BooleanArrayCodec(BooleanCodec.INSTANCE);

    public BooleanArrayCodec(ElementCodec elementCodec) {
        super(elementCodec);
    }

    @Override
    public final int collectionSize(Object o) {
        boolean[] array = (boolean[]) o;
        return array.length;
    }

    @Override
    public final Object toBuilder(Object o) {
        boolean[] array = (boolean[]) o;
        return new BooleanListBuilder(array);
    }

    @Override
    public final void readElement(FieldCodec fieldCodec, int i, Object o) {
        BooleanListBuilder builder = (BooleanListBuilder) o;
        boolean booleanValue = fieldCodec.readBoolean(descriptor, i);
        int size = builder.position + 1;
        // ensureCapacity runs before the store, so the buffer has a slot at index position. Only
        // after the store is position moved forward by one.
        BuilderCapacity.ensureCapacity(builder);
        builder.buffer[builder.position] = booleanValue;
        builder.position = size;
    }

    @Override
    public final Object empty() {
        // Decoding an empty collection yields a new zero-length array.
        return new boolean[0];
    }

    @Override
    public final void writeContent(FieldWriter writer, Object o, int i) {
        boolean[] array = (boolean[]) o;
        // Only the first i elements are written, so i must not be larger than the array length.
        for (int index = 0; index < i; index++) {
            writer.writeBoolean(descriptor, index, array[index]);
        }
    }
}
