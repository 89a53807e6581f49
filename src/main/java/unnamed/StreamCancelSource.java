/*
 * Cancels one stream of a FramedConnection when run as a task.
 */
package unnamed;

import java.io.IOException;

public final class StreamCancelSource extends AbstractStream {
    public final FramedConnection connection;
    public final int streamId;
    public final BufferedSource source;
    public final int byteCount;

    public StreamCancelSource(String name, boolean cancelable, FramedConnection connection2, int i, BufferedSource source, int i2, boolean finished) {
        super(name, cancelable);
        this.connection = connection2;
        this.streamId = i;
        this.source = source;
        this.byteCount = i2;
    }

    @Override
    public final long read() {
        try {
            // the calls below may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            this.source.skip(this.byteCount);
            this.connection.writer.resetStream(this.streamId, StreamErrorCode.CANCEL);
            // The removal holds the connection's own lock, so it cannot interleave with other code
            // that synchronizes on the connection.
            synchronized (this.connection) {
                this.connection.pushRequests.remove(this.streamId);
            }
        } catch (IOException e) {
        }
        return -1L;
    }
}
