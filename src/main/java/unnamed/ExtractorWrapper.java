/*
 * Wraps a StreamExtractor so that its output passes through a DecodingStreamOutput built from a
 * DecoderFactory. read, sniff and release go straight to the delegate. init creates the decoding
 * output, keeps it in state and hands it to the delegate. Before the delegate seeks, seek resets
 * each track's subtitle decoder.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;

public class ExtractorWrapper implements StreamExtractor {
    public final StreamExtractor delegate;
    public final DecoderFactory payloadReaderFactory;
    /**
     * Null until init runs. A later init call replaces it, and seek reads it.
     */
    public DecodingStreamOutput state;

    public ExtractorWrapper(StreamExtractor extractor, DecoderFactory decoderFactory) {
        this.delegate = extractor;
        this.payloadReaderFactory = decoderFactory;
    }

    @Override
    public final StreamExtractor getUnderlyingExtractor() {
        return this.delegate;
    }

    @Override
    public final int read(StreamInput streamInput, SeekPosition seekPosition) throws IOException {
        return this.delegate.read(streamInput, seekPosition);
    }

    @Override
    public final boolean sniff(StreamInput streamInput) throws IOException {
        return this.delegate.sniff(streamInput);
    }

    @Override
    public final void seek(long position, long timeUs) {
        // If init has not run, state is null and only the delegate seeks.
        DecodingStreamOutput decodingOutput = this.state;
        if (decodingOutput != null) {
            SparseArray sparseArray = decodingOutput.trackOutputs;
            for (int i = 0; i < sparseArray.size(); i++) {
                ByteDecoder subtitleDecoder = ((SubtitleDecodingTrackOutput) sparseArray.valueAt(i)).subtitleDecoder;
                // Tracks without a subtitle decoder are skipped.
                if (subtitleDecoder != null) {
                    subtitleDecoder.reset();
                }
            }
        }
        this.delegate.seek(position, timeUs);
    }

    @Override
    public final void init(StreamOutput streamOutput) {
        // The delegate writes into the decoding output rather than the caller's StreamOutput, so
        // its track outputs pass through the subtitle decoders.
        DecodingStreamOutput decodingOutput = new DecodingStreamOutput(streamOutput, this.payloadReaderFactory);
        this.state = decodingOutput;
        this.delegate.init(decodingOutput);
    }

    @Override
    public final void release() {
        this.delegate.release();
    }
}
