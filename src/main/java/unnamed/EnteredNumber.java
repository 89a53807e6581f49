/*
 * User-typed number held as a sign ("" or "-") and a digit string, from which the constructor
 * derives a decimal value and empty or invalid flags. The companion builds new entries from old
 * ones: appendChar applies one typed character and normalizeNumber removes the last one. Entries
 * are never modified; each edit returns a new one.
 */
package unnamed;

import java.text.DecimalFormatSymbols;
import java.util.Objects;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class EnteredNumber implements NumberEntry {

    public final String sign;
    public final String number;
    public final RoundedDecimal value;
    public final boolean invalid;
    public final boolean empty;

    public static final Companion Companion = new Companion(null);

    public EnteredNumber(String sign, String number) {
        this.sign = (String) Objects.requireNonNull(sign);
        this.number = (String) Objects.requireNonNull(number);
        // Only "" and "-" are accepted; any other sign throws IllegalArgumentException.
        if (sign.length() != 0 && !sign.equals("-")) {
            Intrinsics.throwIllegalArgument("Invalid sign: " + sign);
            throw null;
        }
        // Trailing zeros are stripped only after a decimal point, so "1.500" becomes "1.5" while
        // "100" stays as it is.
        String withoutZeros = StringsKt.contains(number, '.', false) ? new Regex("0*$").replace(number, "") : number;
        // Trailing dots are then removed: "3." parses as "3", and "." alone becomes empty.
        String trimmed = new Regex("\\.*$").replace(withoutZeros, "");
        // Empty text counts as zero without being invalid.
        if (trimmed.length() == 0) {
            this.empty = true;
            this.invalid = false;
            this.value = RoundedDecimal.ZERO;
            return;
        }
        empty = false;
        Object parsed;
        try {
            parsed = new RoundedDecimal(sign + trimmed);
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        // A parse failure marks the entry invalid with value zero instead of throwing.
        if (!(parsed instanceof Result.Failure)) {
            invalid = false;
            ResultKt.throwOnFailure(parsed);
            this.value = (RoundedDecimal) parsed;
            return;
        }
        this.invalid = true;
        this.value = RoundedDecimal.ZERO;
    }

    public EnteredNumber(String sign) {
        this((String) Objects.requireNonNull(sign), "0");
    }

    public EnteredNumber() {
        this("", "");
    }

    @Override
    public final NumberText copy() {
        return this.empty ? new EnteredNumber() : new EnteredNumber(this.sign, this.number);
    }

    @Override
    public final RoundedDecimal getValue() {
        return this.value;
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
    public final boolean isFraction() {
        return false;
    }

    @Override
    public final boolean isInvalid() {
        return this.invalid;
    }

    @Override
    public final boolean isBlocked() {
        // Holds only for a minus sign with no digits typed yet.
        return Intrinsics.areEqual(this.sign, "-") && this.number.length() == 0;
    }

    @Override
    public final boolean isExact() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.empty;
    }

    @Override
    public final NumberText round(RequestId requestId) {
        return this;
    }

    @Override
    public final NumberText normalize() {
        return new DecimalNumber(this.value);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * A dot is ignored if one is present, and otherwise starts as "0." on empty input. Zeros
         * typed into an empty or all-zero number collapse to a single "0". Digits 1 to 9 (':'
         * follows '9') drop leading zeros when there is no dot, so "0" plus '7' gives "7" but "0."
         * plus '7' gives "0.7". Any other character leaves the entry unchanged.
         */
        public static NumberEntry appendChar(NumberEntry first, char c) {
            String number = first.getNumber();
            String digits;
            if (c == '.') {
                String currentNumber = first.getNumber();
                if (StringsKt.contains(currentNumber, '.', false)) {
                    return first;
                }
                digits = number.length() == 0 ? "0" : number;
            } else {
                if (c == '0') {
                    if (new Regex("^0*").replace(number, "").length() == 0) {
                        return new EnteredNumber(first.getSign(), "0");
                    }
                    digits = number;
                } else if ('1' <= c && c < ':') {
                    digits = StringsKt.contains(number, '.', false) ? number : new Regex("^0*").replace(number, "");
                } else {
                    return first;
                }
            }
            String str = digits + c;
            return new EnteredNumber(first.getSign(), str);
        }

        public static NumberEntry normalizeNumber(NumberEntry first) {
            NumberEntry result;
            if (first.getNumber().length() == 0) {
                // With no digits, an unsigned entry becomes a fresh empty one, and a lone "-" is
                // returned as it is.
                return first.getSign().length() == 0 ? new EnteredNumber() : first;
            }
            // For an exact entry, its formatted text is taken as the digits, with grouping
            // separators removed and the locale's decimal separator turned into '.'.
            if (!first.isExact()) {
                result = first;
            } else {
                FormattedDecimal formattedDecimal = NumberFormatFactory.formatNumber(first);
                String sign = formattedDecimal.prefix;
                String number = formattedDecimal.number;
                DecimalFormatSymbols decimalFormatSymbols = CalculatorFormatConfig.Companion.getInstance().symbols;
                if (decimalFormatSymbols == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("decimalFormatSymbols");
                    throw null;
                }
                String ungrouped = StringsKt.replace(number, String.valueOf(decimalFormatSymbols.getGroupingSeparator()), "", false);
                String replace = ungrouped.replace(CalculatorFormatConfig.Companion.getInstance().getDecimalSeparator(), '.');
                // When an exponent is present, a "0" is appended so that the last-character
                // removal below drops that zero and not a formatted digit.
                result = !Intrinsics.areEqual(formattedDecimal.exponent, "")
                        ? new EnteredNumber(sign, replace + "0") : new EnteredNumber(sign, replace);
            }
            // Removes the last character: "12" becomes "1", and "5" becomes empty.
            String trimmed = StringsKt.dropLast(result.getNumber(), 1);
            // For exact entries holding a dot, trailing zeros, trailing dots and then leading
            // zeros are stripped.
            if (first.isExact() && StringsKt.contains(trimmed, '.', false)) {
                String noTrailingZeros = new Regex("0*$").replace(trimmed, "");
                String noTrailingDots = new Regex("\\.*$").replace(noTrailingZeros, "");
                trimmed = new Regex("^0*").replace(noTrailingDots, "");
            }
            // Empty digits with no sign give a fresh empty entry, while "-5" becomes a blocked "-"
            // entry.
            return (trimmed.length() == 0 && result.getSign().length() == 0)
                    ? new EnteredNumber() : new EnteredNumber(result.getSign(), trimmed);
        }
    }
}
