/*
 * Sample stream with no data behind it: it always reports ready, throws nothing from
 * maybeThrowError, skips zero samples, and answers every read with one fixed buffer flag and
 * result code.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class EmptySampleStream implements SampleStream {
    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int skipData(long positionUs) {
        return 0;
    }

    @Override
    public final int readData(PlaybackHolder playbackHolder, DecoderInputBuffer buffer, int readFlags) {
        buffer.a = 4;
        return -4;
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
