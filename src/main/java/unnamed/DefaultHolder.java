/*
 * Exposes one shared DefaultEntry, created once when the interface initialises.
 */
package unnamed;

public interface DefaultHolder {
   public static final DefaultEntry defaultInstance = new DefaultEntry();
}
