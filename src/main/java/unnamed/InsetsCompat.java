/*
 * Immutable left, top, right and bottom values with value equality and conversion to and from
 * platform Insets. The of factory returns the shared NONE instance whenever all four values are
 * zero, so callers should compare with equals rather than by reference. Component-wise max builds
 * the smallest insets that cover both inputs.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat {

    public static final InsetsCompat NONE = new InsetsCompat(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each side is taken separately, e.g. (10,0,5,0) and (2,8,5,0) give (10,8,5,0).
     */
    public static InsetsCompat max(InsetsCompat insetsCompat, InsetsCompat insetsCompat2) {
        return of(Math.max(insetsCompat.left, insetsCompat2.left), Math.max(insetsCompat.top, insetsCompat2.top), Math.max(insetsCompat.right, insetsCompat2.right), Math.max(insetsCompat.bottom, insetsCompat2.bottom));
    }

    public static InsetsCompat of(int left, int top, int right, int bottom) {
        // All-zero input reuses NONE rather than allocating a new object.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatformInsets() {
        int left = this.left;
        int top = this.top;
        int right = this.right;
        return Insets.of(left, top, right, this.bottom);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check keeps a subclass instance from being equal to this one.
        if (obj == null || InsetsCompat.class != obj.getClass()) {
            return false;
        }
        InsetsCompat insetsCompat = (InsetsCompat) obj;
        if (this.bottom != insetsCompat.bottom || this.left != insetsCompat.left || this.right != insetsCompat.right || this.top != insetsCompat.top) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each side is folded in with a factor of 31, e.g. (1,2,3,4) gives ((1*31+2)*31+3)*31+4 =
        // 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return sb.append(this.bottom).append('}').toString();
    }
}
