/*
 * Holds two fixed numeric bounds and one process-wide DecimalFormatter slot. The static block
 * builds the bounds once at class load, and each instance copies them into maxValue and minValue.
 * Companion.getInstance reads the static instance field, which some caller must assign first.
 * toString casts the object to DecimalFormatter and reads its locale and separators, so it works
 * only for that subclass once its symbols are set.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CalculatorFormatConfig {

    public static final Companion Companion = new Companion(null);

    public static final RoundedDecimal largestValue;
    /**
     * BigDecimal(1, -12) is 1 × 10^12 and BigDecimal(1, 11) is 1 × 10^-11, so the bounds are 1E+12
     * and 1E-11.
     */
    public static final RoundedDecimal smallestValue;
    /**
     * Public and static, so one formatter is shared by the whole process, and assigning it again
     * changes what getInstance returns from then on.
     */
    public static DecimalFormatter instance;

    public final RoundedDecimal maxValue = largestValue;

    public final RoundedDecimal minValue = smallestValue;

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Throws until instance has been assigned; it is never created lazily here.
         */
        public static DecimalFormatter getInstance() {
            DecimalFormatter decimalFormatter = instance;
            if (decimalFormatter != null) {
                return decimalFormatter;
            }
            throw new UnsupportedOperationException("Calculator configuration is not initialized.");
        }
    }

    static {
        BigInteger valueOf = BigInteger.valueOf(1L);
        largestValue = new RoundedDecimal(new BigDecimal(valueOf, -12));
        smallestValue = new RoundedDecimal(new BigDecimal(valueOf, 11));
    }

    @Override 
    public final String toString() {
        // Assumes every subclass is a DecimalFormatter. Output shape: "<language>-<country> :
        // decimal=<sep> : comma=<grouping> : exponent=E".
        DecimalFormatter decimalFormatter = (DecimalFormatter) this;
        KProperty[] callbackMarkerArr = DecimalFormatter.propertyDelegates;
        ObservableProperty propertyDelegate = decimalFormatter.localeObserver;
        // Index 0 of propertyDelegates is the property the locale observer backs, and the same
        // locale is read twice: once for its language, once for its country.
        String language = ((Locale) propertyDelegate.getValue(decimalFormatter, callbackMarkerArr[0])).getLanguage();
        language.getClass();
        String country = ((Locale) propertyDelegate.getValue(decimalFormatter, callbackMarkerArr[0])).getCountry();
        country.getClass();
        char decimalSeparator = decimalFormatter.getDecimalSeparator();
        DecimalFormatSymbols decimalFormatSymbols = decimalFormatter.symbols;
        // symbols must be set before toString is called, or it throws.
        if (decimalFormatSymbols != null) {
            // For an en-US locale with separators '.' and ',' this gives "en-US : decimal=. :
            // comma=, : exponent=E", and the exponent part is always E.
            return language + "-" + country + " : decimal=" + decimalSeparator + " : comma=" + decimalFormatSymbols.getGroupingSeparator() + " : exponent=E";
        }
        Intrinsics.throwUninitializedPropertyAccessException("decimalFormatSymbols");
        throw null;
    }
}
