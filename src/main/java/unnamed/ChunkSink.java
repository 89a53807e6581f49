/*
 * Keeps timing state for a stream next to a reusable byte buffer, and offers static helpers that
 * read a big-endian int or a packed timestamp from raw bytes. writeHeader loads the shared
 * AppInfo.bytes into buffer, marks a pending write and rewinds the input, so the input is read
 * again from its start.
 */
package unnamed;

public final class ChunkSink {
    public final TimestampAdjuster clock;
    public long lastTimestampUs;
    public long firstTimestampUs;
    public long lastSyncUs;
    public final ParsableByteArray buffer;
    public boolean hasPendingWrite;
    public boolean hasSeekPoint;
    public boolean hasKeyFrame;

    public ChunkSink() {
        this.clock = new TimestampAdjuster(0L);
        // The three timestamps start at the same sentinel that readFrameTimestamp returns when it
        // cannot read a value.
        this.lastTimestampUs = -9223372036854775807L;
        this.firstTimestampUs = -9223372036854775807L;
        this.lastSyncUs = -9223372036854775807L;
        this.buffer = new ParsableByteArray();
    }

    public static int readBigEndianInt(final int offset, final byte[] data) {
        // Masking each byte with 255 stops sign extension. The bytes 01 02 03 04 give 0x01020304,
        // which is 16909060; four bytes must exist from offset.
        return (data[offset] & 255) << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8 | (data[offset + 3] & 255);
    }

    // Peeks nine header bytes, checks their marker bits and packs the timestamp bits spread over the first five bytes.
    public static long readFrameTimestamp(final ParsableByteArray audioFrame) {
        final int frameOrigin = audioFrame.position;
        if (audioFrame.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        final byte[] scr = new byte[9];
        audioFrame.readBytes(0, scr, 9);
        audioFrame.setPosition(frameOrigin);
        // Byte 0 must have its top two bits set to 01. Bit 2 of bytes 0, 2 and 4, bit 0 of byte 5
        // and the low two bits of byte 8 must all be set; any mismatch returns the sentinel.
        if ((long) (scr[0] & 196) != 68L || (long) (scr[2] & 4) != 4L || (long) (scr[4] & 4) != 4L || (long) (scr[5] & 1) != 1L || (long) (scr[8] & 3) != 3L) {
            return -9223372036854775807L;
        }
        // The seven pieces fill bits 0 to 32 with no gap and skip the marker bits, so the result
        // is at most 2^33 - 1.
        return ((long) ((long) (scr[0] & 56) >> 3) << 30) | ((long) (scr[0] & 3) << 28) | ((long) (scr[1] & 255) << 20) | ((long) (scr[2] & 248) >> 3 << 15) | ((long) (scr[2] & 3) << 13) | ((long) (scr[3] & 255) << 5) | ((long) (scr[4] & 248) >> 3);
    }

    public final void writeHeader(final ExtractorInput input) {
        final byte[] mpegAudioHeader = AppInfo.bytes;
        this.buffer.reset(mpegAudioHeader.length, mpegAudioHeader);
        this.hasPendingWrite = true;
        input.resetPosition();
    }
}
