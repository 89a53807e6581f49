/*
 * Feeds one ByteBuffer to Cronet as an upload body. read copies as many of the buffer's remaining
 * bytes as the destination can take, and the buffer's position carries over so the next read
 * continues there. rewind sets the position back to zero so Cronet can send again from the start.
 * getLength reports the limit, not the bytes remaining.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;
import kotlin.jvm.internal.Intrinsics;

public final class ByteBufferUploadProvider extends UploadDataProvider {
    public final ByteBuffer buffer;

    public ByteBufferUploadProvider(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override // org.chromium.net.UploadDataProvider
    public final long getLength() {
        return buffer.limit();
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void read(UploadDataSink sink, ByteBuffer destination) {
        if (destination.hasRemaining()) {
            int remaining = destination.remaining();
            ByteBuffer source = this.buffer;
            if (remaining >= source.remaining()) {
                destination.put(source);
            } else {
                // Copy only as many bytes as fit, then restore the original limit
                int limit = source.limit();
                int position = source.position();
                ((Buffer) source).limit(destination.remaining() + position);
                destination.put(source);
                ((Buffer) source).limit(limit);
            }
            // The false argument tells the sink that this chunk is not the last one.
            sink.onReadSucceeded(false);
            return;
        }
        // Cronet must hand over a destination with room, or this throws IllegalStateException.
        Intrinsics.throwIllegalState("Cronet passed a buffer with no bytes remaining");
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void rewind(UploadDataSink sink) {
        ((Buffer) buffer).position(0);
        sink.onRewindSucceeded();
    }
}
