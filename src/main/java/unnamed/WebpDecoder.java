/*
 * Turns a byte stream of typed segments into bitmap cues that are handed to a sink. Input starting
 * with 0x78 is first inflated into outputBuffer, which then replaces the input. Each segment has a
 * one-byte type and a two-byte length. Type 20 fills a palette, type 21 gathers pixel bytes, and
 * type 22 gives placement, all kept in the shared DecoderState. Type 128 turns that state into a
 * cue when it is complete and then clears it. All cues found in one call are delivered together in
 * a single TimedCues.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

public final class WebpDecoder implements ByteDecoder {
    /**
     * Created on first compressed input and reused on later calls.
     */
    public Inflater inflater;
    public final ParsableByteArray inputBuffer = new ParsableByteArray();
    public final ParsableByteArray outputBuffer = new ParsableByteArray();
    public final DecoderState state = new DecoderState();

    /**
     * State built up across segments until a type-128 segment. The code uses frameDelay and
     * blendMode as bitmap width and height, originX and originY as the reference width and height,
     * and frameWidth and frameHeight as the bitmap's offset within them.
     */
    public static final class DecoderState {
        public int blendMode;
        public boolean hasColorTable;
        public int originX;
        public int originY;
        public int frameWidth;
        public int frameHeight;
        public int frameDelay;
        public final ParsableByteArray pixelData = new ParsableByteArray();
        public final int[] colorTable = new int[256];

        /**
         * colorTable is not cleared here; only a new type-20 segment zeroes it.
         */
        public final void reset() {
            this.originX = 0;
            this.originY = 0;
            this.frameWidth = 0;
            this.frameHeight = 0;
            this.frameDelay = 0;
            this.blendMode = 0;
            this.pixelData.reset(0);
            this.hasColorTable = false;
        }
    }

    @Override
    public final int getFormat() {
        return 2;
    }

    @Override
    public final void decodeInto(byte[] data, int offset, int len, ParseOptions options, CueSink onCues) {
        Inflater inflater;
        // The buffer's limit becomes offset + len, so reads stop at the end of the caller's slice.
        this.inputBuffer.setData(offset + len, data);
        this.inputBuffer.setPosition(offset);
        // 0x78 marks zlib-compressed input
        if (this.inputBuffer.bytesLeft() > 0 && (this.inputBuffer.data[this.inputBuffer.position] & 255) == 120) {
            Inflater inflater2 = this.inflater;
            if (inflater2 == null) {
                Inflater inflater3 = new Inflater();
                this.inflater = inflater3;
                inflater = inflater3;
            } else {
                inflater = inflater2;
            }
            // When inflation reports false, decoding continues on the raw input.
            if (AppInfo.inflate(this.inputBuffer, this.outputBuffer, inflater)) {
                this.inputBuffer.setData(this.outputBuffer.limit, this.outputBuffer.data);
            }
        }
        this.state.reset();
        ArrayList arrayList = new ArrayList();
        // Three bytes are needed for a segment header: a type byte and a two-byte length.
        while (this.inputBuffer.bytesLeft() >= 3) {
            ParsableByteArray parsableByteArray = this.inputBuffer;
            int limit = parsableByteArray.limit;
            int segmentType = parsableByteArray.readUnsignedByte();
            int segmentLength = this.inputBuffer.readUnsignedShort();
            // segmentEnd is where the next header starts, whatever this segment reads.
            int segmentEnd = this.inputBuffer.position + segmentLength;
            SubtitleCue cue = null;
            // A segment that claims more bytes than remain ends the loop by jumping to the limit.
            if (segmentEnd > limit) {
                this.inputBuffer.setPosition(limit);
            } else {
                if (segmentType != 128) {
                    switch (segmentType) {
                        case 20:
                            // palette entries of five bytes: index, Y, Cr, Cb, alpha
                            if (segmentLength % 5 == 2) {
                                this.inputBuffer.skipBytes(2);
                                Arrays.fill(this.state.colorTable, 0);
                                // With a length of 12, two bytes are skipped and 12 / 5 = 2
                                // entries follow.
                                int entryCount = segmentLength / 5;
                                for (int j = 0; j < entryCount; j++) {
                                    int entryIndex = this.inputBuffer.readUnsignedByte();
                                    int y = this.inputBuffer.readUnsignedByte();
                                    int cr = this.inputBuffer.readUnsignedByte();
                                    int cb = this.inputBuffer.readUnsignedByte();
                                    int alpha = this.inputBuffer.readUnsignedByte();
                                    double d = y;
                                    double d2 = cr - 128;
                                    double d3 = cb - 128;
                                    // Each entry is converted from Y/Cr/Cb to RGB, and each
                                    // channel is clamped to 0..255. The result is packed as ARGB
                                    // with alpha in the top byte. For example, Y=128, Cr=128,
                                    // Cb=128 and alpha=255 give 0xFF808080.
                                    this.state.colorTable[entryIndex] = (alpha << 24) | (AppInfo.clamp((int) (d + (1.402d * d2)), 0, 255) << 16) | (AppInfo.clamp((int) ((d - (0.34414d * d3)) - (d2 * 0.71414d)), 0, 255) << 8) | AppInfo.clamp((int) (d + (1.772d * d3)), 0, 255);
                                }
                                this.state.hasColorTable = true;
                                break;
                            } else {
                                break;
                            }
                        case 21:
                            if (segmentLength >= 4) {
                                this.inputBuffer.skipBytes(3);
                                // The 0x80 flag marks the first segment of pixel data, which
                                // starts with a 7-byte header. Later segments without the flag add
                                // to the buffer started then.
                                boolean hasLength = (this.inputBuffer.readUnsignedByte() & 128) != 0;
                                int remaining = segmentLength - 4;
                                if (hasLength) {
                                    if (remaining < 7) {
                                        break;
                                    }
                                    int totalLength = this.inputBuffer.readUnsignedInt24();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    this.state.frameDelay = this.inputBuffer.readUnsignedShort();
                                    this.state.blendMode = this.inputBuffer.readUnsignedShort();
                                    // The 24-bit length includes the four header bytes taken up by
                                    // the two 16-bit size fields, so the pixel buffer is sized to
                                    // totalLength - 4. The data bytes then start after 11 header
                                    // bytes.
                                    this.state.pixelData.reset(totalLength - 4);
                                    remaining = segmentLength - 11;
                                }
                                int position = this.state.pixelData.position;
                                int dataLimit = this.state.pixelData.limit;
                                if (position < dataLimit && remaining > 0) {
                                    // The copy is capped at the space left in pixelData, so extra
                                    // bytes are dropped. The buffer position records how far it
                                    // has filled.
                                    int count = Math.min(remaining, dataLimit - position);
                                    this.inputBuffer.readBytes(position, this.state.pixelData.data, count);
                                    this.state.pixelData.setPosition(position + count);
                                }
                                break;
                            }
                            break;
                        case 22:
                            // The reads take 2 + 2 + 11 + 2 + 2 = 19 bytes, which is the minimum
                            // length checked.
                            if (segmentLength >= 19) {
                                this.state.originX = this.inputBuffer.readUnsignedShort();
                                this.state.originY = this.inputBuffer.readUnsignedShort();
                                this.inputBuffer.skipBytes(11);
                                this.state.frameWidth = this.inputBuffer.readUnsignedShort();
                                this.state.frameHeight = this.inputBuffer.readUnsignedShort();
                                break;
                            }
                            break;
                    }
                } else {
                    // A cue is built only when every size is nonzero, the pixel buffer is
                    // completely filled, and a palette has been seen. Otherwise the state is just
                    // cleared.
                    if (this.state.originX != 0 && this.state.originY != 0 && this.state.frameDelay != 0 && this.state.blendMode != 0 && this.state.pixelData.limit != 0 && this.state.pixelData.position == this.state.pixelData.limit && this.state.hasColorTable) {
                        this.state.pixelData.setPosition(0);
                        // One palette colour is stored per pixel, laid out row by row.
                        int pixelCount = this.state.frameDelay * this.state.blendMode;
                        int[] pixels = new int[pixelCount];
                        int pixelIndex = 0;
                        // run-length decoding: a zero byte introduces a run descriptor
                        while (pixelIndex < pixelCount) {
                            int colorIndex = this.state.pixelData.readUnsignedByte();
                            // A nonzero byte is a palette index for a single pixel.
                            if (colorIndex != 0) {
                                pixels[pixelIndex] = this.state.colorTable[colorIndex];
                                pixelIndex++;
                            } else {
                                int runFlags = this.state.pixelData.readUnsignedByte();
                                // A zero flags byte produces no pixels.
                                if (runFlags != 0) {
                                    // Bit 0x40 selects a 14-bit run length that uses the next
                                    // byte; otherwise the length is 6 bits. Bit 0x80 means a
                                    // colour index byte follows; otherwise palette entry 0 is
                                    // used. For example, 00 85 07 gives 5 pixels of entry 7, and
                                    // 00 41 02 gives 258 pixels of entry 0.
                                    int runLength = (runFlags & 64) == 0 ? runFlags & 63 : ((runFlags & 63) << 8) | this.state.pixelData.readUnsignedByte();
                                    int color = (runFlags & 128) == 0 ? this.state.colorTable[0] : this.state.colorTable[this.state.pixelData.readUnsignedByte()];
                                    // The run is capped so it never writes past the pixel array.
                                    runLength = Math.min(runLength, pixelCount - pixelIndex);
                                    Arrays.fill(pixels, pixelIndex, pixelIndex + runLength, color);
                                    pixelIndex += runLength;
                                }
                            }
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, this.state.frameDelay, this.state.blendMode, Bitmap.Config.ARGB_8888);
                        SubtitleCueBuilder cueBuilder = new SubtitleCueBuilder();
                        cueBuilder.bitmap = bitmap;
                        // Position, line, size and height are all fractions of originX or originY,
                        // not pixel values.
                        cueBuilder.position = (float) this.state.frameWidth / this.state.originX;
                        cueBuilder.positionAnchor = 0;
                        cueBuilder.line = (float) this.state.frameHeight / this.state.originY;
                        cueBuilder.lineType = 0;
                        cueBuilder.lineAnchor = 0;
                        cueBuilder.size = this.state.frameDelay / (float) this.state.originX;
                        cueBuilder.bitmapHeight = this.state.blendMode / (float) this.state.originY;
                        cue = cueBuilder.build();
                    }
                    // The state is cleared after every type-128 segment, whether or not a cue was
                    // built.
                    this.state.reset();
                }
                // Any bytes of the segment that were not read are skipped.
                this.inputBuffer.setPosition(segmentEnd);
            }
            if (cue != null) {
                arrayList.add(cue);
            }
        }
        // start time and duration left unset
        onCues.accept(new TimedCues(arrayList, -9223372036854775807L, -9223372036854775807L));
    }
}
