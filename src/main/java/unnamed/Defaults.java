/*
 * Holds a single constant, DEFAULT_VALUE, equal to zero.
 */
package unnamed;

public final class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
