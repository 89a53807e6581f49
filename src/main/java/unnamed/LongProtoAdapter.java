/*
 * Wire ProtoAdapter that treats values as 64-bit varints. decode reads a varint64, both encode
 * overloads write the value's longValue, and encodedSize returns its varint length. Values must be
 * Numbers; anything else fails the cast.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

import java.io.EOFException;
import java.net.ProtocolException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LongProtoAdapter extends ProtoAdapter {

    public LongProtoAdapter(FieldEncoding fieldEncoding, StableKeyed type, String typeUrl, ProtoSyntax syntax, Object defaultValue, String sourceFile, int sourceOffset, DefaultConstructorMarker marker) {
        super(fieldEncoding, type, typeUrl, syntax, defaultValue, sourceFile, sourceOffset, marker);
    }

    @Override
    public final Object decode(ProtoReader reader) throws EOFException, ProtocolException {
        // Calling getClass makes a null reader throw NullPointerException before any read.
        reader.getClass();
        return reader.readVarint64();
    }

    @Override
    public final void encode(VarintWriter writer, Object value) {
        // Unboxing through Number accepts Integer as well as Long. A negative value always takes
        // ten bytes as a varint64.
        long varint = ((Number) value).longValue();
        writer.getClass();
        writer.writeVarint64(varint);
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, but the bytes written for the value are
     * the same varint.
     */
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) {
        long varint = ((Number) value).longValue();
        writer.getClass();
        writer.writeVarint64(varint);
    }

    @Override
    public final int encodedSize(Object value) {
        long varint = ((Number) value).longValue();
        VarintWriter.Companion.getClass();
        // For example, 127 needs 1 byte and 300 needs 2, because each byte carries 7 bits.
        return VarintWriter.VarintSizes.computeVarint64Size(varint);
    }
}
