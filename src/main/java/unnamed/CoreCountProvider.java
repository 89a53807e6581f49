/*
 * Singleton whose getAvailableCores returns SdkExtensionUtils.getSdkExtensionVersion31 unchanged.
 */
package unnamed;

public final class CoreCountProvider {
   public static final CoreCountProvider instance = new CoreCountProvider();

   public final int getAvailableCores() {
      return SdkExtensionUtils.getSdkExtensionVersion31();
   }
}
