/*
 * Single-method source of the current WorkState.
 */
package unnamed;

public interface StateProvider {
    public WorkState getState();
}
