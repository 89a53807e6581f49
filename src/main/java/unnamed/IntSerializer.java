/*
 * Singleton serializer for Int values, described under the name "kotlin.Int", so one shared
 * INSTANCE can be reused everywhere.
 */
package unnamed;

public final class IntSerializer implements v52 {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final k43 descriptor = new k43("kotlin.Int", e43.a);

    @Override
    public final Object deserialize(jq0 decoder) {
        return Integer.valueOf(decoder.o());
    }

    @Override
    public final qn3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(o51 encoder, Object obj) {
        // Any Number is accepted and narrowed by intValue, so a Double of 3.9 is written as 3.
        encoder.z(((Number) obj).intValue());
    }
}
