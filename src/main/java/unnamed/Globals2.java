/*
 * Holds a single GlobalState instance in a static field, created at class initialization.
 */
package unnamed;

public abstract class Globals2 {
    public static final GlobalState INSTANCE = new GlobalState();
}
