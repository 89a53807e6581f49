/*
 * Encodes and decodes a signed int as a zigzag varint for Wire. The reader, forward writer,
 * reverse writer and size method all share one mapping, so small negative numbers take few bytes.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

import java.io.EOFException;
import java.net.ProtocolException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZigZagIntAdapter extends ProtoAdapter {
    public ZigZagIntAdapter(FieldEncoding fieldEncoding, StableKeyed type, String typeURL, ProtoSyntax syntax, Object identity, String sourceFile, int sourceOffset, DefaultConstructorMarker marker) {
        super(fieldEncoding, type, typeURL, syntax, identity, sourceFile, sourceOffset, marker);
    }

    @Override
    public final Object b(ProtoReader reader) throws EOFException, ProtocolException {
        reader.getClass();
        VarintWriter.Companion companion = VarintWriter.Companion;
        int l = reader.readVarint32();
        companion.getClass();
        // Undoes the zigzag mapping: the low bit carries the sign, so 3 reads back as -2 and 4
        // reads back as 2.
        return Integer.valueOf((-(l & 1)) ^ (l >>> 1));
    }

    @Override
    public final void c(VarintWriter writer, Object value) {
        int iIntValue = ((Number) value).intValue();
        writer.getClass();
        VarintWriter.Companion companion = VarintWriter.Companion;
        // Zigzag maps 0, -1, 1, -2 to 0, 1, 2, 3. The arithmetic shift by 31 gives all ones for a
        // negative value, so -2 becomes -4 ^ -1, which is 3.
        int i = (iIntValue << 1) ^ (iIntValue >> 31);
        companion.getClass();
        writer.writeVarint32(Integer.valueOf(i).intValue());
    }

    @Override
    public final void d(ReverseProtoWriter writer, Object value) {
        int iIntValue = ((Number) value).intValue();
        writer.getClass();
        VarintWriter.Companion companion = VarintWriter.Companion;
        // Uses the same mapping as c so the reverse writer produces identical bytes.
        int i = (iIntValue << 1) ^ (iIntValue >> 31);
        companion.getClass();
        writer.writeVarint32(Integer.valueOf(i).intValue());
    }

    @Override
    public final int g(Object value) {
        int iIntValue = ((Number) value).intValue();
        VarintWriter.Companion companion = VarintWriter.Companion;
        int i = (iIntValue << 1) ^ (iIntValue >> 31);
        companion.getClass();
        // Counts the varint bytes of the zigzag value, so it must agree with c and d. For example,
        // -64 maps to 127, which takes one byte.
        return Integer.valueOf(companion.computeVarint32Size(i));
    }
}
