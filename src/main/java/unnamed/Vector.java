/*
 * Mutable 2-D float vector with value equality.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Vector {
    public float x;
    public float y;

    public Vector(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector() {
        // Mask 3 sets both bits, so both coordinates start at 0.
        this(0.0f, 0.0f, 3, null);
    }

    /**
     * Adds vector times factor in place. For example, (1,2) plus (3,4) at 0.5 gives (2.5,4).
     */
    public final void addScaled(Vector vector, float factor) {
        this.x = (vector.x * factor) + this.x;
        this.y = (vector.y * factor) + this.y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vector)) {
            return false;
        }
        Vector other = (Vector) obj;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with hashCode.
        if (Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "Vector(x=" + this.x + ", y=" + this.y + ")";
    }

    /**
     * Bit 1 of mask replaces x with 0 and bit 2 replaces y with 0. The marker is ignored.
     */
    public Vector(float x, float y, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0f : x, (mask & 2) != 0 ? 0.0f : y);
    }
}
