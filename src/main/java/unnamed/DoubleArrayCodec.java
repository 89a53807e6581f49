/*
 * Adapts double[] values to a list codec. sizeOf reports the array length, and writeTo writes
 * elements one at a time through a FieldWriter. readInto appends each decoded double to the
 * DoubleListBuilder that toBuilder wraps around an array.
 */
package unnamed;

public final class DoubleArrayCodec extends ListTypeAdapter {
    public static final DoubleArrayCodec INSTANCE = new DoubleArrayCodec(DoubleFieldMeta.INSTANCE);

    @Override
    public final void readInto(FieldCodec fieldCodec, int i, Object obj) {
        DoubleListBuilder builder = (DoubleListBuilder) obj;
        double value = fieldCodec.readDouble(this.meta, i);
        // Grow the buffer before appending the decoded value
        ArrayBuilders.ensureCapacity(builder);
        // position is advanced after the store, so in this method it counts the values written so
        // far.
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object emptyArray() {
        return new double[0];
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] dArr = (double[]) obj;
        return new DoubleListBuilder(dArr);
    }

    @Override
    public final void writeTo(FieldWriter fieldWriter, Object obj, int i) {
        double[] dArr = (double[]) obj;
        // Only the first i elements are written; an i larger than the array length makes the
        // indexing throw.
        for (int i2 = 0; i2 < i; i2++) {
            fieldWriter.writeDouble(this.meta, i2, dArr[i2]);
        }
    }

    public DoubleArrayCodec(FieldMeta fieldMeta) {
        super(fieldMeta);
    }

    @Override
    public final int sizeOf(Object obj) {
        double[] dArr = (double[]) obj;
        return dArr.length;
    }
}
