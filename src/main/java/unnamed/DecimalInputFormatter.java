/*
 * Formats numeric text entered for a given locale. filterNumeric reduces raw input to ASCII digits
 * with at most one '.', and normalizeInput turns such a string into display form, with the whole
 * part grouped and the configured decimal separator restored. Both methods rely on one
 * DecimalFormatSymbols built in the constructor. The whole part goes through wholePartFormat, a
 * formatter with no fraction digits.
 */
package unnamed;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class DecimalInputFormatter {
    public final Locale locale;
    public final char decimalSeparatorChar;
    public final Character groupingSeparatorChar;
    public final DecimalFormatSymbols symbols;
    public final DecimalFormat wholePartFormat;

    public DecimalInputFormatter(Locale locale, char decimalSeparatorChar, Character groupingSeparatorChar) {
        this.locale = locale;
        this.decimalSeparatorChar = decimalSeparatorChar;
        this.groupingSeparatorChar = groupingSeparatorChar;
        DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(locale);
        // Forcing the zero digit to '0' makes formatting emit ASCII digits whatever the locale's
        // native digits are.
        instance.setZeroDigit('0');
        instance.setDecimalSeparator(decimalSeparatorChar);
        if (groupingSeparatorChar != null) {
            instance.setGroupingSeparator(groupingSeparatorChar.charValue());
        }
        this.symbols = instance;
        // Zero maximum and minimum fraction digits mean this formatter prints only integers. The
        // fraction is appended separately in normalizeInput.
        this.wholePartFormat = createFormat(0, 0);
    }

    /**
     * Grouping is enabled only when a grouping separator was configured. Negative numbers always
     * use a plain "-" prefix with no suffix.
     */
    public final DecimalFormat createFormat(int maxFractionDigits, int minFractionDigits) {
        NumberFormat instance = NumberFormat.getNumberInstance(this.locale);
        DecimalFormat decimalFormat = (DecimalFormat) instance;
        decimalFormat.setDecimalFormatSymbols(this.symbols);
        decimalFormat.setGroupingUsed(this.groupingSeparatorChar != null);
        decimalFormat.setMaximumFractionDigits(maxFractionDigits);
        decimalFormat.setMinimumFractionDigits(minFractionDigits);
        decimalFormat.setNegativePrefix("-");
        decimalFormat.setNegativeSuffix("");
        return decimalFormat;
    }

    /**
     * This keeps characters '0' to '9' (':' follows '9'). Only the first decimal-like character
     * becomes '.', and everything else is dropped. Example: with decimal ',' and grouping '.',
     * "1.234,5" drops the '.' as grouping and turns ',' into '.', giving "1234.5".
     */
    public final String filterNumeric(CharSequence raw) {
        StringBuilder builder = new StringBuilder();
        int length = raw.length();
        boolean decimalAdded = false;
        for (int i = 0; i < length; i++) {
            char c = raw.charAt(i);
            if ('0' <= c && c < ':') {
                builder.append(c);
            } else {
                Character character = this.groupingSeparatorChar;
                // A character equal to the grouping separator is never taken as the decimal point,
                // even if it is '.' or ','.
                if ((character == null || c != character.charValue()) && !decimalAdded && (c == this.decimalSeparatorChar || c == '.' || c == ',')) {
                    builder.append('.');
                    decimalAdded = true;
                }
            }
        }
        return builder.toString();
    }

    /**
     * Example with grouping ',' and decimal '.': "1234567.50" becomes "1,234,567.50", and "12."
     * stays "12." because an empty fraction still gets the separator. Leading zeros are lost:
     * "007" becomes "7".
     */
    public final String normalizeInput(String filtered) {
        StringBuilder builder = new StringBuilder();
        int length = filtered.length();
        boolean decimalAdded = false;
        for (int i = 0; i < length; i++) {
            char c = filtered.charAt(i);
            if ('0' <= c && c < ':') {
                builder.append(c);
            } else if (!decimalAdded && c == '.') {
                builder.append(c);
                decimalAdded = true;
            }
        }
        String filteredWithPlainDecimal = builder.toString();
        int decimalIndex = filteredWithPlainDecimal.indexOf('.');
        String wholePartRaw;
        if (decimalIndex == -1) {
            wholePartRaw = filteredWithPlainDecimal;
        } else {
            wholePartRaw = filteredWithPlainDecimal.substring(0, decimalIndex);
        }
        String formattedWholePart;
        // An empty whole part stays empty, so ".5" becomes just the decimal separator followed by
        // "5".
        if (wholePartRaw.length() == 0) {
            formattedWholePart = "";
        } else {
            // BigInteger accepts digit strings of any length, so long inputs do not overflow.
            BigInteger wholeNumber = new BigInteger(wholePartRaw);
            DecimalFormat decimalFormat = this.wholePartFormat;
            String format = decimalFormat.format(wholeNumber);
            formattedWholePart = format;
        }
        if (decimalIndex == -1) {
            return formattedWholePart;
        }
        // The fraction digits are appended unformatted, so they keep trailing zeros and get no
        // grouping.
        String substring2 = filteredWithPlainDecimal.substring(decimalIndex + 1);
        StringBuilder sb = new StringBuilder(formattedWholePart);
        sb.append(this.decimalSeparatorChar);
        sb.append(substring2);
        return sb.toString();
    }
}
