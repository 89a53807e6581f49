/*
 * Contract for a media stage: queue and dequeue buffers, set the position, flush and release.
 */
package unnamed;

public interface MediaSink {

    Object dequeueInput();

    Object dequeueOutput();

    void queueInput(final InputBuffer inputBuffer);

    void setPositionUs(final long positionUs);

    void flush();

    void release();
}
