/*
 * Abstract base for a stream reader. Subclasses pull a timestamp and a payload out of a
 * ParsableByteArray. The base keeps the shared read position, timing values, state code and a
 * scratch builder, and resets them together.
 */
package unnamed;

import androidx.media3.common.ParserException;

public abstract class MediaExtractor {
    public TrackOutput trackOutput;
    public boolean seekPending;
    public boolean hasOutputFormat;
    public SeekableInput seeker;
    public ExtractorOutput extractorOutput;
    public long position;
    public long timeUs;
    public long targetTimeUs;
    public long pendingDuration;
    public int pendingState;
    public int state;

    public final OggPacketReader bitReader;
    public TaggedValueBuilder scratch;

    public MediaExtractor() {
        this.bitReader = new OggPacketReader();
        this.scratch = new TaggedValueBuilder();
    }

    public abstract long readTimestampUs(ParsableByteArray data);

    public abstract boolean readPayload(ParsableByteArray data, long position, TaggedValueBuilder mode) throws ParserException;

    public void setTargetTimeUs(long timeUs) {
        this.targetTimeUs = timeUs;
    }

    /**
     * A full reset replaces the scratch builder, rewinds position to 0 and sets state 0; otherwise
     * only the state becomes 1. Both paths set timeUs to -1 and targetTimeUs to 0.
     */
    public void resetState(boolean isReset) {
        if (isReset) {
            this.scratch = new TaggedValueBuilder();
            this.position = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.timeUs = -1L;
        this.targetTimeUs = 0L;
    }
}
