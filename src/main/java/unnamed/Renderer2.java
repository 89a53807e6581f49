/*
 * Describes a media renderer that reports readiness and end state, renders at a position, exposes
 * its stream and name, and receives messages. By default, speed changes and reset do nothing, and
 * the timeout is 10000 microseconds whatever the arguments.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public interface Renderer2 extends MessageTarget {
    boolean isEnded();

    boolean isReady();

    void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

    TimedSource getStream();

    default void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }

    default void reset() {
    }

    default long getTimeoutUs(long positionUs, long elapsedMs) {
        return 10000L;
    }

    String getName();
}
