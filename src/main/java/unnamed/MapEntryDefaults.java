/*
 * Holds the default protobuf map entry for string keys and EntryValueMessage values, with an empty
 * key and the message's default instance as defaults.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    public static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, EntryValueMessage.DEFAULT_INSTANCE);
}
