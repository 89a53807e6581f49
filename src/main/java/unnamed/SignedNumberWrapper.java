/*
 * Wraps a NumberParts and presents it with its sign split out. sign() looks for a leading minus in
 * the whole part or the numerator, and the part getters pass each value through
 * WholeFraction.removeSign. toString then puts the sign once in front of the whole part and joins
 * the parts with Formatter.formatParts. An error value yields empty parts and the error text, and
 * an empty value shows a whole part of "0".
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SignedNumberWrapper implements Formattable, NumberParts {
    public final NumberParts wrapped;

    public SignedNumberWrapper(NumberParts wrapped) {
        this.wrapped = wrapped;
        // Fails fast with NullPointerException when the wrapped value is null.
        this.wrapped.getClass();
    }

    @Override
    public boolean isFormatted() {
        return true;
    }

    @Override
    public boolean isFraction() {
        return wrapped.isFraction();
    }

    @Override
    public boolean isError() {
        return wrapped.isError();
    }

    @Override
    public boolean isEmpty() {
        return wrapped.isEmpty();
    }

    @Override
    public boolean isNegative() {
        return wrapped.isNegative();
    }

    @Override
    public NumberParts normalize() {
        // Returns the wrapper itself instead of delegating.
        return this;
    }

    @Override
    public NumberParts copy() {
        // Copies the wrapped value and wraps the copy, so the copy shares no wrapped instance with
        // this one.
        return new SignedNumberWrapper(wrapped.copy());
    }

    @Override
    public String sign() {
        if (wrapped.isError()) {
            return "";
        }
        
        // A numerator counts only when it is longer than one character, so a bare "-" is ignored;
        // a whole part "-3" or a numerator "-1" gives "-".
        if ((wrapped.wholePart().length() > 0 && wrapped.wholePart().charAt(0) == '-') ||
            (wrapped.numerator().length() > 1 && wrapped.numerator().charAt(0) == '-')) {
            return "-";
        } else {
            return "";
        }
    }

    @Override
    public String wholePart() {
        if (wrapped.isError()) {
            return "";
        } else if (wrapped.isEmpty()) {
            // An empty value shows as "0" rather than an empty whole part.
            return "0";
        } else {
            return WholeFraction.removeSign(wrapped.wholePart());
        }
    }

    @Override
    public String numerator() {
        if (wrapped.isError()) {
            return "";
        } else {
            return WholeFraction.removeSign(wrapped.numerator());
        }
    }

    @Override
    public String denominator() {
        if (wrapped.isError()) {
            return "";
        } else {
            return WholeFraction.removeSign(wrapped.denominator());
        }
    }

    @Override
    public RoundedDecimal getValue() {
        return wrapped.getValue();
    }

    @Override
    public String toPlainString() {
        return wrapped.toPlainString();
    }

    @Override
    public String toString() {
        if (wrapped.isError()) {
            DisplayCalculation.COMPANION.getClass();
            return DisplayCalculation.ERROR_TEXT;
        }
        // The sign goes only before the whole part; for sign "-" with whole part "1", numerator
        // "1" and denominator "2", the result is "-1 1/2".
        String wholePart = sign().concat(wholePart());
        String numerator = numerator();
        String denominator = denominator();
        FORMATTER.getClass();
        return Formatter.formatParts(wholePart, numerator, denominator);
    }

    public static final Formatter FORMATTER = new Formatter(null);

    public static final class Formatter {
        public Formatter(DefaultConstructorMarker marker) {}
        
        // Joins the parts as "whole numerator/denominator", falling back to "0" when all are empty
        public static String formatParts(String wholePart, String numerator, String denominator) {
            wholePart.getClass();
            numerator.getClass();
            denominator.getClass();
            
            StringBuilder sb = new StringBuilder();
            
            if (wholePart.length() > 0) {
                sb.append(wholePart);
            }
            
            if (numerator.length() > 0) {
                // A space separates the numerator only when something came before it, so ("", "3",
                // "4") gives "3/4".
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(numerator);
            }
            
            // A numerator of "0" gets no denominator: ("", "0", "5") gives "0", and ("3", "", "4")
            // gives "3".
            if (!"0".equals(numerator) && numerator.length() > 0 && denominator.length() > 0) {
                sb.append("/");
                sb.append(denominator);
            }
            
            String result = sb.toString();
            // All three parts empty gives "0", never an empty string.
            return result.length() > 0 ? result : "0";
        }
    }
}
