/*
 * Compresses everything written to it with a raw Deflater and frames the result as a gzip stream
 * on the delegate sink. A fixed 10-byte header is written at construction, deflated data during
 * writes, and a trailer at close. Each write first runs the input bytes through the CRC32 by
 * walking the source buffer's segments, and only then hands the same bytes to the DeflaterSink.
 * close finishes deflation, writes the CRC and input size, ends the deflater and closes the sink.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements Sink {
    public boolean closed;
    public final RealSink sink;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public final CRC32 crc;

    public GzipSink(Sink delegate) {
        delegate.getClass();
        sink = new RealSink(delegate);
        // Level -1 is the default compression level; nowrap true leaves out the zlib header and
        // checksum, which the gzip header and CRC here take the place of.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflaterSink(sink, this.deflater);
        crc = new CRC32();
        Buffer buffer = sink.buffer;
        buffer.writeShort(8075);
        buffer.writeByte(8);
        buffer.writeByte(0);
        buffer.writeInt(0);
        buffer.writeByte(0);
        buffer.writeByte(0);
    }

    @Override
    public final void close() {
        try {
            Deflater deflater = this.deflater;
            RealSink sink = this.sink;
            if (!closed) {
                // Only the first failure is kept; the later cleanup steps still run, so the
                // deflater and sink are released even when the trailer cannot be written.
                Throwable failure;
                try {
                    DeflaterSink deflaterSink = this.deflaterSink;
                    deflaterSink.deflater.finish();
                    deflaterSink.deflate(false);
                    sink.writeIntLe((int) this.crc.getValue());
                    // getBytesRead counts uncompressed input; the cast keeps its low 32 bits, that
                    // is, the size modulo 2^32.
                    sink.writeIntLe((int) deflater.getBytesRead());
                    failure = null;
                } catch (Throwable error) {
                    failure = error;
                }
                try {
                    deflater.end();
                } catch (Throwable error) {
                    if (failure == null) {
                        failure = error;
                    }
                }
                try {
                    sink.close();
                } catch (Throwable error) {
                    if (failure == null) {
                        failure = error;
                    }
                }
                // Set before rethrowing, so a second close does nothing even after a failure.
                closed = true;
                if (failure != null) {
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave a method with no throws clause, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void flush() {
        deflaterSink.flush();
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        source.getClass();
        if (byteCount >= 0) {
            if (byteCount == 0) {
                return;
            }
            Segment segment = source.head;
            segment.getClass();
            // The CRC reads the segments in place, before the bytes are handed on to the deflater
            // sink.
            long remaining = byteCount;
            while (remaining > 0) {
                int count = (int) Math.min(remaining, segment.limit - segment.pos);
                byte[] data = segment.data;
                int pos = segment.pos;
                crc.update(data, pos, count);
                remaining -= count;
                segment = segment.next;
                segment.getClass();
            }
            this.deflaterSink.write(source, byteCount);
            return;
        }
        // Negative counts are rejected, with the count in the message.
        RatingDebugPreferenceListener.failIllegalArgumentValue(Strings.concat(byteCount, "byteCount < 0: "));
    }

    @Override
    public final Timeout timeout() {
        return sink.delegate.timeout();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
