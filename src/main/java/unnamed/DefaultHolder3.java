/*
 * Shared default instance built with no constructor-marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultHolder3 extends SuspendingBase {

    public static final DefaultHolder3 DEFAULT = new DefaultHolder3(null);

    public DefaultHolder3(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
