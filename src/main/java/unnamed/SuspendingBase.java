/*
 * Abstract AbstractSuspending subclass whose sole constructor ignores its marker argument and
 * passes null upward.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SuspendingBase extends AbstractSuspending {
    public SuspendingBase(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }
}
