/*
 * Implements be0 around a required Dispatcher in the same way as ContextElement: fold, get,
 * minusKey and plus delegate to zi2 helpers with this element. getKey returns a static Key shared
 * by every instance.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatcherContext implements be0 {
    /**
     * This Key2 is a separate nested class from ContextElement's, so the two element types report
     * different key objects.
     */
    public static final Key2 Key = new Key2(null);
    public final Dispatcher dispatcher;

    public DispatcherContext(Dispatcher dispatcher) {
        Objects.requireNonNull(dispatcher);
        this.dispatcher = dispatcher;
        new AtomicInteger(0);
    }

    public final Dispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public final Object fold(Object initial, xl1 operation) {
        return zi2.u(this, initial, operation);
    }

    @Override
    public final be0 get(ce0 key) {
        return zi2.x(this, key);
    }

    @Override
    public final ce0 getKey() {
        return Key;
    }

    @Override
    public final de0 minusKey(ce0 key) {
        return zi2.H(this, key);
    }

    @Override
    public final de0 plus(de0 context) {
        return zi2.K(context, this);
    }

    public static final class Key2 implements ce0 {
        public Key2(cs0 defaultConstructorMarker) {
        }
    }
}
