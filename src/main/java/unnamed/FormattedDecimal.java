/*
 * Converts a NumberEntry into the parts a calculator display shows: a sign prefix, the digit text,
 * and an optional exponent with its own sign. All formatting happens once in the constructor using
 * the shared DecimalFormatter from CalculatorFormatConfig, after which the object is only read
 * through the NumberHolder getters and toString. The constructor chooses between grouped plain
 * digits and a mantissa with a separate exponent according to the value's magnitude.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.Format;
import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class FormattedDecimal implements NumberHolder {
    public static final Companion companion = new Companion(null);
    public static final LogWrapper logger = LogFactory.getLogger("FormattedDisplayDecimal");
    /**
     * Sign text taken from the entry; it is empty for the error form.
     */
    public final String prefix;
    public final boolean empty;
    public final boolean error;
    /**
     * Stays empty unless the exponent branch runs, and toString relies on that emptiness to decide
     * whether to append the e part.
     */
    public String exponent;
    public String exponentSign;
    /**
     * Digits only, without sign or exponent: "Error" for an invalid entry, "0" for an empty one,
     * otherwise grouped digits or a mantissa.
     */
    public final String number;

    @Override
    public final String getPrefix() {
        return this.prefix;
    }

    @Override
    public final String getExponentSign() {
        return this.exponentSign;
    }

    @Override
    public final String getExponent() {
        return this.exponent;
    }

    @Override
    public final String getNumber() {
        return this.number;
    }

    @Override
    public final boolean isEmpty() {
        return this.empty;
    }

    @Override
    public final boolean isError() {
        return this.error;
    }

    @Override
    public final boolean isScientific() {
        return false;
    }

    @Override
    public final String toString() {
        // For example, prefix "-", number "1.5", exponentSign "-" and exponent "7" give "-1.5e-7",
        // while a plain value with no exponent is returned as prefix plus number alone.
        String text = this.prefix + this.number;
        if (!Intrinsics.areEqual(this.exponent, "")) {
            String exponent = this.exponent;
            return text + "e" + this.exponentSign + exponent;
        }
        return text;
    }

    public FormattedDecimal(NumberEntry displayValue) {
        DecimalFormatter formatSettings = CalculatorFormatConfig.Companion.getInstance();
        boolean isError = displayValue.isInvalid();
        String formatted = "";
        // An invalid entry short-circuits: every text field is blank except number, so toString
        // yields just "Error".
        if (isError) {
            this.prefix = "";
            this.empty = false;
            this.error = true;
            this.exponent = "";
            this.exponentSign = "";
            this.number = "Error";
            return;
        }
        this.prefix = displayValue.getSign();
        displayValue.getValue();
        this.empty = displayValue.isEmpty();
        this.error = false;
        this.exponent = "";
        String plusSign = "+";
        this.exponentSign = "+";
        displayValue.isExact();
        boolean isEmptyInput = displayValue.isEmpty();
        String result = "0";
        // An empty entry skips all formatting and leaves number as "0".
        if (!isEmptyInput) {
            RoundedDecimal value = displayValue.getValue();
            // The range test uses the absolute value, so negative numbers take the same branch as
            // their positive counterpart, with the sign kept separately in prefix.
            RoundedDecimal absValue = new RoundedDecimal(Objects.requireNonNull(value.value.abs()));
            // Values outside the configured range are shown in scientific notation.
            if (absValue.compareValue(RoundedDecimal.ZERO) == 0
                    || absValue.compareValue(formatSettings.maxValue) <= 0
                    && absValue.compareValue(formatSettings.minValue) >= 0) {
                String digits = displayValue.getNumber();
                // Exact values are re-rendered from their absolute value with plainFormat;
                // otherwise the text from getNumber is used as it is.
                if (displayValue.isExact()) {
                    RoundedDecimal roundingSource = displayValue.getValue();
                    RoundedDecimal absRounding = new RoundedDecimal(Objects.requireNonNull(roundingSource.value.abs()));
                    Format roundingFormatter = formatSettings.plainFormat;
                    // An unset formatter raises UninitializedPropertyAccessException here instead
                    // of a null dereference.
                    if (roundingFormatter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("internalRoundingFormatter");
                        throw null;
                    }
                    digits = roundingFormatter.format(absRounding);
                }
                String localized = digits.replace('.', formatSettings.getDecimalSeparator());
                DecimalFormatter formatter = formatSettings;
                char separator = formatter.getDecimalSeparator();
                // A leading separator such as ".5" becomes "0.5", so the whole-number part below
                // is not empty.
                if (localized.length() > 0 && localized.charAt(0) == separator) {
                    localized = "0".concat(localized);
                }
                int separatorIndex = localized.indexOf(formatSettings.getDecimalSeparator());
                if (separatorIndex != -1) {
                    // Fraction digits fill up to 12 characters, but at least 4 are kept.
                    int maxFractionDigits = Math.max(12 - separatorIndex, 4);
                    int length = localized.length();
                    int fractionStart = separatorIndex + 1;
                    localized = localized.substring(0, Math.min(length - fractionStart, maxFractionDigits) + fractionStart);
                }
                if (displayValue.isExact() && localized.indexOf(formatSettings.getDecimalSeparator()) != -1) {
                    // Strips trailing zeros and then a dangling separator, so "1.50" becomes "1.5"
                    // and "2.000" becomes "2"; inexact values keep their trailing zeros.
                    String trailingZerosPattern = "\\" + formatter.getDecimalSeparator() + "?0*$";
                    localized = new Regex(trailingZerosPattern).replace(localized, "");
                }
                int wholeEnd = localized.indexOf(formatter.getDecimalSeparator());
                Integer wholeEndOrNull;
                if (wholeEnd == -1) {
                    wholeEndOrNull = null;
                } else {
                    wholeEndOrNull = wholeEnd;
                }
                int wholeLength;
                if (wholeEndOrNull != null) {
                    wholeLength = wholeEndOrNull;
                } else {
                    wholeLength = localized.length();
                }
                // When the text is empty, formatted stays "" and that becomes number.
                if (wholeLength != 0) {
                    BigDecimal whole = new RoundedDecimal(localized.substring(0, wholeLength)).value;
                    Format wholeNumberFormatter = formatter.groupedFormat;
                    if (wholeNumberFormatter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cultureSpecificWholeNumberFormatter");
                        throw null;
                    }
                    // Only the whole part is grouped by the locale-specific formatter; the
                    // separator and fraction digits are appended unchanged.
                    String groupedWhole = wholeNumberFormatter.format(whole);
                    formatted = groupedWhole.concat(localized.substring(wholeLength));
                }
            } else {
                RoundedDecimal scientificSource = displayValue.getValue();
                DecimalFormatter formatter = formatSettings;
                String scientific = formatter.scientificFormat.format(scientificSource);
                // The exponent form is split at "E": for instance "-1.5E-7" gives mantissa "1.5"
                // (separator localized), exponent 7 and sign "-".
                int exponentIndex = scientific.indexOf("E");
                Pair parts;
                // If there is no "E", or it sits at index 0, the whole string is used as the
                // mantissa and the exponent is taken as 1.
                if (exponentIndex < 1) {
                    parts = new Pair(scientific, 1);
                } else {
                    String mantissa = scientific.substring(0, exponentIndex);
                    // The leading minus is dropped because the value's sign is already shown
                    // through prefix.
                    String unsignedMantissa = (mantissa.startsWith("-") ? mantissa.substring(1) : mantissa)
                            .replace('.', formatSettings.getDecimalSeparator());
                    int exponentValue = Integer.parseInt(scientific.substring(exponentIndex + 1));
                    parts = new Pair(unsignedMantissa, exponentValue);
                }
                if (!Intrinsics.areEqual(this.exponent, "1")) {
                    String exponentText = String.valueOf(Math.abs((Integer) parts.getSecond()));
                    this.exponent = exponentText;
                    this.exponentSign = (Integer) parts.getSecond() < 0 ? "-" : plusSign;
                }
                formatted = (String) parts.getFirst();
            }
            result = formatted;
        }
        this.number = result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
