/*
 * Abstract bridge. Subclasses are set up with a field spec, report whether they are available, and
 * produce a Serializer for a StableKeyed target from a single value, an argument list or a string
 * key.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CallableBridge {

    public CallableBridge(DefaultConstructorMarker defaultConstructorMarker) {}

    public abstract void setup(FieldSpec fieldSpec);

    public abstract boolean isAvailable();

    public abstract Serializer invokeWithValue(StableKeyed fd, Object value);

    public abstract Serializer invokeWithArgs(StableKeyed fd, List args);

    public abstract Serializer invokeWithKey(StableKeyed fd, String key);
}
