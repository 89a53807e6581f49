package unnamed;

/**
 * Told each time the history panel reaches a new state, with what caused it.
 */
public interface ExpandStateListener {
    void onStateChanged(ExpandState state, DragMode dragMode);
}
