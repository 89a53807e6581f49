/*
 * Holds a displayable number as an ordered list of input items: an optional minus item, a text
 * mantissa, and optionally an exponent item. formatDouble builds one from a double, choosing plain
 * notation or mantissa plus exponent. parseString builds one from text that uses the "−" sign and
 * an "e" separator. Iteration goes through InputIterator over the parts list.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;

public class ScientificNumber implements Iterable<InputItem> {
    public static final InfinityItem INFINITY = new InfinityItem();
    public static final UndefinedItem NAN = new UndefinedItem();
    public final ArrayList<InputItem> parts = new ArrayList<>();

    public static ScientificNumber fromDouble(Double d) {
        // Uses nine significant digits and a separate exponent item.
        return formatDouble(d, 9, true);
    }

    public static ScientificNumber formatDouble(Double d, int mathContext, boolean isScient) {
        int exponent;
        ScientificNumber instance = new ScientificNumber();
        if (d.isInfinite() || d.isNaN()) {
            instance.addPart(d.isInfinite() ? INFINITY : NAN);
        } else {
            MathContext mathContext2 = new MathContext(mathContext);
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(d), mathContext2);
            // power is the decimal exponent of the leading digit. For example, 1.5E13 has
            // precision 2 and scale -12, so power = 2 + 12 - 1 = 13.
            int power = (bigDecimal.precision() - bigDecimal.scale()) - 1;
            // exponents outside (-12, 12) are written as mantissa and exponent
            if (power <= -12 || power >= 12) {
                // The value is shifted to a mantissa in [1, 10) and rounded to ten places. With
                // power 13, 1.5E13 becomes 1.5000000000 and then 1.5.
                BigDecimal bigDecimalSetScale = bigDecimal.scaleByPowerOfTen(power * (-1)).setScale(10, RoundingMode.HALF_UP);
                BigDecimal bigDecimalStripTrailingZeros = bigDecimalSetScale.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimalSetScale.stripTrailingZeros();
                // If rounding carries the mantissa up to exactly 10, the result is rewritten as 1
                // with the exponent raised by one.
                if (bigDecimalStripTrailingZeros.compareTo(BigDecimal.TEN) == 0) {
                    bigDecimalStripTrailingZeros = BigDecimal.ONE;
                    exponent = 1 + power;
                } else {
                    exponent = power;
                }
                instance.addPart(new TextInput(bigDecimalStripTrailingZeros.toPlainString()));
                if (isScient) {
                    instance.addPart(new ExponentItem(exponent));
                } else {
                    String exponentText = Strings.format(exponent, "e");
                    instance.addPart(new NumericItem(FunctionFactory.create(exponentText, exponentText, exponentText, true)));
                }
            } else {
                if (bigDecimal.precision() > mathContext) {
                    bigDecimal = bigDecimal.setScale((mathContext - 1) - (bigDecimal.precision() - bigDecimal.scale()), RoundingMode.HALF_UP);
                }
                try {
                    // Zero is given scale 0 so it prints as "0" rather than with leftover zeros.
                    bigDecimal = bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimal.stripTrailingZeros();
                } catch (ArithmeticException unused) {
                }
                // Stripping zeros can leave a negative scale; for example, 1200 becomes 1.2E+3
                // with scale -1. Resetting the scale to 0 gives back the integer 1200. A negative
                // value keeps its "-" inside the text part.
                if (bigDecimal.scale() < 0) {
                    bigDecimal = bigDecimal.setScale(0, RoundingMode.HALF_UP);
                }
                instance.addPart(new TextInput(bigDecimal.toPlainString()));
            }
        }
        return instance;
    }

    public static ScientificNumber parseString(String value) {
        ScientificNumber scientificNumber = new ScientificNumber();
        int length = value.length();
        // An empty string throws here.
        char firstChar = value.charAt(0);
        int mantissaStart = 0;
        // 8722 is the same "−" character searched for below. A leading one becomes a separate
        // MinusItem and is left out of the mantissa text.
        if (firstChar == 8722) {
            scientificNumber.addPart(new MinusItem());
            mantissaStart = 1;
        }
        int exponentIndex = value.indexOf("e");
        if (exponentIndex == -1) {
            scientificNumber.addPart(new TextInput(value.substring(mantissaStart, length)));
        } else {
            boolean negative = true;
            scientificNumber.addPart(new TextInput(value.substring(mantissaStart, exponentIndex)));
            int minusIndex = value.indexOf("−", mantissaStart);
            int exponentStart = exponentIndex + 1;
            // The exponent is negative only if the first "−" after the sign position sits right
            // after "e". For example, "−1.5e−3" yields MinusItem, "1.5" and ExponentItem(-3). A
            // malformed exponent throws NumberFormatException.
            if (minusIndex != exponentStart) {
                negative = false;
            }
            int exponent = Integer.parseInt(value.substring(negative ? exponentIndex + 2 : exponentStart, length));
            if (negative) {
                exponent *= -1;
            }
            scientificNumber.addPart(new ExponentItem(exponent));
        }
        return scientificNumber;
    }

    public final void addPart(InputItem item) {
        this.parts.add(item);
    }

    public final InputItem getPart(int index) {
        return this.parts.get(index);
    }

    /**
     * Only invalid items whose text is a single "(" or ")" are counted. The result is true when
     * the opens outnumber the closes, so ")(" gives 0 and returns false.
     */
    public final boolean hasUnclosedGroup() {
        int openGroups = 0;
        for (InputItem item : this.parts) {
            if (!item.isValid() && item.getText().length() == 1) {
                char firstChar = item.getText().charAt(0);
                if (firstChar != '(') {
                    if (firstChar == ')') {
                        openGroups--;
                    }
                } else {
                    openGroups++;
                }
            }
        }
        return openGroups > 0;
    }

    @Override
    public final Iterator<InputItem> iterator() {
        return new InputIterator(this.parts.iterator());
    }
}
