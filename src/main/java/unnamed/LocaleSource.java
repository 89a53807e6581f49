package unnamed;

import java.util.Locale;

/**
 * The locale that texts and numbers are shown in.
 */
public interface LocaleSource {
    Locale currentLocale();
}
