/*
 * Four loading phases; ordinals run from 0 for UNDEFINED to 3 for FINISHED.
 */
package unnamed;

public enum LoadingState {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED;

    private LoadingState() {
    }
}
