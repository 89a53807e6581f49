/*
 * Contract for a serializer that exposes a descriptor, writes a value to an Encoder and reads one
 * back.
 */
package unnamed;

public interface Serializer {

    KSerializationLambdaMetafactory getDescriptor();

    void serialize(Encoder encoder, Object value);

    Object deserialize(EnumValue decoder);
}
