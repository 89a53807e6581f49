/*
 * Abstract pair of hooks, onStart and onStop, for subclasses to implement.
 */
package unnamed;

public abstract class LifecycleCallbacks {

    public abstract void onStart();

    public abstract void onStop();

}
