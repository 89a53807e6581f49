/*
 * Reads camera-motion samples and hands each 16-byte sample's three floats, with a stream-relative
 * time, to a listener set through handleMessage. render keeps reading until no sample is ready,
 * the buffer carries flag 4, or it has read about 100 ms past the playback position. Samples timed
 * before l, or read while no listener is set, are consumed but dropped. Position resets and
 * disabling tell the listener to reset.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {

    public final DecoderInputBuffer buffer = new DecoderInputBuffer(1);
    public BufferConsumer listener;
    public long lastSampleTimeUs;
    public final ParsableByteArray scratchData = new ParsableByteArray();
    public long streamOffsetUs;

    public CameraMotionRenderer() {
        super(6);
    }

    @Override
    public final int supportsFormat(Format format) {
        if ("application/x-camera-motion".equals(format.m)) {
            // Only the camera-motion MIME type gets a non-zero capability; every other format
            // reports 0.
            return RendererCapabilitiesUtil.create(4, 0, 0, 0);
        } else {
            return RendererCapabilitiesUtil.create(0, 0, 0, 0);
        }
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // Reads ahead up to 100,000 µs past positionUs; e.g. at positionUs 2,000,000 the loop
        // stops once a sample at 2,100,000 or later has been read.
        while (!q() && lastSampleTimeUs < positionUs + 100_000) {
            DecoderInputBuffer buffer = this.buffer;
            buffer.g();
            PlaybackHolder holder = this.c;
            holder.clear();
            // Goes on only when the read returns -4 and the buffer lacks flag 4. Any other outcome
            // breaks out until the next render call.
            if (z(holder, buffer, 0) == -4 && !buffer.f(4)) {
                long sampleTimeUs = buffer.f;
                lastSampleTimeUs = sampleTimeUs;
                boolean readingPositionChanged = sampleTimeUs < this.l;
                if (listener == null || readingPositionChanged) {
                    continue;
                }
                buffer.j();
                ByteBuffer data = buffer.d;
                float[] headOrientation;
                int sdkInt = AppInfo.SDK_INT;
                // A payload that is not exactly 16 bytes is skipped. A valid one holds a 4-byte
                // prefix and then three 4-byte values.
                if (data.remaining() != 16) {
                    headOrientation = null;
                } else {
                    byte[] dataArray = data.array();
                    int dataLimit = data.limit();
                    ParsableByteArray scratch = scratchData;
                    scratch.E(dataLimit, dataArray);
                    // Skips the 4-byte prefix. The array offset is added so a buffer backed by
                    // part of a larger array is read from its own start.
                    scratch.G(data.arrayOffset() + 4);
                    headOrientation = new float[3];
                    for (int i = 0; i < 3; i++) {
                        // Each int read is reinterpreted as the bits of a float.
                        headOrientation[i] = Float.intBitsToFloat(scratch.i());
                    }
                }
                if (headOrientation == null) {
                    continue;
                }
                // Subtracting the offset from onStreamChanged makes the time relative to the
                // current stream.
                listener.onMotion(headOrientation, sampleTimeUs - streamOffsetUs);
                continue;
            }
            break;
        }
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        // Message type 8 sets the listener; other types are ignored. A message object that is not
        // a BufferConsumer fails the cast.
        if (messageType == 8) {
            listener = (BufferConsumer) message;
        }
    }

    @Override
    public final void onDisable() {
        BufferConsumer listener = this.listener;
        if (listener != null) {
            listener.onReset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // Long.MIN_VALUE lets the next render read from the new position regardless of samples
        // read earlier.
        lastSampleTimeUs = Long.MIN_VALUE;
        BufferConsumer listener = this.listener;
        if (listener != null) {
            listener.onReset();
        }
    }

    @Override
    public final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        streamOffsetUs = offsetUs;
    }
}
