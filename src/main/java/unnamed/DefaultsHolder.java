/*
 * Holds one shared DefaultValues instance, created at class initialization.
 */
package unnamed;

public abstract class DefaultsHolder {
   public static final DefaultValues defaults = new DefaultValues();
}
