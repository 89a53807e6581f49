/*
 * Holder type with only a marker-taking constructor and no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaceholderHolder {
    public PlaceholderHolder(DefaultConstructorMarker marker) {
    }
}
