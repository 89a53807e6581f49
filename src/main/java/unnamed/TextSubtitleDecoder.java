/*
 * Decodes subtitle samples through a ByteDecoder using two input and two output buffers, each
 * input pre-sized to 1024 bytes. decode passes the input's bytes up to its limit to the parser,
 * resetting the parser first when asked. It then stores the parsed subtitle and timing in the
 * output buffer.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public final class TextSubtitleDecoder extends SimpleDecoderBase implements TimedSubtitleDecoder {
    public final ByteDecoder subtitleParser;

    public TextSubtitleDecoder(String str, ByteDecoder parser) {
        super(new SubtitleInput[2], new SubtitleOutput[2]);
        int bufferCount = this.availableInputBufferCount;
        DecoderInputBuffer[] decoderInputBufferArr = this.availableInputBuffers;
        // All input buffers must still be free at construction, before each one is sized.
        Assertions.checkState(bufferCount == decoderInputBufferArr.length);
        for (DecoderInputBuffer decoderInputBuffer : decoderInputBufferArr) {
            decoderInputBuffer.ensureSpaceForWrite(1024);
        }
        this.subtitleParser = parser;
    }

    @Override
    public final void setPositionUs(long positionUs) {
    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        return new SubtitleInput();
    }

    @Override
    public final DecoderOutput createOutputBuffer() {
        return new ReleasableSubtitleOutput(this);
    }

    @Override
    public final DecoderException createUnexpectedDecodeException(Throwable th) {
        return new SubtitleDecoderException("Unexpected decode error", th);
    }

    @Override
    public final DecoderException decode(DecoderInputBuffer decoderInputBuffer, DecoderOutput output, boolean reset) {
        SubtitleInput inputBuffer = (SubtitleInput) decoderInputBuffer;
        SubtitleOutput outputBuffer = (SubtitleOutput) output;
        try {
            // Keeps the checked catch below valid whatever the parser declares.
            if (false) {
                throw (SubtitleDecoderException) null;
            }
            ByteBuffer byteBuffer = inputBuffer.data;
            byteBuffer.getClass();
            // Parses bytes 0 through limit - 1 of the backing array, so the buffer must be
            // array-backed or array() throws.
            byte[] bytes = byteBuffer.array();
            int limit = byteBuffer.limit();
            ByteDecoder parser = this.subtitleParser;
            if (reset) {
                // When reset is true, the parser's earlier state is cleared before this sample is
                // parsed.
                parser.reset();
            }
            SubtitleData subtitleData = parser.decode(0, bytes, limit);
            long timeUs = inputBuffer.timeUs;
            long subsampleOffsetUs = inputBuffer.subsampleOffsetUs;
            outputBuffer.timeUs = timeUs;
            outputBuffer.subtitle = subtitleData;
            // Long.MAX_VALUE is replaced by timeUs: timeUs 5000000 with that offset stores
            // 5000000.
            if (subsampleOffsetUs == Long.MAX_VALUE) {
                subsampleOffsetUs = timeUs;
            }
            outputBuffer.subsampleOffsetUs = subsampleOffsetUs;
            outputBuffer.shouldBeSkipped = false;
            // Success returns null; a SubtitleDecoderException is returned rather than thrown.
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }
}
