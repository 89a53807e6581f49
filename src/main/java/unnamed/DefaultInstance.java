/*
 * Singleton subclass of SuspendingBase, created once through the marker constructor and exposed as
 * INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultInstance extends SuspendingBase {
   public static final DefaultInstance INSTANCE = new DefaultInstance(null);

   public DefaultInstance(DefaultConstructorMarker marker) {
      super(marker);
   }
}
