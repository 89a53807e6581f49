/*
 * Demultiplexes an MPEG program stream: init stores the output, sniff tests for a pack header, and
 * read is called repeatedly. read returns 0 to continue, 1 after putting a new input position in
 * positionHolder, or -1 at end of input. While the length is known and chunkSink.hasPendingWrite
 * is false, read first drives chunkSink through a duration pass over the tail and head of the
 * input. After that it publishes a seek map once, serves pending binary-search seeks, and
 * otherwise handles one start code or packet per call. PES packets go to per-stream readers kept
 * in streamStates.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;

public final class MpegPsExtractor implements Extractor {

    /**
     * Shared with every StreamState, so PES timestamps of all streams pass through this one
     * adjuster, which seek may reset.
     */
    public final TimestampAdjuster timestampAdjuster;

    /**
     * Keyed by the stream id taken from the low byte of the start code. Packets of a stream with
     * no entry are skipped.
     */
    public final SparseArray streamStates;

    /**
     * Its fields used here are the search buffer, the tail-scan and head-scan done flags, the two
     * scanned timestamps, the clock and the derived lastSyncUs.
     */
    public final ChunkSink chunkSink;

    /**
     * Created only when a duration is known. While it is null, seeks are not served by binary
     * search.
     */
    public PsBinarySearchSeeker binarySearchSeeker;
    public ExtractorOutput output;

    /**
     * Ensures the seek map is sent to the output only once.
     */
    public boolean seekMapSent;

    /**
     * Once set, endTracks has been called and no new StreamState is created; packets of streams
     * already known still flow.
     */
    public boolean tracksEnded;

    /**
     * Starts at 4096 bytes and is reset to each packet's size before that packet is read into it.
     */
    public final ParsableByteArray packetBuffer;
    public boolean audioFound;
    public boolean videoFound;

    /**
     * Input position at which the latest new stream was first seen; it bounds track discovery.
     */
    public long trackPosition;

    /**
     * Per-stream pairing of a reader with the shared adjuster, plus parse state for the current
     * PES header.
     */
    public static final class StreamState {

        public final ElementaryStreamReader reader;

        public final TimestampAdjuster timestampAdjuster;

        /**
         * Scratch space for the current packet's PES header bytes, reused across this stream's
         * packets.
         */
        public final BitArray header = new BitArray(new byte[64]);

        public boolean hasPts;
        public boolean hasDts;
        /**
         * Cleared by seek, so the DTS of the first timestamped packet after creation or a seek
         * reaches the adjuster once.
         */
        public boolean firstDtsSeen;

        public StreamState(ElementaryStreamReader elementaryStreamReader, TimestampAdjuster timestampAdjuster) {
            this.reader = elementaryStreamReader;
            this.timestampAdjuster = timestampAdjuster;
        }
    }

    public MpegPsExtractor() {
        this(new TimestampAdjuster(0L));
    }

    public MpegPsExtractor(TimestampAdjuster timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
        this.packetBuffer = new ParsableByteArray(4096);
        this.streamStates = new SparseArray();
        this.chunkSink = new ChunkSink();
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        // init must run before read; a null output fails this check.
        Assertions.checkStateNotNull(this.output);
        long length = extractorInput.getLength();
        ChunkSink chunkSink = this.chunkSink;
        // Each branch below does one step and returns, so successive calls move from the tail scan
        // to the head scan to the duration calculation.
        if (length != -1 && !chunkSink.hasPendingWrite) {
            TimestampAdjuster timestampAdjuster = chunkSink.clock;
            ParsableByteArray parsableByteArray = chunkSink.buffer;
            if (!chunkSink.hasKeyFrame) {
                long inputLength = extractorInput.getLength();
                // Scans at most the last 20000 bytes. For a 50000-byte input the window starts at
                // 30000; an 8000-byte input is scanned whole from 0.
                int searchSize = (int) Math.min(20000L, inputLength);
                long searchStart = inputLength - searchSize;
                // Asks the caller to reposition to the window start. The next call finds the
                // position matching and performs the scan.
                if (extractorInput.getPosition() != searchStart) {
                    positionHolder.position = searchStart;
                    return 1;
                }
                parsableByteArray.reset(searchSize);
                extractorInput.resetPeekPosition();
                extractorInput.peekFully(0, parsableByteArray.data, searchSize);
                int first = parsableByteArray.position;
                // Scan backwards from the end for the last pack header with a timestamp.
                int position = parsableByteArray.limit - 4;
                long timestamp;
                // Walks back one byte at a time from limit - 4, the last offset where four bytes
                // fit. If no readable pack timestamp is found, the result is the sentinel
                // -9223372036854775807L.
                while (true) {
                    if (position < first) {
                        timestamp = -9223372036854775807L;
                        break;
                    }
                    if (ChunkSink.readBigEndianInt(position, parsableByteArray.data) == 442) {
                        parsableByteArray.setPosition(position + 4);
                        timestamp = ChunkSink.readFrameTimestamp(parsableByteArray);
                        // A pack header whose timestamp can't be read does not stop the scan,
                        // which moves on to the previous byte.
                        if (timestamp != -9223372036854775807L) {
                            break;
                        }
                    }
                    position--;
                }
                // The tail result is stored even when it is the sentinel, and hasKeyFrame marks
                // the tail scan as done.
                chunkSink.firstTimestampUs = timestamp;
                chunkSink.hasKeyFrame = true;
                return 0;
            }
            // Without a tail timestamp no duration can be derived, so the pass goes straight to
            // writeHeader.
            if (chunkSink.firstTimestampUs == -9223372036854775807L) {
                chunkSink.writeHeader(extractorInput);
                return 0;
            }
            if (!chunkSink.hasSeekPoint) {
                int searchSize = (int) Math.min(20000L, extractorInput.getLength());
                // The head scan needs the input at offset 0, so it first requests a reposition
                // there.
                if (extractorInput.getPosition() != 0) {
                    positionHolder.position = 0L;
                    return 1;
                }
                parsableByteArray.reset(searchSize);
                extractorInput.resetPeekPosition();
                extractorInput.peekFully(0, parsableByteArray.data, searchSize);
                int position = parsableByteArray.position;
                int limit = parsableByteArray.limit;
                long timestamp;
                while (true) {
                    // Stops once fewer than four bytes remain, matching the tail scan's start at
                    // limit - 4.
                    if (position >= limit - 3) {
                        timestamp = -9223372036854775807L;
                        break;
                    }
                    if (ChunkSink.readBigEndianInt(position, parsableByteArray.data) == 442) {
                        parsableByteArray.setPosition(position + 4);
                        timestamp = ChunkSink.readFrameTimestamp(parsableByteArray);
                        if (timestamp != -9223372036854775807L) {
                            break;
                        }
                    }
                    position++;
                }
                chunkSink.lastTimestampUs = timestamp;
                chunkSink.hasSeekPoint = true;
                return 0;
            }
            long lastTimestamp = chunkSink.lastTimestampUs;
            // If the head scan also found no timestamp, the pass ends through writeHeader without
            // setting lastSyncUs.
            if (lastTimestamp == -9223372036854775807L) {
                chunkSink.writeHeader(extractorInput);
                return 0;
            }
            // lastSyncUs is the tail timestamp mapped by clock.c minus the head timestamp mapped
            // by adjustTsTimestamp.
            long adjustedLast = timestampAdjuster.adjustTsTimestamp(lastTimestamp);
            chunkSink.lastSyncUs = timestampAdjuster.c(chunkSink.firstTimestampUs) - adjustedLast;
            chunkSink.writeHeader(extractorInput);
            return 0;
        }
        // Runs on the first call after the duration pass, or on the very first call when the
        // length is unknown. A computed duration gets a binary-search seeker; otherwise the output
        // gets an unseekable seek map.
        if (!this.seekMapSent) {
            this.seekMapSent = true;
            long durationUs = chunkSink.lastSyncUs;
            if (durationUs != -9223372036854775807L) {
                PsBinarySearchSeeker psBinarySearchSeeker = this.binarySearchSeeker = new PsBinarySearchSeeker(chunkSink.clock, durationUs, length);
                this.output.seekMap(psBinarySearchSeeker.seekMap);
            } else {
                this.output.seekMap(new UnseekableSeekMap(durationUs));
            }
        }
        BinarySearchSeeker binarySearchSeeker = this.binarySearchSeeker;
        // While the seeker has a seek in progress, each call is handed to it instead of parsing
        // packets.
        if (binarySearchSeeker != null && binarySearchSeeker.seekOperationParams != null) {
            return binarySearchSeeker.handlePendingSeek(extractorInput, positionHolder);
        }
        extractorInput.resetPeekPosition();
        // remaining is -1 for an unknown length. A known length with fewer than four bytes left
        // ends the input, as does reaching end of input during the four-byte peek.
        long remaining = length != -1 ? length - extractorInput.getPeekPosition() : -1L;
        if ((remaining == -1 || remaining >= 4) && extractorInput.peekFully(this.packetBuffer.data, 0, 4, true)) {
            this.packetBuffer.setPosition(0);
            int startCode = this.packetBuffer.readInt();
            // 441 (0x000001B9) is the program end code, so demuxing stops.
            if (startCode == 441) {
                return -1;
            }
            // Pack header: the stuffing length sits in the low three bits of header byte 13, which
            // is read at offset 9 of the ten bytes peeked after the start code. For example, 0xFA
            // gives 2, so 16 bytes are skipped.
            if (startCode == 442) {
                extractorInput.peekFully(0, this.packetBuffer.data, 10);
                this.packetBuffer.setPosition(9);
                extractorInput.skipFully((this.packetBuffer.readUnsignedByte() & 7) + 14);
                return 0;
            }
            // System header (0x000001BB): the two bytes after the start code give the remaining
            // length, so that length plus 6 is skipped.
            if (startCode == 443) {
                extractorInput.peekFully(0, this.packetBuffer.data, 2);
                this.packetBuffer.setPosition(0);
                extractorInput.skipFully(this.packetBuffer.readUnsignedShort() + 6);
                return 0;
            }
            // Bytes that don't begin with the 0x000001 prefix are skipped one at a time until a
            // start code lines up.
            if (((startCode & (-256)) >> 8) != 1) {
                extractorInput.skipFully(1);
                return 0;
            }
            int streamId = startCode & 255;
            SparseArray sparseArray = this.streamStates;
            StreamState streamState = (StreamState) sparseArray.get(streamId);
            if (!this.tracksEnded) {
                if (streamState == null) {
                    ElementaryStreamReader streamReader = null;
                    // 189 (0xBD) is private stream 1, ids 0xC0 to 0xDF are audio and 0xE0 to 0xEF
                    // are video. Any other id gets no reader, so its packets are skipped.
                    if (streamId == 189) {
                        streamReader = new PrivateStreamReader();
                        this.audioFound = true;
                        this.trackPosition = extractorInput.getPosition();
                    } else if ((startCode & 224) == 192) {
                        streamReader = new AudioReader();
                        this.audioFound = true;
                        this.trackPosition = extractorInput.getPosition();
                    } else if ((startCode & 240) == 224) {
                        streamReader = new VideoReader();
                        this.videoFound = true;
                        this.trackPosition = extractorInput.getPosition();
                    }
                    if (streamReader != null) {
                        streamReader.createTracks(this.output, new TrackIdGenerator(streamId, 256));
                        streamState = new StreamState(streamReader, this.timestampAdjuster);
                        sparseArray.put(streamId, streamState);
                    }
                }
                // Once both audio and video are seen, discovery ends 8192 bytes past the latest
                // new stream; otherwise it ends after 1048576 bytes. For example, video at 3000
                // and then audio at 5000 gives a limit of 13192.
                long searchLimit = this.audioFound && this.videoFound ? this.trackPosition + 8192L : 1048576L;
                if (extractorInput.getPosition() > searchLimit) {
                    this.tracksEnded = true;
                    this.output.endTracks();
                }
            }
            extractorInput.peekFully(0, this.packetBuffer.data, 2);
            this.packetBuffer.setPosition(0);
            // The 16-bit length after the start code does not count the 4 start-code bytes or the
            // 2 length bytes, hence the added 6.
            int payloadLength = this.packetBuffer.readUnsignedShort() + 6;
            if (streamState == null) {
                extractorInput.skipFully(payloadLength);
                return 0;
            }
            // The packet is read, not peeked, so the input has already advanced past it when
            // parsing begins.
            this.packetBuffer.reset(payloadLength);
            extractorInput.readFully(this.packetBuffer.data, 0, payloadLength);
            // Position 6 skips the start code and the length field.
            this.packetBuffer.setPosition(6);
            ElementaryStreamReader elementaryStreamReader = streamState.reader;
            ParsableByteArray packet = this.packetBuffer;
            BitArray bitArray = streamState.header;
            // In the three fixed header bytes, the top two bits of the second byte are the PTS and
            // DTS flags, and the third byte counts the header bytes that follow. Those bytes are
            // then copied into the scratch array.
            packet.readBytes(0, bitArray.data, 3);
            bitArray.setPosition(0);
            bitArray.skipBits(8);
            streamState.hasPts = bitArray.readBit();
            streamState.hasDts = bitArray.readBit();
            bitArray.skipBits(6);
            int headerLength = bitArray.readBits(8);
            packet.readBytes(0, bitArray.data, headerLength);
            bitArray.setPosition(0);
            TimestampAdjuster streamAdjuster = streamState.timestampAdjuster;
            long timeUs;
            // The 33-bit PTS is built from fields of 3, 15 and 15 bits, skipping the single marker
            // bits between them. For example, a top field of 1 alone gives 1 << 30 = 1073741824.
            if (streamState.hasPts) {
                bitArray.skipBits(4);
                long ptsHigh = (long) bitArray.readBits(3) << 30;
                bitArray.skipBits(1);
                long ptsMiddle = ptsHigh | bitArray.readBits(15) << 15;
                bitArray.skipBits(1);
                long pts = ptsMiddle | bitArray.readBits(15);
                bitArray.skipBits(1);
                // The DTS is parsed and passed to the adjuster ahead of the PTS only for a
                // stream's first timestamped packet since creation or the last seek; the returned
                // value is not used.
                if (!streamState.firstDtsSeen && streamState.hasDts) {
                    bitArray.skipBits(4);
                    long dtsHigh = (long) bitArray.readBits(3) << 30;
                    bitArray.skipBits(1);
                    long dtsMiddle = bitArray.readBits(15) << 15 | dtsHigh;
                    bitArray.skipBits(1);
                    long dts = bitArray.readBits(15) | dtsMiddle;
                    bitArray.skipBits(1);
                    streamAdjuster.adjustTsTimestamp(dts);
                    streamState.firstDtsSeen = true;
                }
                timeUs = streamAdjuster.adjustTsTimestamp(pts);
            } else {
                // Packets without a PTS are reported with time 0.
                timeUs = 0L;
            }
            elementaryStreamReader.packetStarted(4, timeUs);
            elementaryStreamReader.consume(packet);
            elementaryStreamReader.packetFinished(false);
            // Restores the limit to the full backing array once the reader has consumed the
            // packet.
            packet.setLimit(packet.data.length);
            return 0;
        }
        // Reached when fewer than four bytes remain or the input ends during the start-code peek.
        return -1;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        byte[] header = new byte[14];
        // The input must be a DefaultExtractorInput; any other implementation fails at this cast.
        DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) extractorInput;
        defaultExtractorInput.peekFully(header, 0, 14, false);
        // The first four bytes must be the pack start code, 442 (0x000001BA).
        if (442 != (((header[0] & 255) << 24) | ((header[1] & 255) << 16) | ((header[2] & 255) << 8) | (header[3] & 255))) {
            return false;
        }
        // These masks test the fixed bits of an MPEG-2 pack header: the 01 prefix in byte 4 and
        // the marker bits in bytes 4, 6, 8, 9 and 12. Any mismatch rejects the input.
        if ((header[4] & 196) != 68 || (header[6] & 4) != 4 || (header[8] & 4) != 4 || (header[9] & 1) != 1 || (header[12] & 3) != 3) {
            return false;
        }
        // Skips the stuffing bytes counted in the low three bits of byte 13, then requires the
        // next three bytes to be the 0x000001 start-code prefix.
        defaultExtractorInput.advancePeekPosition(header[13] & 7, false);
        defaultExtractorInput.peekFully(header, 0, 3, false);
        return 1 == ((header[2] & 255) | (((header[0] & 255) << 16) | ((header[1] & 255) << 8)));
    }

    @Override
    public final void seek(long position, long timeUs) {
        SparseArray sparseArray = this.streamStates;
        TimestampAdjuster adjuster = this.timestampAdjuster;
        long offsetUs;
        synchronized (adjuster) {
            offsetUs = adjuster.timestampOffsetUs;
        }
        // The adjuster is reset to timeUs if no offset is set yet, or if a first sample timestamp
        // is known, nonzero and different from timeUs. A known first sample of 0, for example,
        // leaves the adjuster as is.
        boolean resetAdjuster = offsetUs == -9223372036854775807L;
        if (!resetAdjuster) {
            long firstSampleTimestampUs = adjuster.getFirstSampleTimestampUs();
            resetAdjuster = firstSampleTimestampUs != -9223372036854775807L && firstSampleTimestampUs != 0 && firstSampleTimestampUs != timeUs;
        }
        if (resetAdjuster) {
            adjuster.reset(timeUs);
        }
        BinarySearchSeeker binarySearchSeeker = this.binarySearchSeeker;
        if (binarySearchSeeker != null) {
            binarySearchSeeker.setSeekTargetUs(timeUs);
        }
        // Every stream will pass its next DTS to the adjuster again, and each reader's seek is
        // called.
        for (int i = 0; i < sparseArray.size(); i++) {
            StreamState streamState = (StreamState) sparseArray.valueAt(i);
            streamState.firstDtsSeen = false;
            streamState.reader.seek();
        }
    }

    @Override
    public final void release() {
    }
}
