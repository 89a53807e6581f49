package unnamed;

import java.math.BigInteger;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WholeFraction implements MixedFraction {
    public static final BigInteger MAX_LONG_VALUE = BigInteger.valueOf(Long.MAX_VALUE);
    public String whole;
    public String numerator;
    public String denominator;
    public boolean normalized;

    public WholeFraction() {
        this.whole = "";
        this.numerator = "";
        this.denominator = "";
    }

    public WholeFraction(long _whole, long _numerator, long _denominator) {
        // The sign is the XOR of the three input signs, so an odd count of negatives gives "-".
        // Zero parts become empty strings. For example, (-2, 1, 3) gives whole "-2", numerator
        // "1", denominator "3", and (0, -1, 2) gives whole "-", numerator "1", denominator "2".
        this.whole = StringUtil.concat(((_numerator < 0L ? 1 : 0) ^ (_denominator < 0L ? 1 : 0) ^ (_whole < 0L ? 1 : 0)) != 0 ? "-" : "", _whole == 0L ? "" : String.valueOf(Math.abs(_whole)));
        this.setNumerator(_numerator == 0L ? "" : String.valueOf(Math.abs(_numerator)));
        this.setDenominator(_denominator == 0L ? "" : String.valueOf(Math.abs(_denominator)));
    }

    public WholeFraction(String whole, String numerator, String denominator) {
        this.whole = whole;
        this.numerator = numerator;
        this.denominator = denominator;
    }

    /**
     * Strips a single leading "-" only.
     */
    public static String removeSign(String s) {
        if (StringMatchers.startsWith(s, "-", false)) {
            return StringIndenter.drop(1, s);
        }
        return s;
    }

    /**
     * Empty text and a lone "-" count as zero. Any other non-numeric text makes BigInteger throw
     * NumberFormatException.
     */
    public static BigInteger parseOrZero(String string) {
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
    public NumberValue copy() {
        return new WholeFraction((MixedFraction) this);
    }

    @Override
    public boolean isValid() {
        FormatSettings.Companion.getClass();
        ((FormatSettings.Companion) null).getInstance();
        if (removeSign(getWhole()).length() <= 10 && removeSign(getNumerator()).length() <= 10 && removeSign(getDenominator()).length() <= 10) {
            SpecialValues.Companion.getClass();
            if (this != SpecialValues.ERROR && this != SpecialValues.UNDEFINED) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isRational() {
        return true;
    }

    @Override
    public boolean isNormalized() {
        return this.normalized;
    }

    @Override
    public Operand getValue() {
        throw new NotImplementedError((String) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * True when numerator and denominator are both zero or empty while the whole part is nonzero.
     */
    public boolean isFractionOnlyZero() {
        return this.hasZeroNumeratorAndDenominator() && !isWholeZero();
    }

    public boolean hasZeroNumeratorAndDenominator() {
        return WholeFraction.parseOrZero(this.numerator).equals(BigInteger.ZERO) && WholeFraction.parseOrZero(this.denominator).equals(BigInteger.ZERO);
    }

    @Override
    public boolean isEmpty() {
        return whole.length() == 0 && numerator.length() == 0 && denominator.length() == 0;
    }

    @Override
    public boolean isInconsistent() {
        // numerator and denominator must be either both present or both absent
        if ((removeSign(getNumerator()).length() == 0) ^ (removeSign(getDenominator()).length() == 0)) {
            return true;
        }
        // a lone minus sign without any fraction part is incomplete
        return Analytics.areEqual(getWhole(), "-") && getNumerator().length() == 0 && getDenominator().length() == 0;
    }

    @Override
    public String getSign() {
        return StringMatchers.startsWith(whole, "-", false)
                ? "-"
                : "";
    }

    public boolean isWholeZero() {
        return WholeFraction.parseOrZero(this.whole).equals(BigInteger.ZERO);
    }

    @Override
    public NumberValue normalize() {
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
        if (this.isValid()) {
            DisplayStrings.Companion.getClass();
            return DisplayStrings.INVALID_TEXT;
        } else {
            SignedNumberWrapper.Formatter formatter = SignedNumberWrapper.Companion;
            String wholePart = this.whole;
            String numeratorPart = this.numerator;
            String denominatorPart = this.denominator;
            formatter.getClass();
            return SignedNumberWrapper.Formatter.formatParts(wholePart, numeratorPart, denominatorPart);
        }
    }

    /**
     * Splits an improper fraction into whole, remainder and denominator. Magnitudes above
     * Long.MAX_VALUE are clamped to Long.MAX_VALUE. For example, whole 1 with 7/3 gives quotient 2
     * and remainder 1, stored as whole "3", numerator "1", denominator "3".
     */
    public WholeFraction(BigFraction fraction) {
        final BigInteger wholeValue = fraction.getWhole();
        final long _numerator = fraction.getNumerator().longValue();
        final long _denominator = fraction.getDenominator().longValue();

        try {
            final boolean numeratorTooLarge = fraction.getNumerator().abs().compareTo(WholeFraction.MAX_LONG_VALUE) > 0;
            final boolean denominatorTooLarge = fraction.getDenominator().abs().compareTo(WholeFraction.MAX_LONG_VALUE) > 0;
            final long numeratorAbs = numeratorTooLarge ? Long.MAX_VALUE : Math.abs(_numerator);
            final long denominatorAbs = denominatorTooLarge ? Long.MAX_VALUE : Math.abs(_denominator);
            // The result is negative if numerator and denominator differ in sign, or if the whole
            // part is negative.
            final boolean negativeSign = ((_numerator < 0L) ^ (_denominator < 0L)) || (wholeValue != null && wholeValue.doubleValue() < 0.0);
            // A zero denominator throws ArithmeticException here. It is logged below and rethrown,
            // so no object is built.
            long quotient = numeratorAbs / denominatorAbs;
            final long remainder = numeratorAbs % denominatorAbs;

            this.setNumerator(remainder != 0L ? String.valueOf(remainder) : "");

            // With no remainder the denominator is dropped, so 6/3 becomes just the whole "2".
            if (denominatorAbs > 1L && remainder != 0L) {
                this.setDenominator(String.valueOf(denominatorAbs));
            } else {
                this.denominator = "";
            }

            if (wholeValue != null) {
                quotient += Math.abs(wholeValue.longValue());
            }
            this.setWhole(quotient != 0L ? String.valueOf(quotient) : "");

            // The sign is prefixed even when the whole part is empty, giving "-" followed by a
            // fraction, e.g. "-" with 1/2.
            if (negativeSign) {
                this.whole = "-" + this.whole;
            }
        } catch (final ArithmeticException ex) {
            final String message = StringUtil.builderWith(_numerator, "WholeFraction.NormalizeCompositeFraction Failed on fraction ", " / ")
                    .append(_denominator).toString();
            Logger.resolveDelegate().error(message, ex);
            throw ex;
        }
        // Reached only when the conversion above did not throw.
        fraction.checkState();
    }

    /**
     * Shares the source's strings, which are immutable, and carries over its normalized flag.
     */
    public WholeFraction(MixedFraction fraction) {
        this(fraction.getWhole(), fraction.getNumerator(), fraction.getDenominator());
        normalized = fraction.isNormalized();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        new Companion((DefaultConstructorMarker) null);
    }
}
