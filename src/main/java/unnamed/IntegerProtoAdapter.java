/*
 * Wire adapter for an int carried as a varint. Both writer entry points, c for the forward writer
 * and d for the reverse writer, narrow the value with intValue and write it as a 32-bit varint. g
 * returns the encoded byte size of that same int, and b reads a 32-bit varint back. Because any
 * Number is narrowed, a Long outside the int range is truncated before encoding.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

import java.io.EOFException;
import java.net.ProtocolException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntegerProtoAdapter extends ProtoAdapter {

    public IntegerProtoAdapter(FieldEncoding fieldEncoding, StableKeyed stableKeyed, String typeUrl, ProtoSyntax protoSyntax, Object identity, String sourceFile, int mask, DefaultConstructorMarker marker) {
        super(fieldEncoding, stableKeyed, typeUrl, protoSyntax, identity, sourceFile, mask, marker);
    }

    @Override
    public final void c(VarintWriter writer, Object value) {
        int intValue = ((Number) value).intValue();
        writer.getClass();
        writer.writeVarint32(intValue);
    }

    @Override
    public final void d(ReverseProtoWriter writer, Object value) {
        int intValue = ((Number) value).intValue();
        writer.getClass();
        writer.writeVarint32(intValue);
    }

    @Override
    public final int g(Object value) {
        // The size is computed from the same narrowed int the writers use, so the reported length
        // matches the bytes actually written.
        int intValue = ((Number) value).intValue();
        VarintWriter.Companion.getClass();
        return VarintWriter.Companion.computeVarint32Size(intValue);
    }

    @Override
    public final Object b(ProtoReader reader) throws EOFException, ProtocolException {
        reader.getClass();
        return reader.readVarint32();
    }
}
