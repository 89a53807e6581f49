/*
 * Immutable decimal backed by a BigDecimal that every constructor rounds to 30 significant digits,
 * half up. Arithmetic methods compute on the BigDecimal values and wrap the result in a new
 * instance, so each result is rounded the same way; division first fixes 40 digits after the
 * point. Equality, hashing and ordering go by numeric value, not scale. The static block sets the
 * magnitude limits DecimalNumber uses and the shared zero.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoundedDecimal extends Number implements Comparable {
    public static final BigDecimal LARGE_THRESHOLD;
    public static final BigDecimal MIN_POSITIVE;
    public static final RoundedDecimal ZERO;
    /**
     * The operand of text without digits; it counts as zero.
     */
    public static final RoundedDecimal EMPTY;
    public final BigDecimal value;
    public static final Companion COMPANION = new Companion(null);
    public static final MathContext PRECISION_CONTEXT = new MathContext(30, RoundingMode.HALF_UP);
    public static final MathContext DIVISION_CONTEXT = new MathContext(40, RoundingMode.HALF_UP);

    public RoundedDecimal(double number) {
        // String.valueOf gives text such as 1.0E10, which BigDecimal parses; NaN and the
        // infinities have no BigDecimal form and throw NumberFormatException.
        String valueOf = String.valueOf(number);
        MathContext mathContext2 = PRECISION_CONTEXT;
        new BigDecimal(valueOf, mathContext2);
        // This uses the decimal text of the double, not its exact binary value, so 0.1 stays 0.1.
        this.value = new BigDecimal(valueOf, mathContext2);
    }

    public final RoundedDecimal add(RoundedDecimal decimalValue3) {
        decimalValue3.getClass();
        // The exact sum is rounded to 30 digits by the BigDecimal constructor, so 1E+30 plus 1
        // stays 1E+30.
        return new RoundedDecimal(Objects.requireNonNull(this.value.add(decimalValue3.value)));
    }

    public final int compareValue(RoundedDecimal decimalValue3) {
        decimalValue3.getClass();
        return this.value.compareTo(decimalValue3.value);
    }

    @Override // java.lang.Number
    public final byte byteValue() {
        return this.value.byteValue();
    }

    public final RoundedDecimal divide(RoundedDecimal decimalValue3) {
        decimalValue3.getClass();
        BigDecimal bigDecimal = decimalValue3.value;
        MathContext mathContext = DIVISION_CONTEXT;
        int precision = mathContext.getPrecision();
        RoundingMode roundingMode = mathContext.getRoundingMode();
        // The 40 from DIVISION_CONTEXT is passed as a scale, so 1/3 gets 40 digits after the point
        // before the constructor cuts it to 30 significant digits; a zero divisor throws
        // ArithmeticException.
        return new RoundedDecimal(Objects.requireNonNull(this.value.divide(bigDecimal, precision, roundingMode)));
    }

    @Override // java.lang.Number
    public final double doubleValue() {
        return this.value.doubleValue();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares numerically, so 2.0 and 2.00 are equal; other Number types are never equal.
        if (obj == null || RoundedDecimal.class != obj.getClass() || compareValue((RoundedDecimal) obj) != 0) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Stripping trailing zeros makes values equal by compareTo hash alike, e.g. 2.0 and 2.00;
        // zero of any scale maps straight to 0.
        return this.value.signum() == 0 ? 0 : this.value.stripTrailingZeros().hashCode();
    }

    @Override // java.lang.Number
    public final float floatValue() {
        return this.value.floatValue();
    }

    @Override // java.lang.Number
    public final int intValue() {
        // Drops any fraction, and values outside the int range keep only their low 32 bits, as
        // BigDecimal.intValue does.
        return this.value.intValue();
    }

    @Override // java.lang.Number
    public final long longValue() {
        return this.value.longValue();
    }

    public final RoundedDecimal multiply(RoundedDecimal decimalValue3) {
        decimalValue3.getClass();
        return new RoundedDecimal(Objects.requireNonNull(this.value.multiply(decimalValue3.value)));
    }

    @Override // java.lang.Number
    public final short shortValue() {
        return this.value.shortValue();
    }

    public final RoundedDecimal subtract(RoundedDecimal decimalValue3) {
        decimalValue3.getClass();
        return new RoundedDecimal(Objects.requireNonNull(this.value.subtract(decimalValue3.value)));
    }

    @Override // java.lang.Object
    public final String toString() {
        // Unlike DecimalNumber's digit text, this may use exponent notation, e.g. 1E+3.
        String text = this.value.toString();
        text.getClass();
        return text;
    }

    public RoundedDecimal(BigDecimal bigDecimal) {
        bigDecimal.getClass();
        // Adding zero under PRECISION_CONTEXT rounds the input: the 34-digit integer
        // 1234567890123456789012345678901234 becomes 1.23456789012345678901234567890E+33.
        BigDecimal add = bigDecimal.add(BigDecimal.ZERO, PRECISION_CONTEXT);
        add.getClass();
        this.value = add;
    }

    public RoundedDecimal(String text) {
        text.getClass();
        this.value = new BigDecimal(text, PRECISION_CONTEXT);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareValue((RoundedDecimal) obj);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        // 79 with scale -27 is 79 × 10^27, i.e. 7.9E+28; MIN_POSITIVE below is 1 with scale 28,
        // i.e. 1E-28.
        BigDecimal bigDecimal = new BigDecimal(new BigInteger("79"), -27);
        LARGE_THRESHOLD = bigDecimal;
        MIN_POSITIVE = new BigDecimal(new BigInteger("1"), 28);
        bigDecimal = BigDecimal.ZERO;
        ZERO = new RoundedDecimal(Objects.requireNonNull(bigDecimal));
        EMPTY = ZERO;
    }
}
