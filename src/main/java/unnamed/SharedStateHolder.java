/*
 * Holds one SharedState, created when the class loads and shared through a static final field.
 */
package unnamed;

public abstract class SharedStateHolder {

    public static final SharedState sharedState = new SharedState();
}
