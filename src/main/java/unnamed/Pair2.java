package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields hold any Object, so serializing succeeds only if both values are serializable at runtime.
 */
public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean v;
        boolean v2;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        v = Intrinsics.areEqual(this.first, pair.first);
        if (!v) {
            return false;
        }
        v2 = Intrinsics.areEqual(this.second, pair.second);
        return v2;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int n = 0;
        int n2;
        if (obj == null) {
            n2 = 0;
        } else {
            n2 = obj.hashCode();
        }

        // 31 * hash(first) + hash(second), null as 0; e.g. hashes 1 and 2 give 33, and swapping
        // them gives 63.
        n2 *= 31;

        Object obj2 = this.second;
        if (obj2 != null) {
            n = obj2.hashCode();
        }

        n2 = n2 + n;

        return n2;
    }

    @Override
    public final String toString() {
        // Prints as (first, second), with null for a null field.
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(")");

        return sb.toString();
    }
}
