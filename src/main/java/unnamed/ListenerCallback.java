/*
 * Receives either an error or an event.
 */
package unnamed;

public interface ListenerCallback {
    void onError(yh2 error);

    void onEvent(MediaPeriodHandle event);
}
