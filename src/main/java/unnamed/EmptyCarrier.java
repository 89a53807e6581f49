/*
 * Provides one shared EMPTY instance of ContextualBase, adding no fields or behavior of its own.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyCarrier extends ContextualBase {
    public static final EmptyCarrier EMPTY = new EmptyCarrier(null);

    public EmptyCarrier(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
