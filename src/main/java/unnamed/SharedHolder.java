/*
 * Holds one SharedValue that is created once, during class initialization.
 */
package unnamed;

public abstract class SharedHolder {

    public static final SharedValue shared;

    static {
        shared = new SharedValue();

    }
}
