/*
 * Binds a Wire ProtoAdapter to one value. invoke casts its argument to s73, rejects null, passes
 * the writer and the value to adapter.c, and returns be4.a.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

import java.util.Objects;

public final class ProtoInvoker implements il1 {
    public final ProtoAdapter adapter;
    public final Object value;

    public ProtoInvoker(ProtoAdapter protoAdapter, Object obj) {
        this.adapter = protoAdapter;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        s73 writer = (s73) obj;
        Objects.requireNonNull(writer);
        this.adapter.c(writer, this.value);
        return be4.a;
    }
}
