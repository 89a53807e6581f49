/*
 * Wraps a width-to-height ratio as a value type. STANDARD_RATIOS lists seven ascending ratios,
 * from 1.3333334 up to 2.3333333. SIXTEEN_NINE and TWO_TO_ONE are plain floats equal to the values
 * of the third and fourth entries, not ScreenAspectRatio instances.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenAspectRatio {
    public static final Companion Companion;
    public static final List STANDARD_RATIOS;
    public static final float SIXTEEN_NINE;
    public static final float TWO_TO_ONE;
    static {
        Companion = new Companion(null);
        SIXTEEN_NINE = 1.7777778f;
        TWO_TO_ONE = 2.0f;
        STANDARD_RATIOS = CollectionsKt.listOf(new ScreenAspectRatio[]{
                new ScreenAspectRatio(1.3333334f),
                new ScreenAspectRatio(1.6f),
                new ScreenAspectRatio(1.7777778f),
                new ScreenAspectRatio(2.0f),
                new ScreenAspectRatio(2.1111112f),
                new ScreenAspectRatio(2.1666667f),
                new ScreenAspectRatio(2.3333333f)
        });
    }

    public final float value;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ScreenAspectRatio(final float value) {
        this.value = value;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Float.hashCode
     * below agrees with that, so equal ratios always hash alike.
     */
    @Override
    public final boolean equals(final Object o) {
        return o instanceof ScreenAspectRatio && Float.compare(this.value, ((ScreenAspectRatio) o).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ScreenAspectRatio(value=" + this.value + ")";
    }
}
