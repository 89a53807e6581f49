/*
 * Holds eagerly created shared instances: one of this class and one Helper.
 */
package unnamed;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();

    public static final Helper HELPER = new Helper();
}
