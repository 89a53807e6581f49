package unnamed;

import android.view.View;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The number format of the tool screens: the separators of the device's locale.
 */
public final class FormatterFactory {
    private FormatterFactory() {
    }

    public static DecimalInputFormatter createDefault() {
        Locale locale = Locale.getDefault();
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
        return new DecimalInputFormatter(locale, symbols.getDecimalSeparator(), symbols.getGroupingSeparator());
    }

    public static DecimalInputFormatter current() {
        return createDefault();
    }

    /**
     * Hands the format to the attached view.
     */
    public static void whenAttached(Function1 apply, View view) {
        apply.invoke(current());
    }

    public static void attach(Function1 apply, View view) {
        whenAttached(apply, view);
    }
}
