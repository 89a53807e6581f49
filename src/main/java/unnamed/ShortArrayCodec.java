/*
 * Serializes a ShortArrayValue as a list of shorts through the ListTypeAdapter hooks. Encoding
 * reads the wrapped short[] directly. Decoding goes through toBuilder, which wraps the values in a
 * ShortArrayBuilder, and then calls readElement once per element to append each decoded short.
 */
package unnamed;

public final class ShortArrayCodec extends ListTypeAdapter {
  public ShortArrayCodec(FieldMeta annotations) {
    super(annotations);
  }

  @Override
  public final int size(Object value) {
    return ((ShortArrayValue) value).values.length;
  }

  @Override
  public final Object emptyValue() {
    // A new zero-length array is built on every call.
    return new ShortArrayValue(new short[0]);
  }

  @Override
  public final Object toBuilder(Object array) {
    // The builder starts from the existing values, so elements read afterwards are appended after
    // them.
    return new ShortArrayBuilder(((ShortArrayValue) array).values, null);
  }

  @Override
  public final void readElement(FieldCodec input, int index, Object builder) {
    ShortArrayBuilder shortBuilder = (ShortArrayBuilder) builder;
    short value = input.readEnum(typeInfo, index).decodeShort();
    // Capacity is ensured before the write so that size never indexes past the end of the
    // buffer.
    ArrayBuilderBase.ensureCapacity(shortBuilder);
    shortBuilder.buffer[shortBuilder.size++] = value;
  }

  @Override
  public final void writeElements(StructureEncoder output, Object value, int size) {
    short[] array = ((ShortArrayValue) value).values;

    // The loop is bounded by the caller's size, not values.length, so a larger size throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < size; i++) {
      Encoder element = output.encodeInlineElement(typeInfo, i);
      short it = array[i];
      element.encodeShort(it);
    }
  }

  public static final ShortArrayCodec INSTANCE;

  static {
    // A single shared codec, built with ShortArrayDefaults.EMPTY as its field metadata.
    INSTANCE = new ShortArrayCodec(ShortArrayDefaults.EMPTY);
  }
}
