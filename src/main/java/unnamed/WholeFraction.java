/*
 * Holds a mixed number as three decimal strings: whole part, numerator and denominator. Only the
 * whole string carries the sign, and an empty string marks a part as absent. Instances are built
 * from strings, from longs (folding the three signs into one) or by copying another MixedFraction
 * together with its exactness flag. Queries parse the parts with parseOrZero, which treats empty
 * or a lone "-" as zero. isInvalid limits each unsigned part to 10 digits, and toString shows
 * error text when that limit is exceeded. getValue is not implemented and throws.
 */
package unnamed;

import java.math.BigInteger;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WholeFraction implements MixedFraction {
    public static final BigInteger MAX_LONG_VALUE = BigInteger.valueOf(Long.MAX_VALUE);
    public String whole;
    public String numerator;
    public String denominator;
    /**
     * This is what isExact reports. Only the copy constructor sets it, and clearNormalized resets
     * it.
     */
    public boolean normalized;

    public WholeFraction() {
        this.whole = "";
        this.numerator = "";
        this.denominator = "";
    }

    public WholeFraction(long _whole, long _numerator, long _denominator) {
        // The sign is the XOR of the three signs, so an odd count of negatives gives "-". Example:
        // (-2, 3, -4) has two negatives, giving whole "2", numerator "3" and denominator "4". For
        // (0, -1, 2) the whole becomes the lone "-".
        this.whole = (((_numerator < 0L ? 1 : 0) ^ (_denominator < 0L ? 1 : 0) ^ (_whole < 0L ? 1 : 0)) != 0 ? "-" : "") + (_whole == 0L ? "" : String.valueOf(Math.abs(_whole)));
        // A zero part becomes an empty string, the same marker used for an absent part.
        this.setNumerator(_numerator == 0L ? "" : String.valueOf(Math.abs(_numerator)));
        this.setDenominator(_denominator == 0L ? "" : String.valueOf(Math.abs(_denominator)));
    }

    public WholeFraction(String whole, String numerator, String denominator) {
        this.whole = whole;
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public static String removeSign(String s) {
        if (StringsKt.startsWith(s, "-", false)) {
            return StringsKt.drop(s, 1);
        }
        return s;
    }

    public static BigInteger parseOrZero(String string) {
        // A lone "-" appears when a negative value has a zero whole part, so it must parse as
        // zero. Any other non-numeric text makes BigInteger throw NumberFormatException.
        if (string.length() == 0 || string.equals("-")) {
            return BigInteger.ZERO;
        }
        return new BigInteger(string);
    }

    @Override
    public String getWhole() {
        return whole;
    }

    @Override
    public String getDenominator() {
        return this.denominator;
    }

    @Override
    public String getNumerator() {
        return this.numerator;
    }

    @Override
    public NumberText copy() {
        // Copies through the MixedFraction constructor, so the exactness flag is kept.
        return new WholeFraction((MixedFraction) this);
    }

    @Override
    public boolean isInvalid() {
        CalculatorFormatConfig.Companion.getInstance();
        // Parts are measured without their sign, so "-1234567890" (10 digits) passes, while any
        // part with 11 digits makes the value invalid.
        if (removeSign(getWhole()).length() <= 10 && removeSign(getNumerator()).length() <= 10 && removeSign(getDenominator()).length() <= 10) {
            return false;
        }

        return true;
    }

    @Override
    public boolean isFraction() {
        return true;
    }

    @Override
    public boolean isExact() {
        return this.normalized;
    }

    @Override
    public RoundedDecimal getValue() {
        throw new NotImplementedError("An operation is not implemented.");
    }

    public boolean isFractionOnlyZero() {
        // True when the fraction part is zero or absent but the whole part is nonzero. Example:
        // whole "5" with empty numerator and denominator.
        return this.hasZeroNumeratorAndDenominator() && !isWholeZero();
    }

    public boolean hasZeroNumeratorAndDenominator() {
        // Empty strings parse to zero, so absent parts count as zero here.
        return WholeFraction.parseOrZero(this.numerator).equals(BigInteger.ZERO) && WholeFraction.parseOrZero(this.denominator).equals(BigInteger.ZERO);
    }

    @Override
    public boolean isEmpty() {
        // Only all-empty parts count as empty, so a whole of "-" alone is not empty.
        return whole.length() == 0 && numerator.length() == 0 && denominator.length() == 0;
    }

    @Override
    public boolean isBlocked() {
        // numerator and denominator must be either both present or both absent
        if ((removeSign(getNumerator()).length() == 0) ^ (removeSign(getDenominator()).length() == 0)) {
            return true;
        }
        // a lone minus sign without any fraction part is incomplete
        return Intrinsics.areEqual(getWhole(), "-") && getNumerator().length() == 0 && getDenominator().length() == 0;
    }

    @Override
    public String getSign() {
        // The sign is read from the whole part only, matching how the constructors store it.
        return StringsKt.startsWith(whole, "-", false)
                ? "-"
                : "";
    }

    public boolean isWholeZero() {
        return WholeFraction.parseOrZero(this.whole).equals(BigInteger.ZERO);
    }

    @Override
    public NumberText normalize() {
        // Returns this same object unchanged; round does the same.
        return this;
    }

    @Override
    public NumberText round(RequestId requestId) {
        return this;
    }

    public void setDenominator(String denominator) {
        this.denominator = denominator;
    }

    public void setWhole(String whole) {
        this.whole = whole;
    }

    public void setNumerator(String numerator) {
        this.numerator = numerator;
    }

    public void clearNormalized() {
        this.normalized = false;
    }

    @Override
    public String toString() {
        // Validity is checked first, so oversized parts display the error text instead of their
        // digits.
        if (this.isInvalid()) {
            return DisplayCalculation.ERROR_TEXT;
        } else {
            SignedNumberWrapper.Formatter formatter = SignedNumberWrapper.FORMATTER;
            String wholePart = this.whole;
            String numeratorPart = this.numerator;
            String denominatorPart = this.denominator;
            formatter.getClass();
            return SignedNumberWrapper.Formatter.formatParts(wholePart, numeratorPart, denominatorPart);
        }
    }

    public WholeFraction(MixedFraction fraction) {
        this(fraction.getWhole(), fraction.getNumerator(), fraction.getDenominator());
        // The string parts come from the getters; exactness is copied separately, since the string
        // constructor leaves it false.
        normalized = fraction.isExact();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        new Companion(null);
    }
}
