/*
 * Declares the operations of a loadable media period: preparing with a callback and position,
 * selecting tracks into sample streams, seeking, discarding buffered data, reading discontinuities
 * and exposing track groups.
 */
package unnamed;

public interface MediaPeriodHandle extends SequenceableLoader {
    long selectTracks(TextContent[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
                                      boolean[] streamResetFlags, long positionUs);

    long adjustSeekPosition(long positionUs, ByteRange seekRange);

    void maybeThrowError();

    long seekToPosition(long positionUs);

    void discardBuffer(long positionUs);

    long readDiscontinuity();

    void prepare(ListenerCallback callback, long positionUs);

    TrackGroupArray getTrackGroups();
}
