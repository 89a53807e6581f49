/*
 * Adds nothing to InstanceBase except one shared DEFAULT instance, built once when the class
 * loads.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultInstance2 extends InstanceBase {
    public static final DefaultInstance2 DEFAULT = new DefaultInstance2(null);

    public DefaultInstance2(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
