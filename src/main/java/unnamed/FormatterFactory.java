package unnamed;

import android.view.View;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import java.util.function.Consumer;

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
    public static void whenAttached(Consumer<DecimalInputFormatter> apply, View view) {
        apply.accept(current());
    }

    public static void attach(Consumer<DecimalInputFormatter> apply, View view) {
        whenAttached(apply, view);
    }
}
