/*
 * Wraps a Wire ProtoAdapter together with a field name in a NamedProtoAdapter, copying two of the
 * adapter's fields into the new object.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

public abstract class ProtoFieldFactory {
    public static final NamedProtoAdapter createField(final ProtoAdapter protoAdapter, final String name) {
        final EncodingKind encoding = EncodingKind.VARINT;
        final StableKeyed type = protoAdapter.b;
        final SyntaxVersion syntax = SyntaxVersion.PROTO_2;
        final Object identity = protoAdapter.d;
        return new NamedProtoAdapter(name, protoAdapter, type, identity);
    }

}
