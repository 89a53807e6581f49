/*
 * Exposes one eagerly created instance of NoContextBase, built with a null constructor marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultConfig extends NoContextBase {
    public static final DefaultConfig instance = new DefaultConfig(null);

    public DefaultConfig(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
