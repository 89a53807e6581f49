package unnamed;

/**
 * Holds one SharedState, created at class initialization, for shared use.
 */
public abstract class Globals {
    public static final SharedState sharedInstance = new SharedState();
}
