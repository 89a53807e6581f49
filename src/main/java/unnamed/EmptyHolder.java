/*
 * Stateless class whose only constructor accepts and ignores a Kotlin DefaultConstructorMarker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyHolder {

    public EmptyHolder(DefaultConstructorMarker marker) {
    }
}
