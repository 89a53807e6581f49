/*
 * Immutable pair of two arbitrary objects, with value equality, a hash combining both parts, and a
 * "(first, second)" text form. It implements Serializable, so serializing a pair also requires
 * both parts to be serializable.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SerializablePair implements Serializable {
    public final Object first;
    public final Object second;

    public SerializablePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameFirst;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializablePair)) {
            return false;
        }
        SerializablePair pair = (SerializablePair) obj;
        // areEqual treats two nulls as equal and otherwise calls first.equals, so the pair
        // compares by content, first before second.
        sameFirst = Intrinsics.areEqual(this.first, pair.first);
        if (!sameFirst) {
            return false;
        }
        return Intrinsics.areEqual(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int secondHash = 0;
        int result;
        // A null first part contributes 0.
        if (first == null) {
            result = 0;
        } else {
            result = first.hashCode();
        }

        // Example: a first hash of 3 and a null second give 3 * 31 + 0 = 93; swapping the parts
        // gives 0 * 31 + 3 = 3, so order matters.
        result *= 31;

        Object second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }

        result = result + secondHash;

        return result;
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints null parts as null, so a pair of "a" and null reads (a,
        // null).
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(")");

        return sb.toString();
    }
}
