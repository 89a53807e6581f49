/*
 * Decodes an emsg event payload into Metadata holding one EventMessage. The payload is read as two
 * null-terminated strings (scheme id URI, then value), two 64-bit longs (duration, then id), and
 * the remaining bytes.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageDecoder extends SimpleMetadataDecoder {
    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer data) {
        ParsableByteArray byteArray = new ParsableByteArray(data.array(), data.limit());
        String schemeIdUri = byteArray.readNullTerminatedString();
        java.util.Objects.requireNonNull(schemeIdUri);
        String value = byteArray.readNullTerminatedString();
        java.util.Objects.requireNonNull(value);
        long durationMs = byteArray.readLong();
        long id = byteArray.readLong();
        // Copies from the read position after the two longs up to the limit; when nothing follows
        // them, the message data is a zero-length array.
        byte[] messageData = Arrays.copyOfRange(byteArray.data, byteArray.position, byteArray.limit);
        return new Metadata(new EventMessage(schemeIdUri, value, durationMs, id, messageData));
    }
}
