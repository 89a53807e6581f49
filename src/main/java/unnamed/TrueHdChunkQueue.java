/*
 * Merges consecutive TrueHD chunks into one sample once a sync frame has been found. sniffHeader
 * must detect that frame first, because queueChunk ignores chunks until it does. Each queued chunk
 * adds its size to a running total. flush writes the group's metadata, either automatically at 16
 * chunks or when the caller invokes it.
 */
package unnamed;

import java.io.IOException;

public final class TrueHdChunkQueue {
    public int chunkFlags;
    public int chunkQueueIndex;
    public boolean foundSyncframe;
    public final byte[] header = new byte[10];
    public int lastChunkEnd;
    public long startTimeUs;
    public int totalSize;

    public final void flush(TrackOutput output, ByteArrayKey Companion) {
        int size = this.chunkQueueIndex;
        // Nothing is written when no chunks are queued.
        if (size > 0) {
            output.sampleMetadata(this.startTimeUs, this.chunkFlags, this.totalSize, this.lastChunkEnd, Companion);
            this.chunkQueueIndex = 0;
        }
    }

    public final void sniffHeader(ExtractorInput input) throws IOException {
        if (!this.foundSyncframe) {
            // first marks the 0xBB sync variant, then holds the derived sample count
            int sampleCount = 0;
            byte[] header = this.header;
            input.peekFully(0, header, 10);
            input.resetPeekPosition();
            // Bytes 4 to 6 must equal fixed values, and byte 7 must match ignoring its low bit.
            if (header[4] == -8 && header[5] == 114 && header[6] == 111) {
                byte rateByte = header[7];
                if ((rateByte & 254) == 186) {
                    if ((rateByte & 255) == 187) {
                        sampleCount = 1;
                    }
                    // Bits 4 to 6 give a shift k, read from byte 9 if sampleCount was set to 1 and
                    // from byte 8 otherwise. The count is 40 << k, e.g. 160 for k = 2. It is never
                    // zero, so any header that passes the checks sets foundSyncframe.
                    sampleCount = 40 << (header[sampleCount != 0 ? 9 : 8] >> 4 & 7);
                }
            }
            if (sampleCount != 0) {
                this.foundSyncframe = true;
            }
        }
    }

    public final void queueChunk(TrackOutput est, long timeUs, int flags, int size, int offset, ByteArrayKey Companion) {
        boolean contiguous;
        if (this.lastChunkEnd <= size + offset) {
            contiguous = true;
        } else {
            contiguous = false;
        }
        Assertions.checkState(contiguous, "TrueHD chunk samples must be contiguous in the sample queue.");
        if (this.foundSyncframe) {
            int chunkQueueIndex = this.chunkQueueIndex;
            this.chunkQueueIndex = chunkQueueIndex + 1;
            // The first chunk of a group fixes the sample's start time and flags and restarts the
            // size total.
            if (chunkQueueIndex == 0) {
                this.startTimeUs = timeUs;
                this.chunkFlags = flags;
                this.totalSize = 0;
            }
            this.totalSize += size;
            this.lastChunkEnd = offset;
            if (this.chunkQueueIndex >= 16) {
                flush(est, Companion);
            }
        }
    }
}
