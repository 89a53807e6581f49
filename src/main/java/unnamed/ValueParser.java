/*
 * Converts calculator numbers to and from a prefixed text form. formatValue writes the error,
 * fraction, entry, percent or plain decimal form. parseValue reads text back, giving the error
 * number for any text that contains Error and the negative-zero number for empty text. parseText
 * wraps parseValue so that null or failing input falls back to the negative-zero number.
 * parseOperand builds a RoundedDecimal only when the text holds a digit.
 */
package unnamed;

import java.util.List;
import kotlin.NotImplementedError;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class ValueParser {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Null, empty or digit-free text such as "-" or "." returns RoundedDecimal.EMPTY. "-5"
     * contains a digit and goes whole to the RoundedDecimal constructor.
     */
    public static RoundedDecimal parseOperand(String text) {
        if (text != null && text.length() != 0) {
            for (int i = 0; i < text.length(); i++) {
                if (Character.isDigit(text.charAt(i))) {
                    return new RoundedDecimal(text);
                }
            }
        }
        RoundedDecimal.COMPANION.getClass();
        return RoundedDecimal.EMPTY;
    }

    public static NumberText parseValue(String text) {
        NumberText parsed;
        boolean startsWith = StringsKt.startsWith(text, "Fraction:", false);
        // Error is checked before the non-fraction prefixes, so "Entry:Error" also yields
        // DecimalNumber.ERROR_NUMBER.
        if (StringsKt.contains(text, "Error", false)) {
            if (startsWith) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
            DecimalNumber.COMPANION.getClass();
            return DecimalNumber.ERROR_NUMBER;
        }
        if (startsWith) {
            text.substring(9);
            throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }
        // Empty text yields DecimalNumber.NEGATIVE_ZERO_NUMBER.
        if (text.length() == 0) {
            DecimalNumber.COMPANION.getClass();
            return DecimalNumber.NEGATIVE_ZERO_NUMBER;
        }
        // Entry text keeps its digits as text. "Entry:-12" passes "-" and "12" to EnteredNumber,
        // and "Entry:12" passes "" and "12".
        if (StringsKt.startsWith(text, "Entry:", false)) {
            String label = text.substring(6);
            String number = "-";
            if (StringsKt.startsWith(label, "-", false)) {
                label = label.substring(1);
            } else {
                number = "";
            }
            parsed = new EnteredNumber(number, label);
        } else if (text.length() == 0) {
            DecimalNumber.COMPANION.getClass();
            return DecimalNumber.NEGATIVE_ZERO_NUMBER;
        } else if (StringsKt.startsWith(text, "FromFraction:", false)) {
            throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        } else if (StringsKt.contains(text, "Percent:", false)) {
            List parts = StringsKt.split(text, new String[]{"Percent:"}, false, 2);
            String value = (String) parts.get(0);
            String base = (String) parts.get(1);
            parsed = new PercentValue(new RoundedDecimal(value), new DecimalNumber(new RoundedDecimal(base)));
        } else {
            // Any other text goes whole to RoundedDecimal, and any exception it throws propagates
            // to the caller of parseValue.
            parsed = new DecimalNumber(new RoundedDecimal(text));
        }
        return parsed;
    }

    /**
     * Null input returns the empty string.
     */
    public static String formatValue(NumberText numberText) {
        String str = "";
        if (numberText != null) {
            boolean fraction = numberText.isFraction();
            boolean error = numberText.isInvalid();
            String prefix = "Fraction:";
            // Errors become "Error", or "Fraction:Error" for a fraction.
            if (error) {
                if (!fraction) {
                    prefix = "";
                }
                str = prefix.concat("Error");
            } else if (fraction) {
                // An exact fraction uses the "Fraction:" prefix and an inexact one uses
                // "Fraction:Entry:". A whole of 1, numerator 2 and denominator 3 gives
                // "Fraction:1:2:3", and an empty fraction gives the prefix alone.
                if (!numberText.isExact()) {
                    prefix = "Fraction:Entry:";
                }
                MixedFraction fractionValue = (MixedFraction) numberText;
                if (fractionValue.isEmpty()) {
                    str = prefix;
                } else {
                    String whole = fractionValue.getWhole();
                    String numerator = fractionValue.getNumerator();
                    String denominator = fractionValue.getDenominator();
                    StringBuilder sb = new StringBuilder();
                    sb.append(prefix);
                    sb.append(whole);
                    sb.append(":");
                    sb.append(numerator);
                    sb.append(":");
                    sb.append(denominator);
                    str = sb.toString();
                }
            } else {
                // A plain number gives its value's toString, or "" when empty. A PercentValue then
                // appends "Percent:" and its base's value, which matches the split in parseValue.
                NumberText numberValue = numberText;
                if (!(numberValue instanceof EnteredNumber)) {
                    if (!numberValue.isEmpty()) {
                        str = numberValue.getValue().toString();
                    }
                    if (numberValue instanceof PercentValue) {
                        StringBuilder percentPart = new StringBuilder("Percent:");
                        percentPart.append(((PercentValue) numberValue).base.getValue());
                        str = str.concat(percentPart.toString());
                    }
                } else {
                    // An empty entry stays ""; otherwise sign "-" and number "12" give
                    // "Entry:-12", which parseValue reads back into the same sign and number.
                    EnteredNumber decimalValue2 = (EnteredNumber) numberValue;
                    if (!decimalValue2.isEmpty()) {
                        str = "Entry:" + decimalValue2.getSign() + decimalValue2.getNumber();
                    }
                }
            }
        }
        return str;
    }

    /**
     * Returns DecimalNumber.NEGATIVE_ZERO_NUMBER for null text. Any Throwable from parseValue is
     * caught as a Result failure and replaced by the same number, so parse errors do not reach the
     * caller.
     */
    public static NumberText parseText(String text) {
        Object decimalNumber;
        try {
            int i = DEFAULT_FLAG;
            Object value;
            if (text != null) {
                value = parseValue(text);
                if (value == null) {
                    DecimalNumber.COMPANION.getClass();
                    value = DecimalNumber.NEGATIVE_ZERO_NUMBER;
                }
            } else {
                DecimalNumber.COMPANION.getClass();
                value = DecimalNumber.NEGATIVE_ZERO_NUMBER;
            }
            decimalNumber = value;
        } catch (Throwable th) {
            int i2 = DEFAULT_FLAG;
            decimalNumber = ResultKt.createFailure(th);
        }
        DecimalNumber.COMPANION.getClass();
        NumberText decimalNumber2 = DecimalNumber.NEGATIVE_ZERO_NUMBER;
        // A failed parse falls back to the default number
        boolean failed = decimalNumber instanceof Result.Failure;
        NumberText numberText2 = decimalNumber2;
        if (!failed) {
            numberText2 = (NumberText) decimalNumber;
        }
        return numberText2;
    }
}
