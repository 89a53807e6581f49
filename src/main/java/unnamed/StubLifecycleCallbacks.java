/*
 * A final StateItem.Listener subclass that only calls the superclass constructor and adds nothing.
 */
package unnamed;

public final class StubLifecycleCallbacks extends StateItem.Listener {
    public StubLifecycleCallbacks() {
        super();
    }
}
