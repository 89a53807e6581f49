/*
 * Serializer for short arrays built on ListTypeAdapter, with one shared instance around
 * ShortSerializer. Encoding writes elements by index. Decoding appends each element to a
 * ShortArrayBuilder created by wrap.
 */
package unnamed;

public final class ShortArrayCodec2 extends ListTypeAdapter {
    public static final ShortArrayCodec2 instance = new ShortArrayCodec2(ShortSerializer.INSTANCE);

    public ShortArrayCodec2(Serializer serializer) {
        super(serializer);
    }

    @Override
    public final Object wrap(Object object) {
        short[] arrs = (short[]) object;
        arrs.getClass();
        return new ShortArrayBuilder(arrs, null);
    }

    @Override
    public final void writeElements(ElementEncoder encoder, Object object, int n) {
        short[] arrs = (short[]) object;
        encoder.getClass();
        arrs.getClass();
        for (int i = 0; i < n; i++) {
            encoder.writeShort(this.descriptor, i, arrs[i]);
        }
    }

    @Override
    public final Object newEmpty() {
        return new short[0];
    }

    @Override
    public final int size(Object object) {
        short[] arrs = (short[]) object;
        arrs.getClass();
        return arrs.length;
    }

    @Override
    public final void readElement(FieldCodec decoder, int n, Object object) {
        ShortArrayBuilder builder = (ShortArrayBuilder) object;
        builder.getClass();
        short decodeShort = decoder.readShort(this.descriptor, n);
        // Capacity is ensured before the write at size, which then advances.
        PrimitiveArrayBuilder.ensureCapacity(builder);
        builder.buffer[builder.size++] = decodeShort;
    }
}
