/*
 * Reads integers of 1 to 8 bytes whose length is marked by the highest set bit of the first byte:
 * bit 7 means one byte, bit 6 two bytes, and so on. After the first byte is read, it stays in
 * buffer with its length in length and state set to 1, so a call that fails while reading the rest
 * continues from the known length next time. The remaining bytes are then read and decoded most
 * significant first.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class VarintReader {
    public static final long[] lengthMasks = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int length;
    public int state;

    /**
     * With z set, the length-marker bit is cleared before the bytes are combined. For example,
     * bytes 0x40 0x7F with i = 2 give 0x7F = 127, or 0x407F = 16511 without clearing.
     */
    public static long decodeBytes(byte[] bArr, int i, boolean z) {
        long j = bArr[0] & 255L;
        if (z) {
            j &= lengthMasks[i - 1] ^ (-1);
        }
        for (int i2 = 1; i2 < i; i2++) {
            j = (j << 8) | (bArr[i2] & 255L);
        }
        return j;
    }

    public final long readVarint(ExtractorInput extractorInput, boolean z, boolean z2, int i) throws IOException {
        long[] jArr = lengthMasks;
        int i2 = this.state;
        byte[] bArr = this.buffer;
        int i3 = 0;
        if (i2 == 0) {
            if (!extractorInput.readFullyOptional(bArr, 0, 1, z)) {
                // -1 means readFullyOptional supplied no first byte; state stays 0.
                return -1L;
            }
            int i4 = bArr[0] & 255;
            while (true) {
                // i3 ends as one plus the index of the first matching mask, which is the total
                // byte count; a zero first byte matches none and gives -1.
                if (i3 < 8) {
                    if ((jArr[i3] & i4) != 0) {
                        i3++;
                        break;
                    }
                    i3++;
                } else {
                    i3 = -1;
                    break;
                }
            }
            this.length = i3;
            if (i3 == -1) {
                Intrinsics.throwIllegalState("No valid varint length mask found");
                return 0L;
            }
            this.state = 1;
        }
        int i5 = this.length;
        // A length above the caller's limit i resets state and returns -2 without reading the
        // remaining bytes.
        if (i5 > i) {
            this.state = 0;
            return -2L;
        }
        if (i5 != 1) {
            extractorInput.readFully(bArr, 1, i5 - 1);
        }
        // state goes back to 0 only after the full read succeeds, so the next call starts with a
        // fresh first byte.
        this.state = 0;
        return decodeBytes(bArr, this.length, z2);
    }
}
