/*
 * Declares a single getValue accessor that returns an untyped Object.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
