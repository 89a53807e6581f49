/*
 * Callback contract for a StateItem's attach, update, detach, finish and error events.
 * dispatchAttach simply forwards to onAttach.
 */
package unnamed;

public interface LifecycleListener {
    public void onAttach(StateItem StateItem);
    public void onUpdate(StateItem StateItem);
    public void onDetach();
    public void onFinish();
    public void onError(StateItem StateItem);

    default void dispatchAttach(StateItem StateItem) {
        this.onAttach(StateItem);
    }
}
