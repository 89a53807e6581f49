/*
 * An immutable pair of a decimal separator and a grouping separator style; DEFAULT uses a point
 * with commas. equals compares both enums by identity. hashCode combines them as 31 × decimal +
 * grouping, which stays consistent with equals.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NumberFormatterConfig {
    public static final Companion Companion = new Companion(null);
    public static final NumberFormatterConfig DEFAULT = new NumberFormatterConfig(DecimalSeparator.POINT, SeparatorStyle.COMMA);
    public final DecimalSeparator decimalSeparator;
    public final SeparatorStyle groupingSeparator;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public NumberFormatterConfig(DecimalSeparator decimalSeparator, SeparatorStyle separatorStyle) {
        this.decimalSeparator = decimalSeparator;
        this.groupingSeparator = separatorStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberFormatterConfig)) {
            return false;
        }
        NumberFormatterConfig other = (NumberFormatterConfig) obj;
        // == is enough for enum constants, since each constant is a single instance.
        return this.decimalSeparator == other.decimalSeparator && this.groupingSeparator == other.groupingSeparator;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, or this throws NullPointerException.
        return this.groupingSeparator.hashCode() + (this.decimalSeparator.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NumberFormatterConfig(decimalSeparator=" + this.decimalSeparator + ", groupingSeparator=" + this.groupingSeparator + ')';
    }
}
