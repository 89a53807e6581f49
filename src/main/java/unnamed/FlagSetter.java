/*
 * Single-method callback that stores a boolean under a string key.
 */
package unnamed;

public interface FlagSetter {
   void putBoolean(String key, boolean value);
}
