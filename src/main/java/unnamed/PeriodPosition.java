/*
 * Unchanging position key made of an Object value, optional group and item indices, a time in
 * microseconds and flags. The constructors fill any left-out field with -1, and hasGroup reads
 * that -1 as no group. withValue swaps only the value. equals and hashCode cover all five fields,
 * so an instance can serve as a map key.
 */
package unnamed;

public final class PeriodPosition {
    public final long timeUs;
    public final Object value;
    public final int groupIndex;
    public final int itemIndex;
    public final int flags;

    public PeriodPosition(Object value) {
        // timeUs also defaults to -1 here.
        this(value, -1L);
    }

    public PeriodPosition(Object value, int groupIndex, int childIndex, long timeUs) {
        this(value, groupIndex, childIndex, timeUs, -1);
    }

    public PeriodPosition(Object value, int groupIndex, int childIndex, long timeUs, int flags) {
        this.value = value;
        this.groupIndex = groupIndex;
        this.itemIndex = childIndex;
        this.timeUs = timeUs;
        this.flags = flags;
    }

    public PeriodPosition(Object value, long timeUs) {
        this(value, -1, -1, timeUs, -1);
    }

    public PeriodPosition(Object value, long timeUs, int flags) {
        this(value, -1, -1, timeUs, flags);
    }

    public final PeriodPosition withValue(Object additionalValue) {
        // Returns this when the value already equals the argument, so nothing new is allocated;
        // value must not be null, or this throws.
        if (this.value.equals(additionalValue)) {
            return this;
        }
        return new PeriodPosition(additionalValue, groupIndex, itemIndex, timeUs, flags);
    }

    public final boolean hasGroup() {
        return groupIndex != -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodPosition)) {
            return false;
        }
        PeriodPosition obj = (PeriodPosition) other;
        return this.value.equals(obj.value) && this.groupIndex == obj.groupIndex && this.itemIndex == obj.itemIndex && this.timeUs == obj.timeUs && this.flags == obj.flags;
    }

    @Override
    public final int hashCode() {
        // The hash keeps only the low 32 bits of timeUs, so times that differ only in their high
        // bits collide, while equals still tells them apart.
        return ((((((((this.value.hashCode() + 527) * 31) + this.groupIndex) * 31) + this.itemIndex) * 31) + ((int) this.timeUs)) * 31) + this.flags;
    }
}
