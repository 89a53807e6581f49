/*
 * Splits an HEVC byte stream into NAL units and turns them into timed samples and a track format.
 * consume writes each chunk to the track output, then scans it for start codes. Bytes between
 * start codes go through appendPayload into the parameter-set and SEI buffers, and each start code
 * closes the previous unit, which may emit a sample through PictureState. Once the VPS, SPS and
 * PPS buffers are all complete, their bytes become the format's initialization data and
 * formatWritten stops any further buffering of them. createTracks must run before consume or
 * packetFinished, because it creates output and state.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.Collections;

public final class HevcTrackReader implements ElementaryStreamReader {

    /**
     * Receives every SEI payload through its outputs, and sets up its own tracks when createTracks
     * runs.
     */
    public final SeiConsumer config;

    public String trackId;

    public TrackOutput output;

    public PictureState state;

    public final FrameBuffer vpsBuffer;

    public final FrameBuffer spsBuffer;

    public final FrameBuffer ppsBuffer;

    public final FrameBuffer prefixSeiBuffer;

    public final FrameBuffer suffixSeiBuffer;

    public boolean formatWritten;
    /**
     * Time set by the latest seek. The sentinel assigned here and in reset reaches prevTimeUs, and
     * emitSample writes nothing while it is there.
     */
    public long timeUs;
    public final ParsableByteArray scratch;
    /**
     * Passed to every findNal call and cleared only by reset, so its contents carry over between
     * chunks.
     */
    public final boolean[] prefixFlags;
    /**
     * Bytes received since reset. The whole chunk is added before it is scanned, and stream
     * offsets of start codes are derived from this count.
     */
    public long totalBytes;

    public HevcTrackReader(SeiConsumer config) {
        this.config = config;
        prefixFlags = new boolean[3];
        // Each buffer is built with the HEVC NAL unit type it collects: 32 VPS, 33 SPS, 34 PPS, 39
        // prefix SEI, 40 suffix SEI.
        vpsBuffer = new FrameBuffer(32, 128);
        spsBuffer = new FrameBuffer(33, 128);
        ppsBuffer = new FrameBuffer(34, 128);
        prefixSeiBuffer = new FrameBuffer(39, 128);
        suffixSeiBuffer = new FrameBuffer(40, 128);
        timeUs = -9223372036854775807L;
        scratch = new ParsableByteArray();
    }

    @Override
    public final void consume(ParsableByteArray data) {
        // output is null until createTracks has run.
        Assertions.checkNotNull(output);
        int sdkVersion = AppInfo.version;
        while (data.bytesLeft() > 0) {
            int position = data.position;
            int limit = data.limit;
            byte[] array = data.data;
            totalBytes += (long) data.bytesLeft();
            // The full chunk goes to the track output before scanning; sample boundaries are
            // marked later through the offset passed to sampleMetadata.
            output.sampleData(data, data.bytesLeft(), 0);
            int nextPosition;
            for (; position < limit; position = nextPosition) {
                int findNal = NalUtil.findNal(array, position, limit, prefixFlags);
                // With no start code left, the rest of the chunk belongs to the current unit, and
                // the method returns at once instead of testing the while loop again.
                if (findNal == limit) {
                    appendPayload(position, array, limit);
                    return;
                }
                // Skips the three-byte start code. The header byte holds the six-bit unit type in
                // bits 1 to 6, so a header byte of 0x40 gives type 32.
                nextPosition = findNal + 3;
                // NAL unit type from the header byte after the start code
                int nalUnitType = (array[nextPosition] & 126) >> 1;
                // Negative when the start code found begins before position, that is, partly in an
                // earlier chunk; its size becomes discardPadding.
                int lengthToNal = findNal - position;
                if (lengthToNal > 0) {
                    appendPayload(position, array, findNal);
                }
                int bytesAfterNal = limit - findNal;
                // Stream offset of the start code: if totalBytes is 1000 and 40 bytes run from the
                // start code to limit, the unit starts at 960.
                long absolutePosition = totalBytes - bytesAfterNal;
                int discardPadding = 0;
                if (lengthToNal < 0) {
                    discardPadding = -lengthToNal;
                }
                long pesTimeUs = timeUs;
                PictureState pictureState = state;
                boolean wasFormatWritten = formatWritten;
                // The flags describe the unit now ending. A parameter-set run that reaches its
                // first slice stays pending and only takes the keyframe flag. Otherwise a new
                // parameter-set run or a first slice closes the pending sample and opens a new
                // one.
                if (pictureState.seenParameterSet && pictureState.isFirstSlice) {
                    pictureState.isSync = pictureState.isKeyframe;
                    pictureState.seenParameterSet = false;
                } else if (pictureState.isParameterSetStart || pictureState.isFirstSlice) {
                    if (wasFormatWritten && pictureState.pendingFlush) {
                        // The sample covers prevOffset to startOffset. The argument counts the
                        // bytes already written past startOffset: the rest of the ending unit plus
                        // this chunk's bytes from the start code on.
                        pictureState.emitSample(((int) (absolutePosition - pictureState.startOffset)) + bytesAfterNal);
                    }
                    // The ending unit's start and time become the start and time of the next
                    // sample.
                    pictureState.prevOffset = pictureState.startOffset;
                    pictureState.prevTimeUs = pictureState.timeUs;
                    pictureState.isSync = pictureState.isKeyframe;
                    pictureState.pendingFlush = true;
                }
                FrameBuffer vps = vpsBuffer;
                FrameBuffer sps = spsBuffer;
                FrameBuffer pps = ppsBuffer;
                // From the moment the format is written, the VPS, SPS and PPS buffers are neither
                // finished nor fed again.
                if (!wasFormatWritten) {
                    vps.finish(discardPadding);
                    sps.finish(discardPadding);
                    pps.finish(discardPadding);
                    // All three sets must be complete. csd holds VPS, SPS and PPS back to back.
                    if (vps.ended && sps.ended && pps.ended) {
                        TrackOutput trackOutput = output;
                        String str = trackId;
                        int vpsLength = vps.length;
                        byte[] csd = new byte[vpsLength + sps.length + pps.length];
                        System.arraycopy(vps.buffer, 0, csd, 0, vpsLength);
                        System.arraycopy(sps.buffer, 0, csd, vps.length, sps.length);
                        System.arraycopy(pps.buffer, 0, csd, vps.length + sps.length, pps.length);
                        SpsInfo spsInfo = NalUtil.parseSps(3, sps.buffer, sps.length);
                        String buildCodecString = CursorUtil.buildCodecString(spsInfo.generalProfileSpace, spsInfo.generalTierFlag, spsInfo.generalProfileIdc, spsInfo.generalProfileCompatibilityFlags, spsInfo.constraintBytes, spsInfo.generalLevelIdc);
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.id = str;
                        formatBuilder.sampleMimeType = MimeTypes.getMimeType("video/hevc");
                        formatBuilder.codecs = buildCodecString;
                        formatBuilder.width = spsInfo.width;
                        formatBuilder.height = spsInfo.height;
                        HeaderBuilder builder = new HeaderBuilder();
                        builder.start = spsInfo.colorSpace;
                        builder.end = spsInfo.colorRange;
                        builder.index = spsInfo.colorTransfer;
                        // Bit depths are stored minus 8, so a stored 0 gives 8 bits.
                        builder.offset = spsInfo.bitDepthLumaMinus8 + 8;
                        builder.length = spsInfo.bitDepthChromaMinus8 + 8;
                        formatBuilder.colorInfo = builder.build();
                        formatBuilder.frameRate = spsInfo.frameRate;
                        formatBuilder.maxInputSize = spsInfo.maxInputSize;
                        formatBuilder.initializationData = Collections.singletonList(csd);
                        Format format = new Format(formatBuilder);
                        trackOutput.format(format);
                        formatWritten = true;
                    }
                }
                FrameBuffer prefixSei = prefixSeiBuffer;
                int seiHeaderSize = 5;
                // When finish returns true, the buffered SEI unit is unescaped, its first five
                // bytes are skipped, and the rest is written with the current PES time to
                // config.outputs.
                if (prefixSei.finish(discardPadding)) {
                    byte[] seiData = prefixSei.buffer;
                    int seiLength = prefixSei.length;
                    ParsableByteArray parsableByteArray = scratch;
                    parsableByteArray.reset(NalUtil.unescape(seiLength, seiData), prefixSei.buffer);
                    parsableByteArray.skipBytes(seiHeaderSize);
                    Assertions.writeSei(pesTimeUs, parsableByteArray, config.outputs);
                }
                FrameBuffer suffixSei = suffixSeiBuffer;
                // Same handling for the suffix SEI buffer.
                if (suffixSei.finish(discardPadding)) {
                    byte[] seiData = suffixSei.buffer;
                    int seiLength = suffixSei.length;
                    ParsableByteArray parsableByteArray = scratch;
                    parsableByteArray.reset(NalUtil.unescape(seiLength, seiData), suffixSei.buffer);
                    parsableByteArray.skipBytes(seiHeaderSize);
                    Assertions.writeSei(pesTimeUs, parsableByteArray, config.outputs);
                }
                long sampleTimeUs = timeUs;
                PictureState nextState = state;
                boolean formatReady = formatWritten;
                // From here the state describes the unit starting at this start code.
                // appendPayload fills in isFirstSlice once that unit's slice header byte arrives.
                nextState.isFirstSlice = false;
                nextState.isParameterSetStart = false;
                nextState.timeUs = sampleTimeUs;
                nextState.scanOffset = 0;
                nextState.startOffset = absolutePosition;
                boolean sliceStart = true;
                // Any type from 32 up, except suffix SEI, ends the pending sample here unless a
                // parameter-set run is already under way.
                if (nalUnitType >= 32 && nalUnitType != 40) {
                    if (nextState.pendingFlush && !nextState.seenParameterSet) {
                        if (formatReady) {
                            nextState.emitSample(bytesAfterNal);
                        }
                        nextState.pendingFlush = false;
                    }
                    // Parameter sets and prefix SEI
                    if (32 <= nalUnitType && nalUnitType <= 35 || nalUnitType == 39) {
                        nextState.isParameterSetStart = !nextState.seenParameterSet;
                        nextState.seenParameterSet = true;
                    }
                }
                // Types 16 to 21 count as keyframes. Only types 0 to 9 and 16 to 21 set
                // isSliceStart, so appendPayload inspects a header byte only for those.
                boolean keyframe = nalUnitType >= 16 && nalUnitType <= 21;
                nextState.isKeyframe = keyframe;
                if (!keyframe && nalUnitType > 9) {
                    sliceStart = false;
                }
                nextState.isSliceStart = sliceStart;
                // Each buffer receives the new unit's type before that unit's bytes arrive through
                // appendPayload.
                if (!formatWritten) {
                    vps.setType(nalUnitType);
                    sps.setType(nalUnitType);
                    pps.setType(nalUnitType);
                }
                prefixSei.setType(nalUnitType);
                suffixSei.setType(nalUnitType);
            }
        }
    }

    /**
     * Feeds data from offset up to the end index length into the buffers. For a slice unit it also
     * reads the byte two past the unit start, whose top bit sets isFirstSlice.
     */
    public final void appendPayload(int offset, byte[] data, int length) {
        PictureState pictureState = state;
        if (pictureState.isSliceStart) {
            int scanOffset = pictureState.scanOffset;
            int headerIndex = offset + 2 - scanOffset;
            if (headerIndex < length) {
                pictureState.isFirstSlice = (data[headerIndex] & 128) != 0;
                pictureState.isSliceStart = false;
            } else {
                // When that byte lies beyond this piece, the bytes already seen are added to
                // scanOffset. For example, one byte here makes scanOffset 1, and the next piece at
                // offset 0 then reads index 0 + 2 - 1 = 1.
                pictureState.scanOffset = length - offset + scanOffset;
            }
        }
        if (!formatWritten) {
            vpsBuffer.append(offset, data, length);
            spsBuffer.append(offset, data, length);
            ppsBuffer.append(offset, data, length);
        }
        prefixSeiBuffer.append(offset, data, length);
        suffixSeiBuffer.append(offset, data, length);
    }

    @Override
    public final void reset() {
        // Counters, buffers and flags are cleared, but output, state offsets and formatWritten are
        // kept, so the format is not sent again.
        totalBytes = 0;
        timeUs = -9223372036854775807L;
        NalUtil.clearFlags(prefixFlags);
        vpsBuffer.reset();
        spsBuffer.reset();
        ppsBuffer.reset();
        prefixSeiBuffer.reset();
        suffixSeiBuffer.reset();
        PictureState pictureState = state;
        if (pictureState != null) {
            pictureState.isSliceStart = false;
            pictureState.isFirstSlice = false;
            pictureState.isParameterSetStart = false;
            pictureState.pendingFlush = false;
            pictureState.seenParameterSet = false;
        }
    }

    @Override
    public final void packetFinished(boolean isEndOfInputReached) {
        Assertions.checkNotNull(output);
        int sdkVersion = AppInfo.version;
        // Closes the last pending data in two steps. With totalBytes 5000 and startOffset 4800,
        // the first sample ends at 4800 with 200 bytes written past it. Offsets then shift, and a
        // 200-byte sample ending at 5000 follows with offset 0. Both samples use the unchanged
        // prevTimeUs.
        if (isEndOfInputReached) {
            PictureState pictureState = state;
            long bytesRead = totalBytes;
            long offset = pictureState.startOffset;
            boolean keyframe = pictureState.isKeyframe;
            pictureState.isSync = keyframe;
            pictureState.emitSample((int)(bytesRead - offset));
            pictureState.prevOffset = offset;
            pictureState.startOffset = bytesRead;
            pictureState.emitSample(0);
            pictureState.pendingFlush = false;
        }
    }

    @Override
    public final void seek(int startOffset, long timeUs) {
        // Only the time is kept; startOffset is ignored and nothing is flushed.
        this.timeUs = timeUs;
    }

    @Override
    public final void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        trackId = idGenerator.formatId;
        idGenerator.checkInitialized();
        TrackOutput trackOutput = output.track(idGenerator.trackId, 2);
        this.output = trackOutput;
        state = new PictureState(trackOutput);
        config.createTracks(output, idGenerator);
    }

    /**
     * Tracks the unit being parsed and the sample waiting for output. Its offsets are absolute
     * stream positions based on totalBytes.
     */
    public static final class PictureState {

        public final TrackOutput output;

        /**
         * Set while parameter sets or prefix SEI come before a picture, so they join that
         * picture's sample.
         */
        public boolean seenParameterSet;

        /**
         * True while a sample starting at prevOffset still waits for emitSample.
         */
        public boolean pendingFlush;

        public boolean isFirstSlice;

        public boolean isKeyframe;

        public boolean isSliceStart;

        public boolean isParameterSetStart;

        /**
         * Bytes of the current slice already seen in earlier pieces before its header flag byte.
         */
        public int scanOffset;

        public long timeUs;

        public long startOffset;

        public long prevTimeUs;

        public long prevOffset;

        public boolean isSync;

        public PictureState(TrackOutput output) {
            this.output = output;
        }

        /**
         * Writes the sample from prevOffset to startOffset, ending auOffset bytes before the
         * latest written data; flag 1 marks a sync sample.
         */
        public final void emitSample(int auOffset) {
            long sampleTimeUs = prevTimeUs;
            if (sampleTimeUs == -9223372036854775807L) {
                return;
            }
            int flags = isSync ? 1 : 0;
            int size = (int) (startOffset - prevOffset);

            output.sampleMetadata(sampleTimeUs, flags, size, auOffset, null);
        }
    }
}
