/*
 * Encodes long values for protobuf with zigzag mapping, so small negative numbers become short
 * varints. g reports the encoded size, the two encode methods write the same mapped value to
 * either writer type, and decode reverses the mapping.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

import java.io.EOFException;
import java.net.ProtocolException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZigZagLongAdapter extends ProtoAdapter {
    @Override
    public final int g(Object obj) {
        long value = ((Number) obj).longValue();
        VarintSizes varintSizes = VarintWriter.Companion;
        varintSizes.getClass();
        // (value >> 63) ^ (value << 1) maps 0, -1, 1, -2 to 0, 1, 2, 3; the arithmetic shift
        // spreads the sign across all bits.
        return varintSizes.computeVarint64Size(value >> 63 ^ (value << 1));
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) {
        long value = ((Number) obj).longValue();
        reverseProtoWriter.getClass();
        VarintSizes varintSizes = VarintWriter.Companion;
        varintSizes.getClass();
        reverseProtoWriter.writeVarint64(value >> 63 ^ (value << 1));
    }

    @Override
    public final void encode(VarintWriter varintWriter, Object obj) {
        long value = ((Number) obj).longValue();
        varintWriter.getClass();
        VarintSizes varintSizes = VarintWriter.Companion;
        varintSizes.getClass();
        varintWriter.writeVarint64(value >> 63 ^ (value << 1));
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws EOFException, ProtocolException {
        protoReader.getClass();
        VarintSizes varintSizes = VarintWriter.Companion;
        long n = protoReader.readVarint64();
        varintSizes.getClass();
        // Inverse mapping: n = 3 gives -(1) ^ 1 = -2, and n = 2 gives 0 ^ 1 = 1.
        return Long.valueOf(-(n & 1) ^ (n >>> 1));
    }

    public ZigZagLongAdapter(FieldEncoding fieldEncoding, StableKeyed type, String str, ProtoSyntax protoSyntax, Object identity, String str2, int i, DefaultConstructorMarker marker) {
        super(fieldEncoding, type, str, protoSyntax, identity, str2, i, marker);
    }
}
