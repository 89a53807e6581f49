/*
 * Map serializer registered under the Kotlin HashMap name, built from key and value serializers.
 */
package unnamed;

public final class HashMapSerializer extends MapSerializerBase {
    public HashMapSerializer(Column keySerializer, Column valueSerializer) {
        super("kotlin.collections.HashMap", keySerializer, valueSerializer, null);
    }
}
