/*
 * Mutable timestamp; the no-argument constructor starts it at Long.MIN_VALUE and the int
 * constructor leaves it at 0.
 */
package unnamed;

public final class TimestampHolder {
    public long timestamp;

    public TimestampHolder() {
        this.timestamp = Long.MIN_VALUE;
    }

    public TimestampHolder(int unused) {
    }
}
