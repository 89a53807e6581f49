/*
 * Immutable pair of a size in pixels and the same size in dp, compared by value.
 */
package unnamed;

public final class ScreenDimension {
    public final int sizeInPixels;
    public final float sizeInDp;

    public ScreenDimension(int sizeInPixels, float sizeInDp) {
        this.sizeInPixels = sizeInPixels;
        this.sizeInDp = sizeInDp;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenDimension)) {
            return false;
        }
        ScreenDimension screenDimension1 = (ScreenDimension)other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // hash from Float.hashCode.
        return this.sizeInPixels != screenDimension1.sizeInPixels || Float.compare(this.sizeInDp, screenDimension1.sizeInDp) != 0 ? false : true;
    }

    public int hashCode() {
        return Float.hashCode(this.sizeInDp) + 31 * Integer.hashCode(this.sizeInPixels);
    }

    public String toString() {
        return "ScreenDimension(sizeInPixels=" + this.sizeInPixels + ", sizeInDp=" + this.sizeInDp + ")";
    }
}
