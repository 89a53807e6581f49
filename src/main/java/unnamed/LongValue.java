/*
 * Holds a long copied from a TimestampHolder and compares and hashes by that value alone. The
 * static block builds one instance and requests field keys 0 through 6 from AppInfo, keeping none
 * of the results.
 */
package unnamed;

public class LongValue {
    public final long value;

    static {
        TimestampHolder holder = new TimestampHolder();
        new LongValue(holder);
        AppInfo.fieldKey(0);
        AppInfo.fieldKey(1);
        AppInfo.fieldKey(2);
        AppInfo.fieldKey(3);
        AppInfo.fieldKey(4);
        AppInfo.fieldKey(5);
        AppInfo.fieldKey(6);
    }

    public LongValue(TimestampHolder holder) {
        int sdkInt = AppInfo.sdkInt;
        this.value = holder.timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof LongValue && this.value == ((LongValue) other).value;
        }
    }

    @Override
    public final int hashCode() {
        long value = this.value;
        // Folds the high 32 bits into the low ones before scaling, so equal values always give
        // equal hashes.
        return (int) (value ^ value >>> 32) * 29791;
    }
}
