/*
 * Holds immutable video dimensions, unapplied rotation and pixel aspect ratio, compared by value.
 * DEFAULT is 0×0 with rotation 0 and ratio 1.0. The static block calls AppInfo.keyFor for 0
 * through 3 and discards the results.
 */
package unnamed;

public final class VideoSize {
    public static final VideoSize DEFAULT = new VideoSize(0, 0);
    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    static {
        AppInfo.keyFor(0);
        AppInfo.keyFor(1);
        AppInfo.keyFor(2);
        AppInfo.keyFor(3);
    }

    public VideoSize(final int width, final int height) {
        this(width, height, 0, 1.0f);
    }

    public VideoSize(final int width, final int height, final int unappliedRotationDegrees, final float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public final boolean equals(final Object c) {
        if (this == c) {
            return true;
        } else if (!(c instanceof VideoSize)) {
            return false;
        } else {
            final VideoSize v2 = (VideoSize) c;
            // The ratio is compared with ==, so a NaN ratio matches only through the identity
            // check above.
            return this.width == v2.width && this.height == v2.height && this.unappliedRotationDegrees == v2.unappliedRotationDegrees && this.pixelWidthHeightRatio == v2.pixelWidthHeightRatio;
        }
    }

    @Override
    public final int hashCode() {
        // Width 2, height 3, rotation 0 give ((217+2)·31+3)·31·31 = 6527112, and the ratio's raw
        // bits are added to that.
        return Float.floatToRawIntBits(this.pixelWidthHeightRatio) + (((((217 + this.width) * 31 + this.height) * 31) + this.unappliedRotationDegrees) * 31);
    }
}
