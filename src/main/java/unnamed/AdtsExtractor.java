/*
 * Reads a stream of audio frames that each begin with a 12-bit all-ones sync pattern and carry a
 * 13-bit frame length. sniff skips leading tags and accepts the input after a run of well-formed
 * consecutive headers. read copies up to 2048 bytes per call into adtsBuffer and passes them to
 * adtsReader. When the flag bits ask for it, the first read peeks up to 1000 headers to get an
 * average frame size; that size decides between a constant bitrate seek map and an unseekable one,
 * which is sent to output once. init must run before read, and seek resets the reader and the
 * start time for the next chunk.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;
import java.io.IOException;

public final class AdtsExtractor implements Extractor
{
    public final int flags;
    public final AdtsReader adtsReader;
    public final ParsableByteArray adtsBuffer;
    public final ParsableByteArray id3Scratch;
    public final BitArray adtsScratchBits;
    public ExtractorOutput output;
    /**
     * Start time handed to adtsReader on the first read after construction or seek;
     * firstSampleWritten gates that hand-off.
     */
    public long timeUs;
    public boolean firstSampleWritten;
    /**
     * Stays -1 until read's scan finds at least one valid header; a positive value enables the
     * constant bitrate seek map.
     */
    public int averageFrameSize;
    /**
     * Byte offset just past the leading tags, set only by the first skipId3Tag call; it is -1
     * before that.
     */
    public long firstFrameOffset;
    public boolean seekMapSent;
    public boolean durationComputed;
    
    public AdtsExtractor() {
        this(0);
    }
    
    public AdtsExtractor(final int flags) {
        // Bit 0x2 implies bit 0x1, so flags 2 is stored as 3 and every check on 0x1 also passes
        // when 0x2 was requested.
        this.flags = ((flags & 0x2) != 0x0) ? (flags | 0x1) : flags;
        this.adtsReader = new AdtsReader(true);
        this.adtsBuffer = new ParsableByteArray(2048);
        this.averageFrameSize = -1;
        this.firstFrameOffset = -1L;
        this.id3Scratch = new ParsableByteArray(10);
        // Shares id3Scratch's array, so bytes peeked into id3Scratch.data can be read bit by bit
        // without copying.
        this.adtsScratchBits = new BitArray(this.id3Scratch.data);
    }
    
    public final int skipId3Tag(final ExtractorInput extractorInput) throws IOException {
        int id3Size = 0;
        while (true) {
            // Peeks a 10-byte tag header. The loop ends at the first header whose leading 24-bit
            // marker does not match.
            extractorInput.b(0, this.id3Scratch.data, 10);
            this.id3Scratch.setPosition(0);
            if (this.id3Scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            this.id3Scratch.skipBytes(3);
            // After the 3-byte marker and 3 more bytes comes the size, a synchsafe integer of 7
            // bits per byte. It excludes the 10-byte header, hence tagSize + 10, so two tags of
            // 100 and 50 bytes give 170.
            final int tagSize = this.id3Scratch.readSynchSafeInt();
            id3Size += tagSize + 10;
            extractorInput.advancePeekPosition(tagSize);
        }
        // Rewinds the last non-matching peek so the peek position ends exactly after all tags.
        extractorInput.resetPeekPosition();
        extractorInput.advancePeekPosition(id3Size);
        // Only the first call records the offset, so later calls from sniff or read leave it
        // unchanged.
        if (this.firstFrameOffset == -1L) {
            this.firstFrameOffset = id3Size;
        }
        return id3Size;
    }
    
    @Override
    public boolean sniff(final ExtractorInput extractorInput) throws IOException {
        final int startPosition = this.skipId3Tag(extractorInput);
        int headerPosition = startPosition;
        int validFramesCount = 0;
        int validFramesSize = 0;
        do {
            final ParsableByteArray id3Scratch = this.id3Scratch;
            final DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput)extractorInput;
            defaultExtractorInput.peekFully(id3Scratch.data, 0, 2, false);
            this.id3Scratch.setPosition(0);
            // The mask keeps the top 12 bits and bits 1 and 2: 0xFFF1 and 0xFFF9 pass, while
            // 0xFFF2 fails.
            if ((this.id3Scratch.readUnsignedShort() & 0xFFF6) == 0xFFF0) {
                // Accepts on the fourth consecutive header when the three frames before it total
                // more than 188 bytes; the current frame's size is not counted yet.
                if (++validFramesCount >= 4 && validFramesSize > 188) {
                    return true;
                }
                // Re-peeks 4 bytes from the same spot, which leaves the peek 6 bytes past the
                // header start; the 13-bit length sits at bits 14 to 26.
                defaultExtractorInput.peekFully(this.id3Scratch.data, 0, 4, false);
                this.adtsScratchBits.setPosition(14);
                final int frameSize = this.adtsScratchBits.readBits(13);
                // The length includes the header, so skipping frameSize - 6 lands on the next
                // header; for example, a 300-byte frame skips 294 more bytes.
                if (frameSize > 6) {
                    defaultExtractorInput.advancePeekPosition(frameSize - 6, false);
                    validFramesSize += frameSize;
                    continue;
                }
                // A frame too short to hold its own header restarts the search one byte later,
                // counted from the input's read position, and the counters are cleared below.
                ++headerPosition;
                defaultExtractorInput.peekBufferPosition = 0;
                defaultExtractorInput.advancePeekPosition(headerPosition, false);
            }
            else {
                headerPosition++;
                defaultExtractorInput.peekBufferPosition = 0;
                defaultExtractorInput.advancePeekPosition(headerPosition, false);
            }
            validFramesCount = 0;
            validFramesSize = 0;
        } while (headerPosition - startPosition < 8192);
        return false;
    }
    
    @Override
    public void init(final ExtractorOutput output) {
        this.output = output;
        this.adtsReader.createTracks(output, new TrackIdGenerator(0, 1));
        output.endTracks();
    }
    
    @Override
    public void seek(final long position, final long timeUs) {
        this.firstSampleWritten = false;
        this.adtsReader.seek();
        this.timeUs = timeUs;
    }
    
    @Override
    public void release() {
    }
    
    @Override
    public int read(final ExtractorInput extractorInput, final PositionHolder positionHolder) throws IOException {
        Assertions.checkStateNotNull(this.output);
        final long length = extractorInput.getLength();
        final int flags = this.flags;
        // Scans only when bit 0x2 is set, or when bit 0x1 is set and the input length is known (-1
        // means unknown).
        if ((flags & 0x2) != 0x0 || ((flags & 0x1) != 0x0 && length != -1L)) {
            final BitArray adtsScratchBits = this.adtsScratchBits;
            final ParsableByteArray id3Scratch = this.id3Scratch;
            if (!this.durationComputed) {
                this.averageFrameSize = -1;
                extractorInput.resetPeekPosition();
                // Tags are skipped only at the start of input; from any other position the scan
                // begins at the peek position that was just reset.
                if (extractorInput.getPosition() == 0L) {
                    this.skipId3Tag(extractorInput);
                }
                long totalFrameBytes = 0L;
                int frameCount = 0;
                boolean hasMore;
                do {
                    try {
                        // With end of input allowed, peekFully returns false there, and the frames
                        // counted so far are kept.
                        if (!extractorInput.peekFully(id3Scratch.data, 0, 2, true)) {
                            break;
                        }
                        id3Scratch.setPosition(0);
                        // A broken sync discards the count, so averageFrameSize ends as -1 and no
                        // constant bitrate map is used.
                        if ((id3Scratch.readUnsignedShort() & 0xFFF6) != 0xFFF0) {
                            frameCount = 0;
                            break;
                        }
                        if (!extractorInput.peekFully(id3Scratch.data, 0, 4, true)) {
                            break;
                        }
                        adtsScratchBits.setPosition(14);
                        final int frameSize = adtsScratchBits.readBits(13);
                        // durationComputed is set before throwing so that a later read does not
                        // repeat the scan.
                        if (frameSize <= 6) {
                            this.durationComputed = true;
                            throw ParserException.a(null, "Malformed ADTS stream");
                        }
                        totalFrameBytes += frameSize;
                        // Caps the scan at 1000 frames.
                        if (++frameCount == 1000) {
                            break;
                        }
                        hasMore = extractorInput.advancePeekPosition(frameSize - 6, true);
                    }
                    catch (EOFException ex) {
                        break;
                    }
                } while (hasMore);
                extractorInput.resetPeekPosition();
                if (frameCount > 0) {
                    // Integer average: frames of 300, 310 and 320 bytes give 930 / 3 = 310.
                    this.averageFrameSize = (int)(totalFrameBytes / frameCount);
                }
                else {
                    this.averageFrameSize = -1;
                }
                this.durationComputed = true;
            }
        }
        final int read = extractorInput.read(this.adtsBuffer.data, 0, 2048);
        final int endOfInput = (read == -1) ? 1 : 0;
        if (!this.seekMapSent) {
            final boolean useConstantBitrate = (flags & 0x1) != 0x0 && this.averageFrameSize > 0;
            // The seek map is sent only once. When a constant bitrate map applies, sending waits
            // until adtsReader reports a sample duration, unless input has already ended.
            if (!useConstantBitrate || this.adtsReader.sampleDurationUs != -9223372036854775807L || endOfInput != 0) {
                if (useConstantBitrate && this.adtsReader.sampleDurationUs != -9223372036854775807L) {
                    // Bitrate is bytes times 8 divided by the frame duration in seconds: 310 bytes
                    // at 23220 us gives 310 * 8000000 / 23220 = 106804 bits per second. Bit 0x2 is
                    // passed on to the map.
                    this.output.seekMap(new ConstantBitrateSeekMap(length, this.firstFrameOffset, (int)(this.averageFrameSize * 8000000L / this.adtsReader.sampleDurationUs), this.averageFrameSize, (flags & 0x2) != 0x0));
                }
                else {
                    this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                }
                this.seekMapSent = true;
            }
        }
        // -1 reports end of input; 0 asks the caller to call read again.
        if (endOfInput != 0) {
            return -1;
        }
        this.adtsBuffer.setPosition(0);
        this.adtsBuffer.setLimit(read);
        // Only the first chunk after construction or seek sets the reader's start time.
        if (!this.firstSampleWritten) {
            this.adtsReader.timeUs = this.timeUs;
            this.firstSampleWritten = true;
        }
        this.adtsReader.consume(this.adtsBuffer);
        return 0;
    }
}
