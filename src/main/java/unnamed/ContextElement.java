/*
 * Implements be0 around a required ValueHolder. Each of fold, get, minusKey and plus hands this
 * element to a zi2 helper, and getKey returns the one static Key, so all instances share that key.
 */
package unnamed;

import java.util.Objects;

public final class ContextElement implements be0 {
    /**
     * The Key2 constructor ignores its argument, so passing null is fine.
     */
    public static final Key2 Key = new Key2(null);
    public final ValueHolder value;

    public ContextElement(ValueHolder valueHolder) {
        Objects.requireNonNull(valueHolder);
        this.value = valueHolder;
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
