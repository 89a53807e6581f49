/*
 * A one-method contract that maps a work name to its WorkState.
 */
package unnamed;

public interface Resolver {
    WorkState resolve(String workName);
}
