/*
 * Splits an AC-4 elementary stream into samples: it scans for a sync word, gathers a 16-byte
 * header, announces a format when the header no longer matches the stored one, then copies the
 * frame body to the track output and commits one sample per frame. A three-state machine in state
 * (0 scanning, 1 header, 2 frame body) works with bytesRead, which counts bytes gathered in the
 * current state. Together they let consume resume when input arrives split at any point.
 * createTracks must run before consume, which checks that output is set. setStartTime must run
 * before the first frame completes, because the commit asserts the timestamp was set.
 */
package unnamed;

import androidx.media3.common.Format;

public final class AacReader implements ElementaryStreamReader {

    public final BitArray bitBuffer;
    public final ParsableByteArray frameBuffer;
    public TrackOutput output;
    public final String language;
    public long timeUsOffset;
    public String trackId;
    public Format format;
    public long frameDurationUs;
    public int frameSize;
    public boolean syncFound;
    public final int trackIndex;
    public int bytesRead;
    public int state;

    public AacReader() {
        this(null, 0);
    }

    public AacReader(String language, int trackIndex) {
        // One 16-byte array is shared: bitBuffer parses header bits from it and frameBuffer wraps
        // the same bytes to write them to the output, so header bytes copied in state 1 are
        // visible to both.
        bitBuffer = new BitArray(new byte[16]);
        frameBuffer = new ParsableByteArray(bitBuffer.data);
        state = 0;
        bytesRead = 0;
        syncFound = false;
        // This value marks the timestamp as unset; setStartTime replaces it, and a frame cannot be
        // committed until it has been replaced.
        timeUsOffset = -9223372036854775807L;
        this.language = language;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void consume(ParsableByteArray data) {
        Assertions.checkNotNull(output);
        while (true) {
            if (data.a() <= 0) {
                break;
            }
            int currentState = this.state;
            ParsableByteArray buffer = this.frameBuffer;
            if (currentState != 0) {
                if (currentState == 1) {
                    byte[] headerData = buffer.a;
                    // Copies at most what remains of the 16-byte header. bytesRead already counts
                    // the two sync bytes placed by the scanner, so the first pass takes up to 14
                    // bytes.
                    int min = Math.min(data.a(), 16 - this.bytesRead);
                    int offset = this.bytesRead;
                    data.e(offset, headerData, min);
                    int newBytesRead = offset + min;
                    this.bytesRead = newBytesRead;
                    if (newBytesRead == 16) {
                        BitArray bitArray = this.bitBuffer;
                        bitArray.setPosition(0);
                        Ac4Header ac4Header = ProductUtils.parseAc4Header(bitArray);
                        int sampleRate = ac4Header.sampleRate;
                        Format format = this.format;
                        // A new format is built and sent only when none exists yet or the stored
                        // one no longer matches this header, so frames with unchanged parameters
                        // reuse it.
                        if (format == null || 2 != format.A || sampleRate != format.B || !"audio/ac4".equals(format.m)) {
                            FormatBuilder builder = new FormatBuilder();
                            builder.id = this.trackId;
                            builder.sampleMimeType = MimeTypeUtils.normalize("audio/ac4");
                            builder.channelCount = 2;
                            builder.sampleRate = sampleRate;
                            builder.language = this.language;
                            builder.trackIndex = this.trackIndex;
                            Format format2 = new Format(builder);
                            this.format = format2;
                            this.output.d(format2);
                        }
                        this.frameSize = ac4Header.frameSize;
                        // Converts the frame's sample count to microseconds at the format's rate;
                        // e.g. 2048 samples at 48000 Hz gives 42666 after integer division.
                        this.frameDurationUs = (ac4Header.sampleCount * 1000000L) / this.format.B;
                        // Rewinds to the start so the whole 16-byte header, sync word included, is
                        // written as the beginning of the sample.
                        buffer.G(0);
                        this.output.b(buffer, 16, 0);
                        this.state = 2;
                    }
                } else if (currentState == 2) {
                    // bytesRead carries over as 16 from the header, so frameSize counts the header
                    // too; e.g. frameSize 1000 leaves 984 body bytes to copy.
                    int bytesToRead = Math.min(data.a(), this.frameSize - this.bytesRead);
                    this.output.b(data, bytesToRead, 0);
                    int newBytesRead = this.bytesRead + bytesToRead;
                    this.bytesRead = newBytesRead;
                    if (newBytesRead == this.frameSize) {
                        Assertions.checkState(this.timeUsOffset != -9223372036854775807L);
                        // Commits one sample of frameSize bytes at the running timestamp, then
                        // advances the timestamp by one frame duration for the next frame.
                        this.output.a(this.timeUsOffset, 1, this.frameSize, 0, null);
                        this.timeUsOffset += this.frameDurationUs;
                        this.state = 0;
                    }
                }
            } else {
                // Scan for the 0xAC40 / 0xAC41 sync word.
                while (data.a() > 0) {
                    // syncFound means the previous byte was 0xAC (172), and the next byte decides
                    // the match. A repeated 0xAC keeps the flag set, so a candidate that overlaps
                    // a false start is not missed.
                    if (this.syncFound) {
                        int syncByte = data.u();
                        this.syncFound = syncByte == 172;
                        if (syncByte == 64 || syncByte == 65) {
                            boolean isAc41 = syncByte == 65;
                            this.state = 1;
                            byte[] syncData = buffer.a;
                            // -84 is 0xAC as a signed byte. The sync word is rebuilt at the head
                            // of the header buffer because the scanner consumed it from the input.
                            syncData[0] = -84;
                            syncData[1] = isAc41 ? (byte) 65 : (byte) 64;
                            this.bytesRead = 2;
                            break;
                        }
                    } else {
                        this.syncFound = data.u() == 172;
                    }
                }
            }
        }
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        // Fills trackId and output from the id generator. consume fails its non-null check on
        // output if called before this.
        idGenerator.a();
        idGenerator.b();
        this.trackId = idGenerator.e;
        idGenerator.b();
        this.output = extractorOutput.n(idGenerator.d, 1);
    }

    @Override
    public final void onPacketLoss(boolean endOfInput) {
    }

    @Override
    public final void reset() {
        // Returns to sync scanning and clears the timestamp, so setStartTime is needed again
        // before the next frame completes. format is kept, so an unchanged stream is not
        // re-announced.
        this.state = 0;
        this.bytesRead = 0;
        this.syncFound = false;
        this.timeUsOffset = -9223372036854775807L;
    }

    @Override
    public final void setStartTime(int flags, long timeUs) {
        this.timeUsOffset = timeUs;
    }
}
