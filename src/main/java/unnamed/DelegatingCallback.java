/*
 * Forwards each event and its int argument unchanged to the wrapped DelayedTask's dispatch method.
 */
package unnamed;

public final class DelegatingCallback implements EventListener {
    public final DelayedTask delegate;

    public DelegatingCallback(DelayedTask delayedTask) {
        this.delegate = delayedTask;
    }

    @Override
    public final void onEvent(Event2 event, int i) {
        this.delegate.dispatch(event, i);
    }
}
