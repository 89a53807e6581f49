/*
 * Number entry wrapping a RoundedDecimal, kept as a separate sign string plus the unsigned digit
 * text. Constructors collapse magnitudes at or below 1E-28 to zero and derive sign and digits from
 * the value, so a non-null value never yields a signed zero. round formats the value to a fixed
 * count of fraction digits and builds a new entry through withValue. isInvalid rejects very large
 * values and two shared constants.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class DecimalNumber implements NumberEntry {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Both hold zero with an empty sign and differ only by identity, which isInvalid checks.
     */
    public static final DecimalNumber ZERO_NUMBER = new DecimalNumber(false);
    public static final DecimalNumber ONE_NUMBER = new DecimalNumber(false);
    /**
     * Zero with sign "-" and digits "0", reached through the null-value constructor path with
     * negative set.
     */
    public static final DecimalNumber NEGATIVE_ZERO_NUMBER = new DecimalNumber(true);
    /**
     * The error value ("Error") as the history's parser names it: ZERO_NUMBER, which isInvalid
     * knows by identity and the calculator gives for a failed operation.
     */
    public static final DecimalNumber ERROR_NUMBER = ZERO_NUMBER;
    public final RoundedDecimal value;
    public final String sign;
    /**
     * True only when the three-argument constructor got a null value with empty set; a non-null
     * value forces false.
     */
    public final boolean empty;
    /**
     * Digits of the absolute value in plain notation, e.g. -1E+3 gives "1000" with sign "-".
     */
    public final String number;

    static {
        new DecimalNumber(null, true, true);
    }

    public DecimalNumber(RoundedDecimal decimalValue3) {
        this(Objects.requireNonNull(decimalValue3), false, false);
    }

    @Override
    public final NumberText copy() {
        return this;
    }

    @Override
    public final String getNumber() {
        return this.number;
    }

    @Override
    public final String getSign() {
        return this.sign;
    }

    @Override
    public final RoundedDecimal getValue() {
        return this.value;
    }

    @Override
    public final boolean isEmpty() {
        return this.empty;
    }

    @Override
    public final boolean isExact() {
        return true;
    }

    @Override
    public final boolean isFraction() {
        return false;
    }

    @Override
    public final boolean isBlocked() {
        return Intrinsics.areEqual(this.sign, "-") && this.number.length() == 0;
    }

    @Override
    public final boolean isInvalid() {
        // Invalid means a magnitude of at least LARGE_THRESHOLD (7.9e28), or one of the two shared
        // constants compared by identity.
        if (this.value.value.abs().compareTo(RoundedDecimal.LARGE_THRESHOLD) >= 0 || this == ZERO_NUMBER || this == ONE_NUMBER) {
            return true;
        }
        CalculatorFormatConfig.Companion.getInstance();
        return false;
    }

    @Override
    public final NumberText normalize() {
        return this;
    }

    @Override
    public final NumberText round(RequestId requestId) {
        requestId.getClass();
        int value = requestId.value;
        if (isInvalid()) {
            return this;
        }
        // -1 means no rounding was requested, so the entry is returned as it is.
        if (value == -1) {
            return this;
        }
        // Locale.US keeps '.' as the separator and grouping is turned off below, so the formatted
        // text parses back into a BigDecimal. Example: 2.345 with 2 digits gives "2.35" under
        // HALF_UP, and 1.5 with 3 digits gives "1.500".
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.getClass();
        DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        decimalFormat.setMinimumFractionDigits(value == -1 ? 10 : value);
        if (value == -1) {
            value = 10;
        }
        decimalFormat.setMaximumFractionDigits(value);
        decimalFormat.setGroupingUsed(false);
        String format = decimalFormat.format(this.value.value);
        // The new entry goes through the value constructor, so rounding 0.004 to 2 digits gives
        // "0.00", which collapses to unsigned zero.
        return withValue(new RoundedDecimal(Objects.requireNonNull(format)));
    }

    public DecimalNumber withValue(RoundedDecimal decimalValue3) {
        return new DecimalNumber(decimalValue3);
    }

    public DecimalNumber(RoundedDecimal decimalValue3, boolean empty, boolean negative) {
        String noSign = "";
        // Null value: the value becomes zero, the sign comes from negative and empty from its
        // flag; both flags are ignored for a non-null value.
        if (decimalValue3 == null) {
            RoundedDecimal.COMPANION.getClass();
            decimalValue3 = RoundedDecimal.ZERO;
            this.value = decimalValue3;
            this.sign = negative ? "-" : noSign;
            this.empty = empty;
        } else {
            // Magnitudes at or below the smallest tracked value collapse to zero
            if (decimalValue3.value.abs().compareTo(RoundedDecimal.MIN_POSITIVE) <= 0) {
                // Example: 5E-29 and -1E-28 become ZERO, while 2E-28 is kept.
                decimalValue3 = null;
            }
            if (decimalValue3 == null) {
                RoundedDecimal.COMPANION.getClass();
                decimalValue3 = RoundedDecimal.ZERO;
            }
            this.value = decimalValue3;
            RoundedDecimal.COMPANION.getClass();
            // The sign is taken after the collapse, so a collapsed negative value gets no minus.
            this.sign = decimalValue3.compareValue(RoundedDecimal.ZERO) < 0 ? "-" : noSign;
            this.empty = false;
        }
        String plainString = decimalValue3.value.abs().toPlainString();
        plainString.getClass();
        this.number = plainString;
    }

    public DecimalNumber(boolean empty) {
        this(null, empty, false);
    }

    @Override
    public final String toString() {
        return NumberFormatFactory.formatNumber(this).toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
