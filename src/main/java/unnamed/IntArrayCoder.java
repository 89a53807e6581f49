/*
 * Array coder for int[], built on PrimitiveArrayCoder with IntSerializer and shared through
 * INSTANCE. It reports array length and creates empty arrays and IntArrayBuilder instances. It
 * decodes one int per element index into a builder, and encodes the first n elements through an
 * ElementEncoder.
 */
package unnamed;

public final class IntArrayCoder extends PrimitiveArrayCoder {
    public static final IntArrayCoder INSTANCE = new IntArrayCoder(IntSerializer.INSTANCE);

    @Override
    public final int sizeOf(final Object v) {
        final int[] array = (int[]) v;
        array.getClass();
        return array.length;
    }

    @Override
    public final void writeElement(final FieldCodec decoder, final int n, final Object element) {
        final IntArrayBuilder builder = (IntArrayBuilder) element;
        builder.getClass();
        final int value = decoder.decodeIntElement(this.descriptor, n);
        // Growing the backing array first keeps the size++ store in bounds.
        ArrayBuilder.ensureCapacity(builder);
        builder.elements[builder.size++] = value;
    }

    @Override
    public final Object builderOf(final Object v) {
        final int[] array = (int[]) v;
        array.getClass();
        return new IntArrayBuilder(array, null);
    }

    @Override
    public final Object newEmptyArray() {
        return new int[0];
    }

    @Override
    public final void writeArray(final ElementEncoder encoder, final Object o, final int n) {
        final int[] array = (int[]) o;
        encoder.getClass();
        array.getClass();
        // Only the first n elements are written, so n must not exceed the array length.
        for (int i = 0; i < n; ++i) {
            encoder.encodeIntElement(i, array[i], this.descriptor);
        }
    }

    public IntArrayCoder(final Serializer serializer) {
        super(serializer);
    }
}
