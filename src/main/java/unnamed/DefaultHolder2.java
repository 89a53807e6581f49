/*
 * Holds one shared DefaultInstance built with a null argument.
 */
package unnamed;

public abstract class DefaultHolder2 {
    public static final DefaultInstance DEFAULT = new DefaultInstance(null);
}
