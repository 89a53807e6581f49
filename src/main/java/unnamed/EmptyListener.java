/*
 * LifecycleListener whose callbacks all have empty bodies, so a subclass overrides only the
 * callbacks it needs.
 */
package unnamed;

public class EmptyListener implements LifecycleListener {

    @Override
    public void onAttach(StateItem dispatcher) {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onUpdate(StateItem dispatcher) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError(StateItem dispatcher) {
    }

}
