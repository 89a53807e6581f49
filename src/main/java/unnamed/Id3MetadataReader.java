/*
 * Scans the ID3 tags at the start of a peekable input, decodes only the first tag, and skips the
 * rest. Each pass peeks a 10-byte header into the shared buffer. The scan stops when that peek
 * hits end of input or the header lacks the ID3 marker. The peek position is then left just past
 * every tag that was seen.
 */
package unnamed;

import androidx.media3.common.Metadata;

import java.io.EOFException;
import java.io.IOException;

public final class Id3MetadataReader {

    public final ParseBuffer buffer = new ParseBuffer(10);

    public final Metadata readMetadata(PeekableInput input, MetadataOptions options) throws IOException {
        int cumulativeTagsLength = 0;
        ParseBuffer buffer = this.buffer;
        Metadata result = null;
        while (true) {
            try {
                input.writeToBuffer(0, buffer.data, 10);
            } catch (EOFException e) {
                break;
            }
            buffer.setPosition(0);
            // 4801587 == 0x494433, the "ID3" header marker
            if (buffer.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the three header bytes between the marker and the size field.
            buffer.skipBytes(3);
            int tagLength = buffer.readSynchSafeInt();
            // The size field excludes the 10-byte header, so a size of 100 gives 110 bytes for the
            // whole tag.
            int tagSize = tagLength + 10;
            if (result == null) {
                byte[] arrayData = new byte[tagSize];
                System.arraycopy(buffer.data, 0, arrayData, 0, 10);
                // Peeks the tag body in after the copied header, so the decoder receives the
                // complete tag.
                input.writeToBuffer(10, arrayData, tagLength);
                result = new Id3TagDecoder(options).decode(tagSize, arrayData);
            } else {
                input.advancePeekPosition(tagLength);
            }
            cumulativeTagsLength += tagSize;
        }

        // Example: tags of 110 and 60 bytes total 170, so the peek ends 170 bytes past the reset
        // position.
        input.resetPeekPosition();
        input.advancePeekPosition(cumulativeTagsLength);
        return result;
    }
}
