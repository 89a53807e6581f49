/*
 * Holds one DefaultView instance created at class initialization; the Companion built there is
 * discarded.
 */
package unnamed;

public abstract class ServiceHolder {
   public static final DefaultView service;

   static {
      new ServiceHolder.Companion(null);
      service = new DefaultView();
   }

   public static final class Companion {
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      }
   }
}
