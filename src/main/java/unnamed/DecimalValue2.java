package unnamed;

import java.text.DecimalFormatSymbols;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Immutable typed entry: sign and digit text as entered, plus the parsed value and flags.
 */
public final class DecimalValue2 implements xu1 {

    public final String sign;
    public final String number;
    public final Operand value;
    public final boolean invalid;
    public final boolean empty;

    public static final Companion Companion = new Companion(null);

    public DecimalValue2(String sign, String number) {
        this.sign = (String) Objects.requireNonNull(sign);
        this.number = (String) Objects.requireNonNull(number);
        // The sign must be "" or "-".
        if (sign.length() != 0 && !sign.equals("-")) {
            RatingDebugPreferenceListener.failIllegalArgumentValue("Invalid sign: " + sign);
            throw null;
        }
        // Trailing zeros are stripped only when a point is present, and then trailing points.
        // "12.500" becomes "12.5", "3." becomes "3", and "100" stays as it is.
        String str = StringIndenter.containsChar(number, '.') ? new PatternSplitter("0*$").remove(number) : number;
        String trimmed = new PatternSplitter("\\.*$").remove(str);
        // An empty result, from "" or ".", means empty rather than invalid, with value zero.
        if (trimmed.length() == 0) {
            this.empty = true;
            this.invalid = false;
            Operand.Companion.getClass();
            this.value = Operand.ZERO;
            return;
        }
        empty = false;
        Object parsed;
        // A parse failure is kept instead of thrown, and the value falls back to zero with invalid
        // set.
        try {
            parsed = new Operand(sign + trimmed);
        } catch (Throwable th) {
            parsed = new FailureCause(th);
        }
        if (!(parsed instanceof FailureCause)) {
            invalid = false;
            MiscUtils.throwIfError(parsed);
            this.value = (Operand) parsed;
            return;
        }
        this.invalid = true;
        Operand.Companion.getClass();
        this.value = Operand.ZERO;
    }

    public DecimalValue2(String sign) {
        this((String) Objects.requireNonNull(sign), "0");
    }

    public DecimalValue2() {
        this("", "");
    }

    @Override
    public final zu1 clone() {
        // An empty value clones to the no-argument form, which also drops a lone "-" sign.
        return this.empty ? new DecimalValue2() : new DecimalValue2(this.sign, this.number);
    }

    @Override
    public final Operand getValue() {
        return this.value;
    }

    @Override
    public final String getNumber() {
        return this.number;
    }

    @Override
    public final String l() {
        return this.sign;
    }

    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final boolean d() {
        return this.invalid;
    }

    @Override
    public final boolean k() {
        // True only for a lone minus sign with no digits yet.
        return Analytics.areEqual(this.sign, "-") && this.number.length() == 0;
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.empty;
    }

    @Override
    public final xu1 j(RequestId requestId) {
        return this;
    }

    @Override
    public final zu1 normalize() {
        return new DecimalNumber(this.value);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Non-digit characters and a second point return the input unchanged.
         */
        public static xu1 appendChar(xu1 first, char c) {
            String number = first.getNumber();
            String digits;
            if (c == '.') {
                String currentNumber = first.getNumber();
                if (StringIndenter.containsChar(currentNumber, '.')) {
                    return first;
                }
                // A leading point becomes "0.".
                digits = number.length() == 0 ? "0" : number;
            } else {
                if (c == '0') {
                    // Zero typed onto a blank or all-zero number stays a single "0", so "000" plus
                    // '0' gives "0".
                    if (new PatternSplitter("^0*").remove(number).length() == 0) {
                        return new DecimalValue2(first.l(), "0");
                    }
                    digits = number;
                } else if ('1' <= c && c < ':') {
                    digits = StringIndenter.containsChar(number, '.') ? number : new PatternSplitter("^0*").remove(number);
                } else {
                    return first;
                }
            }
            String str = digits + c;
            return new DecimalValue2(first.l(), str);
        }

        public static xu1 normalizeNumber(xu1 first) {
            xu1 result;
            if (first.getNumber().length() == 0) {
                // With no digits, a lone sign is kept. Otherwise a fresh empty value is returned.
                return first.l().length() == 0 ? new DecimalValue2() : first;
            }
            if (!first.g()) {
                result = first;
            } else {
                FormattedDecimal formattedDecimal = NumberFormatFactory.formatNumber(first);
                String sign = formattedDecimal.prefix;
                String number = formattedDecimal.number;
                FormatSettings2.Companion.getClass();
                DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormatter) ((FormatSettings2.Companion) null).getFormatter()).symbols;
                if (decimalFormatSymbols == null) {
                    Analytics.throwUninitializedProperty("decimalFormatSymbols");
                    throw null;
                }
                // Grouping separators are removed and the locale decimal separator becomes '.', so
                // the text can be parsed.
                String str = StringMatchers.replaceAll(number, String.valueOf(decimalFormatSymbols.getGroupingSeparator()), "");
                String replace = str.replace(((DecimalFormatter) ((FormatSettings2.Companion) null).getFormatter()).getDecimalSeparator(), '.');
                result = !Analytics.areEqual(formattedDecimal.exponent, "")
                        ? new DecimalValue2(sign, replace + "0") : new DecimalValue2(sign, replace);
            }
            String trimmed = StringTransforms.trim(result.getNumber());
            // Trailing zeros, trailing points and leading zeros are all trimmed: "0012.50" becomes
            // "12.5" and "0.50" becomes ".5".
            if (first.g() && StringIndenter.containsChar(trimmed, '.')) {
                String noTrailingZeros = new PatternSplitter("0*$").remove(trimmed);
                String noTrailingDots = new PatternSplitter("\\.*$").remove(noTrailingZeros);
                trimmed = new PatternSplitter("^0*").remove(noTrailingDots);
            }
            return (trimmed.length() == 0 && result.l().length() == 0)
                    ? new DecimalValue2() : new DecimalValue2(result.l(), trimmed);
        }
    }
}
