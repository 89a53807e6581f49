/*
 * Keeps an int state in an event sink seeded with the starting value; getValue reads it and
 * increment adds to it, each under this object's lock.
 */
package unnamed;

public final class IntStateCounter extends EventSink implements StateFlowHolder {
    public IntStateCounter(int i) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        emitValue(i);
    }

    @Override
    public final Object getValue() {
        Integer numValueOf;
        synchronized (this) {
            numValueOf = Integer.valueOf(((Number) latestValue()).intValue());
        }
        return numValueOf;
    }

    /**
     * Holding the lock across both the read and the emit keeps two concurrent increments from
     * reading the same old value.
     */
    public final void increment(int i) {
        synchronized (this) {
            emitValue(((Number) latestValue()).intValue() + i);
        }
    }
}
