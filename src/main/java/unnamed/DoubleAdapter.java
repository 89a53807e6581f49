/*
 * Wire adapter that encodes double values as the eight-byte FIXED64 bit pattern from
 * Double.doubleToLongBits and decodes them back with Double.longBitsToDouble.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

import java.io.EOFException;
import java.net.ProtocolException;

public final class DoubleAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws EOFException, ProtocolException {
        protoReader.getClass();
        return Double.valueOf(Double.longBitsToDouble(protoReader.readFixed64()));
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) {
        double doubleValue = ((Number) obj).doubleValue();
        protoWriter.getClass();
        // doubleToLongBits maps every NaN to one canonical NaN bit pattern.
        long doubleToLongBits = Double.doubleToLongBits(doubleValue);
        // Writes the bits little-endian, as protobuf does for fixed64 fields; for example 1.0,
        // bits 0x3FF0000000000000, goes out as 00 00 00 00 00 00 F0 3F.
        protoWriter.sink.writeLongLe(doubleToLongBits);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) {
        double doubleValue = ((Number) obj).doubleValue();
        reverseProtoWriter.getClass();
        reverseProtoWriter.writeFixed64(Double.doubleToLongBits(doubleValue));
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        ((Number) obj).doubleValue();
        // The size is 8 for every value; the cast only requires obj to be a Number.
        return 8;
    }

    public DoubleAdapter() {
        // Proto2 syntax with 0.0 as the identity value; the type token is the primitive double
        // class.
        super(FieldEncoding.FIXED64, KClassFactory.forClass(Double.TYPE), null, Syntax.PROTO_2, Double.valueOf(0.0d), null, 32, null);
    }
}
