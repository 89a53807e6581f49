/*
 * Serializer for HashMap values, built from a key serializer and a value serializer whose
 * descriptors are combined into one map descriptor. The remaining overrides create an empty
 * HashMap, report sizes and iterate over the map's entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MapSerializer extends SerializerBase {
    public final HashMapSerializer descriptor;

    public MapSerializer(Serializer keySerializer, Serializer valueSerializer) {

        super(keySerializer, valueSerializer, null);
        // Both element serializers must be non-null, because getClass() throws
        // NullPointerException otherwise.
        keySerializer.getClass();
        valueSerializer.getClass();
        this.descriptor = new HashMapSerializer(keySerializer.getDescriptor(), valueSerializer.getDescriptor());
    }

    @Override
    public final Column getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object createEmpty() {
        return new HashMap();
    }

    @Override
    public final int encodedSize(Object obj) {
        HashMap hashMap = (HashMap) obj;
        hashMap.getClass();
        // Returns twice the entry count, one slot for each key and each value; for example, 3
        // entries give 6.
        return hashMap.size() * 2;
    }

    @Override
    public final Iterator iterator2(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.entrySet().iterator();
    }

    @Override
    public final int size(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.size();
    }

    @Override
    public final Object unwrap(Object obj) {
        throw null;
    }

    @Override
    public final Object copy(Object obj) {
        HashMap hashMap = (HashMap) obj;
        hashMap.getClass();
        // Returns the given map itself after the null check.
        return hashMap;
    }
}
