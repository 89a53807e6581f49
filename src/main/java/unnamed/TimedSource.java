/*
 * Contract for a source with a duration and a settable State; isLive reports false unless an
 * implementation overrides it.
 */
package unnamed;

public interface TimedSource {
    long getDurationUs();

    State getState();
    void setState(State state);

    default boolean isLive() {
        return false;
    }
}
