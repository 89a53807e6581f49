/*
 * Attaches one throwable to another as suppressed, calling the platform method from API 19 on and
 * the superclass fallback below that.
 */
package unnamed;

public class AddSuppressedStrategy extends SuppressionHelper {
   @Override
   public final void addSuppressed(Throwable cause, Throwable exception) {
      Integer sdkVersion = android.os.Build.VERSION.SDK_INT;
      if (sdkVersion == null || sdkVersion >= 19) {
         cause.addSuppressed(exception);
      } else {
         super.addSuppressed(cause, exception);
      }

   }
}
