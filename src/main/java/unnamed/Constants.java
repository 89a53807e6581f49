/*
 * Holds a single int constant, DEFAULT, which is zero.
 */
package unnamed;

public final class Constants {

    public static final int DEFAULT = 0;
}
