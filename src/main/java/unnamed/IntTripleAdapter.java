/*
 * Wire adapter that reads and writes a ProtoUnitSelection as three int fields numbered 1, 2 and 3
 * plus the message's b bytes. Decoding reads tags until -1. Encoding writes only non-zero fields,
 * and the size method counts exactly what encoding writes, so a field left at 0 is absent on the
 * wire and decodes back to 0.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

public final class IntTripleAdapter extends ProtoAdapter {

    @Override public final Object b(ProtoReader reader) throws IOException {
        long start = reader.c();
        int categoryId = 0;
        int topUnitTypeId = 0;
        int bottomUnitTypeId = 0;
        // Fields may arrive in any order, and a repeated tag overwrites the earlier value. Any tag
        // other than 1 to 3 is passed to reader.k and the loop goes on.
        while (true) {
            int tag = reader.g();
            if (tag == -1) {
                break;
            }
            switch (tag) {
                case 1:
                    categoryId = reader.l();
                    continue;
                case 2:
                    topUnitTypeId = reader.l();
                    continue;
                case 3:
                    bottomUnitTypeId = reader.l();
                    continue;
                default:
                    reader.k(tag);
                    continue;
            }
        }
        ByteString unknownFields = reader.e(start);
        return new ProtoUnitSelection(categoryId, topUnitTypeId, bottomUnitTypeId, unknownFields);
    }

    @Override public final void c(ProtoWriter writer, Object o) {
        ProtoUnitSelection value = (ProtoUnitSelection)o;
        int category = value.categoryId;
        // Example: category 5, top 0, bottom 7 writes tags 1 and 3 only, and decoding that yields
        // top 0 again.
        if (category != 0) {
            ProtoAdapter.h.e(writer, 1, category);
        }
        int topUnit = value.topUnitTypeId;
        if (topUnit != 0) {
            ProtoAdapter.h.e(writer, 2, topUnit);
        }
        int bottomUnit = value.bottomUnitTypeId;
        if (bottomUnit != 0) {
            ProtoAdapter.h.e(writer, 3, bottomUnit);
        }
        writer.a.V(value.b);
    }

    @Override public final void d(ReverseProtoWriter writer, Object o) {
        ProtoUnitSelection value = (ProtoUnitSelection)o;
        // Writes value.b first and then fields 3, 2 and 1, the reverse of c, because this writer
        // builds its output back to front.
        writer.d(value.b);
        int bottomUnit = value.bottomUnitTypeId;
        if (bottomUnit != 0) {
            ProtoAdapter.h.f(writer, 3, bottomUnit);
        }
        int topUnit = value.topUnitTypeId;
        if (topUnit != 0) {
            ProtoAdapter.h.f(writer, 2, topUnit);
        }
        int category = value.categoryId;
        if (category != 0) {
            ProtoAdapter.h.f(writer, 1, category);
        }
    }

    @Override
    public final int g(Object o) {
        ProtoUnitSelection value = (ProtoUnitSelection)o;
        // Starts from the size of value.b and adds each non-zero field's size, mirroring the
        // checks in c.
        int size = value.b.d();
        int category = value.categoryId;
        if (category != 0) {
            size += ProtoAdapter.h.h(1, category);
        }
        int topUnit = value.topUnitTypeId;
        if (topUnit != 0) {
            size += ProtoAdapter.h.h(2, topUnit);
        }
        int bottomUnit = value.bottomUnitTypeId;
        if (bottomUnit != 0) {
            return size + ProtoAdapter.h.h(3, bottomUnit);
        }
        return size;
    }

    public IntTripleAdapter(FieldEncoding fieldEncoding, StableKeyed type, String typeUrl, ProtoSyntax syntax, Object identity, String name) {
        super(fieldEncoding, type, typeUrl, syntax, identity, name);
    }
}
