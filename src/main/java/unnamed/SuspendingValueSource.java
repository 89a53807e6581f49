package unnamed;

/**
 * awaitValue takes the caller's continuation, in the suspending-call style.
 */
public interface SuspendingValueSource {

    boolean isReady();

    Object awaitValue(Continuation2 continuation);

    void setValue(Object value);
}
