/*
 * Reads variable-length integers in which the leading zeros of the first byte count the extra
 * bytes; it peeks rather than consumes input and adds each length to bytesConsumed.
 */
package unnamed;

import java.io.IOException;

public final class VintReader {
   public final ParsableByteArray buffer = new ParsableByteArray(8);
   public int bytesConsumed;

   public final long readVint(DefaultExtractorInput input) throws IOException {
      input.peekFullyOptional(this.buffer.data, 0, 1, false);
      int firstByte = this.buffer.data[0] & 255;
      if (firstByte == 0) {
         return Long.MIN_VALUE;
      } else {
         int mask = 128;
         int extraBytes = 0;

         // Example: bytes 0x41 0x23 stop at mask 0x40 with one extra byte, giving 0x01 and then
         // 0x0123, or 291.
         while((firstByte & mask) == 0) {
            mask >>= 1;
            ++extraBytes;
         }

         int value = firstByte & ~mask;
         input.peekFullyOptional(this.buffer.data, 1, extraBytes, false);

         for(int index = 0; index < extraBytes; ++index) {
            value = value << 8 | this.buffer.data[index + 1] & 255;
         }

         this.bytesConsumed = extraBytes + 1 + this.bytesConsumed;
         return (long)value;
      }
   }
}
